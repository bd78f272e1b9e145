/*
 * Renders one row of the departure type-ahead list by index. A type-ahead location becomes a
 * favourite location row, and a text item becomes an uppercased caption heading. Picking a
 * location fills the departure field and notifies both event handlers. Toggling a favourite goes
 * only to the type-ahead event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems

internal class FavouriteItemContent(
    private val items: List<TypeAheadResultItems>,
    private val uiState: UIState,
    private val departureText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The scope parameter is unused, and the row comes from the list given at construction, so
        // index must be within that list.
        when (val items = items[index]) {
            is SearchTripTypeAheadModels.TypeAHead -> {
                // The cast requires uiState to be a DepartureTypeAheadResult whenever a location
                // row is drawn. Every row but the last gets a divider: with 3 locations, indices 0
                // and 1 get one and index 2 does not.
                val moreItems = index < (uiState as UIState.DepartureTypeAheadResult).locations.size - 1
                // On click, a null name becomes empty text. TextRange(newText.length) puts a
                // collapsed cursor after the last character, so "Odenplan" leaves it at position
                // 8.
                FavouriteLocationItem(
                    favouriteLocation = items.location,
                    onLocationClicked = { departure ->
                        val newText = departure.name ?: ""
                        departureText.value = departureText.value.copy(
                            text = newText,
                            selection = TextRange(newText.length)
                        )
                        eventManager.departureClicked(departure)
                        journeyEventManager.updateDeparture(departure)
                    },
                    onFavouriteClicked = { isFavourite, location ->
                        eventManager.favoriteClicked(isFavourite, location)
                    },
                    showDivider = moreItems
                )
            }
            is SearchTripTypeAheadModels.Text -> {
                // items.text is a string resource id. The resolved string is uppercased and padded
                // more above than below.
                Text(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
                    text = stringResource(items.text).uppercase(),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.onPrimary
                )
            }
        }
    }
}
