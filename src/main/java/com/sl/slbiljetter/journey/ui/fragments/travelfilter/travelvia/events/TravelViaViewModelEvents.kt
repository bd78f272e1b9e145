/*
 * Events a travel-via view model accepts: searching stations, toggling a favourite and saving a
 * via location.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events

import com.sl.slbiljetter.domain.journey.Location

interface TravelViaViewModelEvents {
    fun onSearchStations(input: String)
    fun favoriteClicked(isFavourite: Boolean, location: Location)
    fun saveVia(locationClicked: Location)
}
