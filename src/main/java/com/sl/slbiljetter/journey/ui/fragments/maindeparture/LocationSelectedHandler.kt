/*
 * Handles a chosen location by making it the current departure and then invoking the navigation
 * callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents

internal class LocationSelectedHandler(private val eventManager: MainDeparturesViewModelEvents, val onNavigateToDepartureResult: () -> Unit) :
    (Location) -> Unit {
    override fun invoke(location: Location) {
        // This is the same update-then-navigate sequence as the card-click action.
        eventManager.updateDeparture(location)
        onNavigateToDepartureResult()
    }
}
