/*
 * Navigation action that opens the add-extra-stop flow with the filter's current via location.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

internal class ViaLocationNavigation(
    private val onNavigateToAddExtraStop: (Location?) -> Unit,
    private val state: UIState,
) : (Location) -> Unit {

    override fun invoke(p1: Location) {
        // Falls back to Location.asEmptyLocation() when no via location is set, so the callback
        // gets a non-null value; the state must be a TravelFilterState.
        onNavigateToAddExtraStop(
            (state as UIState.TravelFilterState).travelFilter.viaSearchableLocation?.asLocation()
                ?: Location.asEmptyLocation()
        )
    }
}
