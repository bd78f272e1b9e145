/*
 * Draws one saved search as a history row. Clicks go to onSearchHistoryClicked, and favourite
 * toggles go through a FavouriteClickHandler. The caller must pass a History item and a
 * DefaultList state.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.journey.ui.components.SearchHistoryRow
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem

internal class SearchTripItemContent(
	private val item: MainSearchTripListItem,
	private val index: Int,
	private val state: UIState,
	private val onSearchHistoryClicked: (SearchHistory) -> Unit,
	private val onFavouriteClicked: (isFavourite: Boolean, searchHistory: SearchHistory) -> Unit
) {
	@Composable
	operator fun invoke() {
		// Both casts throw if the caller passes another state or item type. The divider is left
		// off the last entry: with 3 history entries, index 2 gets none. This means index must
		// count positions within history.
		val isNotLastItem = index != (state as UIState.DefaultList).history.lastIndex
		// Both handlers are remembered against their callbacks, so recomposition reuses the same
		// instances until a callback changes.
		SearchHistoryRow(
			(item as MainSearchTripListItem.History).searchHistory,
			remember(onSearchHistoryClicked) {
				{ searchHistory: SearchHistory -> onSearchHistoryClicked(searchHistory) }
			},
			remember(onFavouriteClicked) { FavouriteClickHandler(onFavouriteClicked) },
			showDivider = isNotLastItem
		)
	}
}
