/*
 * Renders one favourite row of the main search list as a composable object. It casts the state to
 * the default list and the item to favourites, so other types throw. Click and favourite-toggle
 * wrappers are remembered per callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.journey.ui.components.SearchHistoryRow
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem

internal class SearchHistoryItemContent(
    private val item: MainSearchTripListItem,
    private val index: Int,
    private val state: UIState,
    private val onSearchHistoryClicked: (SearchHistory) -> Unit,
    private val dirty: Int,
    private val onFavouriteClicked: (isFavourite: Boolean, updatedItem: SearchHistory) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every row but the last favourite gets a divider: with three favourites lastIndex is 2,
        // so indices 0 and 1 get one.
        val shouldRenderDivider =
            index < (state as UIState.DefaultList).favourites.lastIndex

        SearchHistoryRow(
            item = (item as MainSearchTripListItem.Favourites).favourites,
            onClick = remember(onSearchHistoryClicked) {
                SearchHistoryClickAction(onSearchHistoryClicked)
            },
            onFavouriteClicked = remember(onFavouriteClicked) {
                FavouriteToggleAction(onFavouriteClicked)
            },
            showDivider = shouldRenderDivider,
        )
    }
}
