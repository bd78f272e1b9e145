/*
 * Renders TravelViaFilter in the SearchResult state from the given items, with a back action that
 * does nothing and "Slussen" already in the search field.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState

@Composable
internal fun SearchResultPreviewContent(
    items: List<TravelViaListItems.LastSearch>,
    eventHandler: SearchResultPreviewEventHandler,
) {
    TravelViaFilter(
        uiState = UIState.SearchResult(items = items),
        eventHandler = eventHandler,
        onBackClicked = {},
        initialSearchInputText = "Slussen",
    )
}
