/*
 * Forwards each string from the wrapped flow only while the view model's uiState holds a UiState
 * other than Loading.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelNotLoadingFilter(private val flow: Flow<String>,
                                          private val viewModel: SearchTripViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                (viewModel.uiState.value as? SearchTripViewModel.UiState)?.let {
                    if (it !is SearchTripViewModel.UiState.Loading) {
                        collector.emit(value)
                    }
                }
            }
        })
}
