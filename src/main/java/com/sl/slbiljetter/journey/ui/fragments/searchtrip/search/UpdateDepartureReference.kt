/*
 * Function object that passes a chosen departure, including null, straight to the journey view
 * model's updateDeparture.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel

internal class UpdateDepartureReference(private val receiver: JourneyViewModel) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        receiver.updateDeparture(location)
    }
}
