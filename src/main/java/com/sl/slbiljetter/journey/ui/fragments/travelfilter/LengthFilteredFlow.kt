package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes on only values of at least three characters.
 */
private class LengthFilteredFlow(
    private val upstream: Flow<String>,
    private val viewModel: TravelViaFilterViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Short values never reach the collector; they reset the view model's state instead.
        upstream.collect(LengthFilterCollector(collector, viewModel))
    }
}
