/*
 * Renders one row of the departure type-ahead lazy list, choosing what to draw from the type of
 * the item at the given index: a section title with an optional right-hand button, a location row,
 * a favourite location, or an add-favourite entry. Clicks go either to the navigation callbacks
 * passed in or to eventManager. Selecting a favourite also rewrites the shared searchInputState
 * before navigating. A location row also reads state, which must then be a UIState.DefaultList
 * because its item count decides the divider.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.components.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.AddFavourite
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DefaultItems
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem

import java.util.Locale

class DepartureTypeAheadItemContent(
    private val listItems: List<Any>,
    private val state: UIState,
    private val searchInputState: MutableState<SearchInputController>,
    private val onNavigateToDepartureResult: (Location) -> Unit,
    private val onNavigateToAddFavourite: () -> Unit,
    private val eventManager: DepartureTypeAheadViewModelEvents
) {

    /**
     * Must be called from a lazy list item with an index inside listItems, or the lookup throws
     * IndexOutOfBoundsException.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // An element that is not a DefaultItems makes this cast throw ClassCastException, while a
        // DefaultItems matching none of the branches renders nothing.
        when(val item = listItems[index] as DefaultItems) {
            is DepartureTypeAheadListItem.Title -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val leftTitleContentDescription =
                        stringResource(id = item.leftTitleContentDescription)
                    // Locale.ROOT keeps the uppercasing the same on every device locale, and the
                    // semantics above make screen readers use the un-uppercased description
                    // instead of this text.
                    val leftTitle = stringResource(id = item.leftTitle).uppercase(Locale.ROOT)
                    Text(
                        modifier = Modifier
                            .clearAndSetSemantics {
                                contentDescription = leftTitleContentDescription
                            }
                            .padding(16.dp),
                        text = leftTitle,
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.onPrimary
                    )
                    // Invisible spacer to push TextButton to the end of width
                    Spacer(modifier = Modifier.weight(1f))
                    if (item.rightTitle != null) {
                        // rightTitle is known to be non-null here, so when no separate description
                        // resource is given, the visible right title string doubles as the spoken
                        // description.
                        val rightTitleContentDescription = item.rightTitleContentDescription
                            ?.let { stringResource(id = it) }
                            ?: stringResource(id = item.rightTitle)

                        // Zero content padding keeps the button text aligned with the row edge,
                        // and the click is passed to eventManager through EditFavouritesClick.
                        TextButton(
                            modifier = Modifier.clearAndSetSemantics {
                                contentDescription = rightTitleContentDescription
                            },
                            contentPadding = PaddingValues(0.dp),
                            onClick = EditFavouritesClick(eventManager),
                            content = { RightTitleText(item) }
                        )
                    }
                }
            }
            is DepartureTypeAheadListItem.LocationItem -> {
                Location(
                    location = item.location,
                    showDivider = index < (state as UIState.DefaultList).items.size -1,
                    onClick = LocationItemClick(onNavigateToDepartureResult, item, searchInputState)
                )
            }
            is DepartureTypeAheadListItem.Favourite -> FavouriteLocationItem(
                favouriteLocation = item.favouriteLocation,
                onLocationClicked = remember(searchInputState, onNavigateToDepartureResult) {
                    // Remembered with both keys, so recompositions reuse one action until the
                    // input state or the callback changes.
                    SelectLocationAction(onNavigateToDepartureResult, searchInputState)
                },
                onFavouriteClicked = FavouriteClickHandler(eventManager),
            )
            is DepartureTypeAheadListItem.AddFavourite -> AddFavourite(
                addFavourite = remember(onNavigateToAddFavourite) {
                    // Same remember pattern, so the action is rebuilt only when the navigation
                    // callback changes.
                    AddFavouriteAction(onNavigateToAddFavourite)
                }
            )
            else -> {}
        }
    }

}
