package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelNotLoadingFilterCollector(private val collector: FlowCollector<String>,
                                                   private val viewModel: SearchTripViewModel) : FlowCollector<String> {
    /**
     * This is the same gate as SearchTripViewModelNotLoadingFilter: a value is dropped while uiState
     * is Loading, null or not a UiState.
     */
    override suspend fun emit(value: String) {
        (viewModel.uiState.value as? SearchTripViewModel.UiState)?.let {
            if (it !is SearchTripViewModel.UiState.Loading) {
                collector.emit(value)
            }
        }
    }
}
