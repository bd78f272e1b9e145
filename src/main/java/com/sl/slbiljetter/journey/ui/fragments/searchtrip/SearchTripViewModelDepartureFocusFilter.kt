package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelDepartureFocusFilter(private val flow: Flow<String>,
                                              private val viewModel: SearchTripViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Only text typed by the user in the focused field passes; other input resets the source to USER
                var shouldEmit = viewModel.departureInputSource == SearchTripViewModel.InputMode.USER &&
                    viewModel.departureHasFocus.value == true

                // The reset happens while the value is being dropped, so after one programmatic
                // change the next edit counts as user input again, provided the field has focus.
                if (!shouldEmit) viewModel.departureInputSource = SearchTripViewModel.InputMode.USER

                if (shouldEmit)
                    collector.emit(value)
            }
        })
}
