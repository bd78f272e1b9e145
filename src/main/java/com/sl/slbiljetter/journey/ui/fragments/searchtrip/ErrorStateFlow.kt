package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.SearchTripViewModel.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow of UI states and emits whether the current UI state
 * is an error.
 *
 * Also sets _disableScrollToEndListener to true and _listItems to an
 * empty list whenever an error is emitted.
 */
class ErrorStateFlow(
    private val sourceFlow: Flow<UiState>,
    private val model: SearchTripViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect {
            val isError = it is UiState.Error
            // Non-error states leave the list and the scroll listener untouched. postValue applies
            // both later on the main thread, so observers may see them after this emit.
            if (isError) {
                model._disableScrollToEndListener
                    .postValue(true)
                model._listItems.postValue(listOf())
            }
            collector.emit(isError)
        }
    }
}
