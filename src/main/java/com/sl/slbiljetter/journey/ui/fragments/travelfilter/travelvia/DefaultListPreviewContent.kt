/*
 * Renders the whole TravelViaFilter in the DefaultList state from the given favourites and recent
 * searches, with a back action that does nothing and "Slussen" already typed into the search
 * field.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState

@Composable
internal fun DefaultListPreviewContent(
    favourites: List<TravelViaListItems.Favourite>,
    lastSearch: List<TravelViaListItems.LastSearch>,
    eventHandler: DefaultListPreviewEventHandler,
) {
    TravelViaFilter(
        uiState = UIState.DefaultList(favourites = favourites, lastSearch = lastSearch),
        eventHandler = eventHandler,
        onBackClicked = {},
        initialSearchInputText = "Slussen",
    )
}
