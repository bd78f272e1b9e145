/*
 * Wraps the journey view model as a one-argument function that hands each given location to its
 * departure update.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel

internal class DepartureUpdater(private val viewModel: JourneyViewModel) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.updateDeparture(location)
    }
}
