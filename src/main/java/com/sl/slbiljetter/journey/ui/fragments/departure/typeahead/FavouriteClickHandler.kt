/*
 * Wraps eventManager as a (Boolean, Location) callback that passes each favourite click's flag and
 * location unchanged to onFavouriteClicked.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents

internal class FavouriteClickHandler(
    private val eventManager: DepartureTypeAheadViewModelEvents
) : (Boolean, Location) -> Unit {

    override fun invoke(favourite: Boolean, location: Location) {
        eventManager.onFavouriteClicked(
            favourite,
            location
        )
    }

}
