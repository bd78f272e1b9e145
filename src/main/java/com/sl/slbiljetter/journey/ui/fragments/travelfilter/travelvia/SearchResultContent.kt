/*
 * Builds lazy-list content for the search results of a via stop: a 16 dp spacer, then one row per
 * result, each with a favourite toggle that goes to favoriteClicked. Clicking a row copies its
 * location name into the shared SearchInputController with the cursor at the end, shows the clear
 * button and calls saveVia with that row's location. The uiState must be UIState.SearchResult.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState

internal class SearchResultContent(
    private val uiState: UIState,
    private val eventHandler: TravelViaViewModelEvents,
    private val searchInputStateDelegate: MutableState<SearchInputController>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(modifier = Modifier.size(16.dp))
        }
        // A different UIState subtype makes this cast throw. An empty result list leaves only the
        // spacer.
        val items = (uiState as UIState.SearchResult).items
        // Dividers use lastIndex, which matches size - 1 in DefaultListContent: with 2 results
        // only index 0 gets one, and a single result gets none.
        lazyColumn.itemsIndexed(items = items) { idx, search ->
            FavouriteLocationItem(
                favouriteLocation = search.location,
                onLocationClicked = { clickedLocation ->
                    // Put the chosen station into the search field with the cursor at its end
                    searchInputStateDelegate.value.let {
                        // A null name gives an empty field with the cursor at 0.
                        it.textFieldValue = it.textFieldValue.copy(
                            text = clickedLocation.name.orEmpty(),
                            selection = TextRange(clickedLocation.name?.length ?: 0),
                        )
                    }
                    searchInputStateDelegate.value.showClearButton = true
                    eventHandler.saveVia(search.location)
                },
                onFavouriteClicked = eventHandler::favoriteClicked,
                showDivider = idx < items.lastIndex,
            )
        }
    }
}
