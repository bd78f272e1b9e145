/*
 * Function object that passes a chosen destination, including null, straight to the journey view
 * model's updateDestination, once per call.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel

internal class UpdateDestinationReference(private val receiver: JourneyViewModel) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        receiver.updateDestination(location)
    }
}
