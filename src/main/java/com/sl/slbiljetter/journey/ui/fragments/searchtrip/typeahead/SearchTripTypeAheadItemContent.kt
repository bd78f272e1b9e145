/*
 * Renders one row of the trip-search type-ahead list, choosing a composable from the concrete type
 * of the entry at the given index. The class holds the entry list, the current UI state, two event
 * handlers and three shared mutable states for departure text, destination text and departure
 * focus. Those states are never read here; they are only passed on to the click handlers built for
 * location rows. Item must be called inside a LazyItemScope, typically from a lazy list's item
 * block, with an index inside items.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location as LocationModel
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.AddFavourite
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.SearchHistoryItem
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.components.MyLocation
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchHistoryItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

/**
 * Shared MutableState values are owned by the caller, so every row built from this instance hands
 * the same state objects to its click handlers.
 */
class SearchTripTypeAheadItemContent(
    private val items: List<SearchHistoryItems>,
    private val onNavigateToAddFavourite: () -> Unit,
    private val uiState: UIState,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val departureText: MutableState<TextFieldValue>,
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureHasFocus: MutableState<Boolean>,
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie in 0 until items.size, or the lookup throws.
        val currentValue = items[index]
        // An entry that matches none of the branches emits nothing, leaving an empty slot in the
        // list.
        when (currentValue) {
            is SearchTripTypeAheadModels.FavouriteTitle -> {

                // Strings are resolved during composition, so they follow the current locale and
                // configuration.
                val leftTitle = stringResource(id = currentValue.leftTitle)
                val leftTitleDescription =
                    stringResource(id = currentValue.leftTitleContentDescription)

                val rightTitle = stringResource(id = currentValue.rightTitle)
                val rightDescription =
                    stringResource(id = currentValue.rightTitleContentDescription)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The title is shown uppercased, but clearAndSetSemantics replaces the text
                    // semantics, so screen readers announce leftTitleDescription as a heading
                    // instead.
                    Text(
                        text = leftTitle.uppercase(),
                        modifier = Modifier
                            .clearAndSetSemantics {
                                heading()
                                contentDescription = leftTitleDescription
                            }
                            .padding(16.dp),
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.caption,
                    )
                    // The weighted spacer takes all leftover width, pushing the edit button to the
                    // row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Clearing semantics drops the inner Text's label, so the accessible name
                    // comes only from rightDescription; the Button role is set again because
                    // clearing removes it.
                    TextButton(
                        onClick = { eventManager.onEditFavouritesClicked() },
                        modifier = Modifier
                            .clearAndSetSemantics {
                                contentDescription = rightDescription
                                role = Role.Button
                            },
                        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp)
                    ) {
                        Text(
                            text = rightTitle
                        )
                    }
                }
            }
            is SearchTripTypeAheadModels.AddFavourite -> {
                AddFavourite(
                    addFavourite = onNavigateToAddFavourite
                )
            }
            is SearchTripTypeAheadModels.Text -> {
                val text = stringResource(id = currentValue.text)
                val textDescription = stringResource(id = currentValue.contentDescription)
                Text(
                    text = text.uppercase(),
                    modifier = Modifier
                        .clearAndSetSemantics {
                            heading()
                            contentDescription = textDescription
                        }
                        .padding(16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption,
                )
            }
            is SearchTripTypeAheadModels.SearchTripHistory -> {
                // The clicked history entry is forwarded unchanged to historyItemClicked.
                SearchHistoryItem(
                    previousSearchTripModel = currentValue,
                    onClick = {
                        eventManager.historyItemClicked(it)
                    }
                )
            }
            is SearchTripTypeAheadModels.Favourite -> {
                // A new LocationSelected is built on each recomposition, with the same shared
                // states as the plain location rows.
                FavouriteLocationItem(
                    favouriteLocation = currentValue.favouriteLocation,
                    onLocationClicked = LocationSelected(departureText, eventManager, journeyEventManager, destinationText, departureHasFocus),
                    onFavouriteClicked = FavoriteClicked(eventManager)
                )
            }
            is SearchTripTypeAheadModels.LocationItem -> {

                Location(
                    location = currentValue.location,
                    onClick = LocationSelected(departureText, eventManager, journeyEventManager, destinationText, departureHasFocus),
                    showDivider = index < (uiState as UIState.SearchHistory).history
                        .lastIndexOf(
                            uiState.history.lastOrNull {
                                it is SearchTripTypeAheadModels.LocationItem
                            })
                )
            }
            is SearchTripTypeAheadModels.MyLocation -> {
                Box(
                    modifier = Modifier.padding(top = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The localized current-location label is resolved here and handed to the
                    // click handler along with the shared text and focus states.
                    val currentLocation = stringResource(id = R.string.current_location)
                    MyLocation(
                        onMyLocationClicked = LocationNameClicked(departureText, currentLocation, eventManager, journeyEventManager, destinationText, departureHasFocus)
                    )
                }
            }
        }
    }
}
