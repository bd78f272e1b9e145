/*
 * Forwards a favourite toggle, carrying its flag and location, straight to the event manager's
 * onFavouriteClicked handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents

internal class OnFavouriteClicked(
    private val eventManager: DepartureTypeAheadViewModelEvents
) : (Boolean, Location) -> Unit {
    override fun invoke(isFavourite: Boolean, location: Location) {
        eventManager.onFavouriteClicked(isFavourite, location)
    }
}
