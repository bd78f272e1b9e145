/*
 * Adapts the type-ahead event handler into the two-argument callback that a favourite toggle
 * expects, passing the flag and the location on unchanged and in the same order.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class FavouriteClick(private val eventManager: SearchTripTypeAheadViewModelEvents) :
    (Boolean, Location) -> Unit {
    override fun invoke(favourite: Boolean, location: Location) {
        eventManager.favoriteClicked(favourite, location)
    }
}
