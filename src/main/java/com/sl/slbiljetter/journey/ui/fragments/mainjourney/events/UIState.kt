/*
 * Screen states for the main trip search: a loading marker, or a default list split into search,
 * favourite and history items.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.events

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem

sealed class UIState {
    object Loading : UIState()
    data class DefaultList(
        val searchItems: List<MainSearchTripListItem>,
        val favourites: List<MainSearchTripListItem>,
        val history: List<MainSearchTripListItem>
    ) : UIState()
}
