/*
 * Card-click action bound to one location that makes it the current departure and then navigates.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents

internal class UpdateDepartureAndNavigate(
    val eventManager: MainDeparturesViewModelEvents,
    val location: Location,
    val onNavigateToDepartureResult: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The location is fixed at construction, so each card carries its own instance.
        eventManager.updateDeparture(location)
        onNavigateToDepartureResult()
    }
}
