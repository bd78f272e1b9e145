/*
 * A cold string flow over travel filters: each collect subscribes upstream anew through a
 * ViaTextCollector wrapping the caller's collector, producing one via label per filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViaTextFlow(
    private val upstream: Flow<TravelFilter>,
    private val viewModel: SearchTripViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ViaTextCollector(collector, viewModel))
    }
}
