/*
 * Screen states for the travel-via list: loading, favourites with last searches, or search
 * results.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.TravelViaListItems

sealed class UIState {
    object Loading : UIState()
    data class DefaultList(
        val favourites: List<TravelViaListItems.Favourite>,
        val lastSearch: List<TravelViaListItems.LastSearch>
    ) : UIState()
    /**
     * Search results reuse the last-search item type.
     */
    data class SearchResult(val items: List<TravelViaListItems.LastSearch>) : UIState()
}
