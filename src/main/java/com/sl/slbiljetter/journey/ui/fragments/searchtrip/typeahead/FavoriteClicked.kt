/*
 * Passes a favourite flag and its location, unchanged, to the type-ahead event manager; as a
 * (Boolean, Location) function it fits any such callback slot.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class FavoriteClicked(private val eventManager: SearchTripTypeAheadViewModelEvents) :
    ((Boolean, Location) -> Unit) {
    override fun invoke(favorite: Boolean, location: Location) {
        eventManager.favoriteClicked(favorite, location)
    }
}
