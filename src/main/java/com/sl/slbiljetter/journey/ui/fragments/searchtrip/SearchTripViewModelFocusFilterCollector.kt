package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelFocusFilterCollector(
    private val collector: FlowCollector<String>,
    private val viewModel: SearchTripViewModel
) : FlowCollector<String> {
    // Forwards only text typed by the user while the destination field has focus;
    // any other update is dropped and the input source is reset to USER.
    override suspend fun emit(value: String) {
        // A null focus value counts as unfocused. The check runs at emission time, not at
        // subscription time.
        if (viewModel.destinationInputSource == SearchTripViewModel.InputMode.USER && viewModel.destinationHasFocus.value == true) {
            collector.emit(value)
        } else {
            // A non-user update blocks only this one value. Later values pass again while the
            // field has focus.
            viewModel.destinationInputSource = SearchTripViewModel.InputMode.USER
        }
    }
}
