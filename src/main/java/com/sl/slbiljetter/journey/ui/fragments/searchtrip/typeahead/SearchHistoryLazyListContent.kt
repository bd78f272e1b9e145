/*
 * Draws the search-history state of the type-ahead as rows of a lazy list. An instance is itself a
 * function of LazyListScope, so it can be passed wherever a lazy list content block is expected.
 * When it is invoked, it adds one item per history entry. Each row is drawn by
 * SearchTripTypeAheadItemContent, which is given the shared text fields, the focus flag and both
 * event handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState

class SearchHistoryLazyListContent(
    private val uiState: UIState,
    private val onNavigateToAddFavourite: () -> Unit,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val departureText: MutableState<TextFieldValue>,
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureHasFocus: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Precondition: uiState must be UIState.SearchHistory, because any other state makes
            // this cast throw ClassCastException.
            val dataMap = (uiState as UIState.SearchHistory).history

            // The item count equals the history size, so an empty history adds no rows. Each row
            // builds its own SearchTripTypeAheadItemContent and draws the entry at its index, with
            // the content type computed by ItemContentType over the same history.
            items(
                dataMap.size,
               contentType = ItemContentType(dataMap),
               itemContent = { index -> with(SearchTripTypeAheadItemContent(
                    items = dataMap,
                    onNavigateToAddFavourite = onNavigateToAddFavourite,
                    uiState = uiState,
                    eventManager = eventManager,
                    departureText = departureText,
                    journeyEventManager = journeyEventManager,
                    destinationText = destinationText,
                    departureHasFocus = departureHasFocus
                )) { Item(index) } }
            )
        }
    }
}
