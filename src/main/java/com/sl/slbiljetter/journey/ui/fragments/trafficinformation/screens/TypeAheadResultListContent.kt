/*
 * Fills a lazy column with one FavouriteLocationItem for each entry of a TypeAheadResult UI state,
 * with no favourite action. Tapping a location clears the shared search text, hides the clear
 * button and then reports the location to the event manager as the selected station.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel.UIState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents

internal class TypeAheadResultListContent(
    private val state: UIState,
    private val eventManager: DeviationsViewModelEvents,
    private val searchInputState: MutableState<SearchInputController>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The state must be UIState.TypeAheadResult and each entry a
        // DepartureTypeAheadListItem.TypeAHead, or the casts throw. showDivider is true on every
        // row but the last, so with three results rows 0 and 1 get dividers and row 2 does not.
        // The search text is cleared before stationSelected is called.
        lazyColumn.items(
            count = (state as UIState.TypeAheadResult).typeAheadResult.size,
            key = null,
            contentType = {
                state.typeAheadResult[it]
                null
            },
            itemContent = {
                FavouriteLocationItem(
                    favouriteLocation = (state.typeAheadResult[it] as DepartureTypeAheadListItem.TypeAHead).location,
                    onLocationClicked = { location ->
                        searchInputState.value.textFieldValue =
                            searchInputState.value.textFieldValue.copy(
                                ""
                            )
                        searchInputState.value.showClearButton = false
                        eventManager.stationSelected(location = location)

                    },
                    onFavouriteClicked = null,
                    showDivider = it < state.typeAheadResult.size - 1,
                )
            })
    }
}
