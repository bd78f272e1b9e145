/*
 * A cold string flow: each collect subscribes to the upstream filter flow anew through an
 * ExtraViaTimeCollector wrapping the caller's collector, yielding one string per filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExtraViaTimeFlow(
    private val upstream: Flow<TravelFilter>,
    private val viewModel: SearchTripViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(ExtraViaTimeCollector(collector, viewModel))
}
