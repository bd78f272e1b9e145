/*
 * Forwards taps on a favourite card's departures to the journey event handler, skipping any
 * departure whose departure info is flagged cancelled.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler

// Cancelled departures are not clickable.
internal class DepartureClickHandler(val journeyEventHandler: JourneyViewModelEventHandler) :
    (RealtimeInfo, Location) -> Unit {
    override fun invoke(realtimeInfo: RealtimeInfo, location: Location) {
        if (!realtimeInfo.departureInfo.canceled) {
            // The handler receives one Pair, with the realtime info first and the location second.
            journeyEventHandler.onDepartureClicked(Pair(realtimeInfo, location))
        }
    }
}
