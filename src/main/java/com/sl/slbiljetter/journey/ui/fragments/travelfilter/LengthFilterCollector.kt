package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that passes on values of at least three characters; shorter
 * values reset the ui state and clear the list items instead.
 */
internal class LengthFilterCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: TravelViaFilterViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Example: "ab" clears the list and sets Done; "abc" is passed on.
        if (value.length >= 3) {
            collector.emit(value)
        } else {
            // The state is reset so an earlier Loading cannot persist.
            viewModel.uiState.postValue(TravelViaFilterViewModel.UiState.Done)
            viewModel._listItems.postValue(listOf())
        }
    }
}
