/*
 * Implements TravelViaViewModelEvents with empty bodies, so the search-result screen can be shown
 * while every callback does nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents

internal class SearchResultPreviewEventHandler : TravelViaViewModelEvents {
    override fun saveVia(locationClicked: Location) {}

    override fun favoriteClicked(isFavourite: Boolean, location: Location) {}

    override fun onSearchStations(input: String) {}
}
