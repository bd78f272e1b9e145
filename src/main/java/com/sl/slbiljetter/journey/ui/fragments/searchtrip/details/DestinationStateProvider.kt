/*
 * Wraps the journey view model as a no-argument function that yields its destination location as a
 * Compose State.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import androidx.compose.runtime.State
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel

internal class DestinationStateProvider(private val journeyViewModel: JourneyViewModel) :
    () -> State<Location> {
    /**
     * Reads the property again on every call.
     */
    override fun invoke(): State<Location> {
        return journeyViewModel.destination
    }
}
