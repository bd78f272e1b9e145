package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that passes values on only while the ui state is set and not loading.
 */
internal class StateFilterCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: TravelViaFilterViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val state = viewModel.uiState.value

        // Values arriving while the state is unset or Loading are dropped, not queued.
        if (state != null && state !is TravelViaFilterViewModel.UiState.Loading) {
            collector.emit(value)
        }
    }
}
