package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters based on the current ui state.
 */
private class StateFilteredFlow(
    private val upstream: Flow<String>,
    private val viewModel: TravelViaFilterViewModel
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // The state is checked for each value as it arrives, not once at collect time.
        upstream.collect(StateFilterCollector(collector, viewModel))
    }
}
