/*
 * Implements SearchTripTypeAheadViewModelEvents with every callback returning Unit and doing
 * nothing. This lets code that needs this event interface run without a view model behind it.
 * Clicks, type-ahead queries, clearing, direction swaps and favourite edits are all accepted and
 * dropped.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

/**
 * Holds no state, so calls may arrive in any order or repeat with no effect, and one instance can
 * be shared.
 */
class SearchTripTypeAheadPreviewEventManager : SearchTripTypeAheadViewModelEvents {
    override fun getSearchHistory() = Unit

    override fun departureClicked(departure: Location) = Unit

    override fun destinationClicked(destination: Location) = Unit

    override fun clearDeparture() = Unit

    override fun clearDestination() = Unit

    override fun departureTypeAhead(query: String) = Unit

    override fun destinationTypeAhead(query: String) = Unit

    override fun historyItemClicked(item: SearchTripTypeAheadModels.SearchTripHistory) = Unit

    override fun changeDirection() = Unit

    override fun favoriteClicked(isFavorite: Boolean, location: Location) = Unit

    override fun onEditFavouritesChanged(favourites: List<Location>) = Unit

    override fun onEditFavouritesClicked() = Unit

    override fun onDoneEditing() = Unit
}
