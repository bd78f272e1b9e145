/*
 * Builds the default content of a lazy list for choosing a via stop: a 16 dp spacer, one row per
 * favourite location, another 16 dp spacer, then one row per recent search. The class is a
 * function from LazyListScope to Unit, so an instance can be handed over as the content block of a
 * lazy column. Clicking any row writes the location's name into the shared SearchInputController,
 * puts the cursor at its end, shows the clear button and then calls saveVia. The uiState must be
 * UIState.DefaultList.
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
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState

@Suppress("LongMethod")
internal class DefaultListContent(
    private val uiState: UIState,
    private val eventHandler: TravelViaViewModelEvents,
    private val searchInputStateDelegate: MutableState<SearchInputController>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(modifier = Modifier.size(16.dp))
        }
        // Any other UIState subtype makes this cast throw ClassCastException. Since uiState is a
        // private val, it stays smart-cast for the rest of the method, which lets the divider
        // check read uiState.favourites.
        val favourites = (uiState as UIState.DefaultList).favourites
        // Every favourite row except the last gets a divider: with 3 favourites, indexes 0 and 1
        // get one and index 2 does not.
        lazyColumn.itemsIndexed(items = favourites) { index, favourite ->
            FavouriteLocationItem(
                favouriteLocation = favourite.location,
                onLocationClicked = { clickedLocation ->
                    // Put the chosen station into the search field with the cursor at its end
                    searchInputStateDelegate.value.let {
                        // A location with a null name leaves the field empty with the cursor at 0.
                        // "Slussen" gives the cursor at 7.
                        it.textFieldValue = it.textFieldValue.copy(
                            text = clickedLocation.name.orEmpty(),
                            selection = TextRange(clickedLocation.name?.length ?: 0),
                        )
                    }
                    searchInputStateDelegate.value.showClearButton = true
                    eventHandler.saveVia(favourite.location)
                },
                onFavouriteClicked = eventHandler::favoriteClicked,
                showDivider = index < uiState.favourites.size - 1,
            )
        }

        lazyColumn.item {
            Spacer(modifier = Modifier.size(16.dp))
        }

        val lastSearch = uiState.lastSearch
        // Recent searches use the plain Location row, so unlike favourites they have no favourite
        // toggle. The same divider rule applies: a row gets a divider only when index < size - 1.
        lazyColumn.itemsIndexed(items = lastSearch) { index, search ->
            Location(
                location = search.location,
                onClick = { clickedLocation ->
                    searchInputStateDelegate.value.let {
                        // The field text comes from the clicked location, but saveVia below
                        // receives search.location from the list item.
                        it.textFieldValue = it.textFieldValue.copy(
                            text = clickedLocation.name.orEmpty(),
                            selection = TextRange(clickedLocation.name?.length ?: 0),
                        )
                    }
                    searchInputStateDelegate.value.showClearButton = true
                    eventHandler.saveVia(search.location)
                },
                showDivider = index < uiState.lastSearch.size - 1,
            )
        }
    }
}
