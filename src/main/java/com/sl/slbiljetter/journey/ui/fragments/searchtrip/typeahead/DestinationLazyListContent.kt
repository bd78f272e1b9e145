/*
 * Feeds the destination type-ahead results into a lazy column, drawing each index with a
 * TypeAheadItemContent that shares the destination text field and both event handlers with its
 * click callbacks.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState

internal class DestinationLazyListContent(
    private val uiState: UIState.DestinationTypeAheadResult,
    private val destinationText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) : (LazyListScope) -> Unit {
    /**
     * Keys are null, so rows are keyed by position, and the content type is the same null for
     * every valid index.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // TypeAheadItemContent also reads uiState.locations for its divider check, so passing this
        // same list keeps the row count and that check in step.
        val items = uiState.locations
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = TypeAheadItemContentType(items),
            itemContent = { index -> TypeAheadItemContent(
                items,
                uiState,
                destinationText,
                eventManager,
                journeyEventManager
            ).invoke(this, index) }
        )
    }
}
