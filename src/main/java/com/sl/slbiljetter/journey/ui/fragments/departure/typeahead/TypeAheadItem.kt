/*
 * Draws one row of the type-ahead list, where only TypeAHead items produce a FavouriteLocationItem
 * and every other item type renders nothing. Clicking the location fills the search field and
 * navigates through OnLocationSelected. The favourite toggle goes to the event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.TypeAheadItems

@Composable
internal fun LazyItemScope.TypeAheadItem(
    i: Int,
    items: List<TypeAheadItems>,
    searchInputState: MutableState<SearchInputController>,
    onNavigateToDepartureResult: (Location) -> Unit,
    state: UIState,
    eventManager: DepartureTypeAheadViewModelEvents
) {
    val item = items[i]
    if (item is DepartureTypeAheadListItem.TypeAHead) {
        val location = item.location
        FavouriteLocationItem(
            favouriteLocation = location,
            onLocationClicked = remember(searchInputState, onNavigateToDepartureResult) {
                OnLocationSelected(onNavigateToDepartureResult, searchInputState)
            },
            onFavouriteClicked = OnFavouriteClicked(eventManager),
            showDivider = i < (state as UIState.TypeAHeadResult).typeAheadResult.size - 1
        )
    }
}
