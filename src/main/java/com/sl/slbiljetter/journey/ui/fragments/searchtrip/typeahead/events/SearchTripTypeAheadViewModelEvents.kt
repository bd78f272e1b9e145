/*
 * Declares every call the type-ahead trip search screen can make on its view model: picking or
 * typing a departure or destination, clearing either one, swapping them, loading search history,
 * editing favourites, and handling favourite and history taps.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

interface SearchTripTypeAheadViewModelEvents {
    fun departureClicked(departure: Location)
    fun getSearchHistory()
    fun departureTypeAhead(query: String)
    fun destinationTypeAhead(query: String)
    fun destinationClicked(destination: Location)
    fun clearDeparture()
    fun clearDestination()
    fun changeDirection()
    fun onEditFavouritesClicked()
    fun onEditFavouritesChanged(favourites: List<Location>)
    fun onDoneEditing()
    fun favoriteClicked(isFavourite: Boolean, location: Location)
    fun historyItemClicked(item: SearchTripTypeAheadModels.SearchTripHistory)
}
