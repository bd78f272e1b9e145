/*
 * Feeds the departure type-ahead results into a lazy column, drawing each row with a
 * FavouriteItemContent built from the result list, the current state, the departure text field and
 * both event handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState

internal class DepartureLazyListContent(
    private val uiState: UIState.DepartureTypeAheadResult,
    private val departureText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) : (LazyListScope) -> Unit {
    /**
     * Item keys are null, so rows are keyed by position, and TypeAheadItemContentType returns null
     * for every valid index, so all rows share one content type.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        val items = uiState.locations
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = TypeAheadItemContentType(items),
            itemContent = { index -> FavouriteItemContent(
                items,
                uiState,
                departureText,
                eventManager,
                journeyEventManager
            )(this, index) }
        )
    }
}
