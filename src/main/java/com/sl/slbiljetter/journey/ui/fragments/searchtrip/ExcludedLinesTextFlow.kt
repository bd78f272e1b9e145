/*
 * A cold string flow: each collect subscribes upstream anew through an ExcludedLinesTextCollector
 * wrapped around the caller's collector, so each filter yields one label.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExcludedLinesTextFlow(
    private val upstream: Flow<TravelFilter>,
    private val viewModel: SearchTripViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ExcludedLinesTextCollector(collector, viewModel))
    }
}
