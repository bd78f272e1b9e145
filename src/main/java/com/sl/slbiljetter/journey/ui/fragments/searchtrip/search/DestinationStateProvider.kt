/*
 * Function object that returns the journey view model's destination State rather than a snapshot,
 * so callers read the current location, possibly null, when they need it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.State

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel

internal class DestinationStateProvider(private val journeyViewModel: JourneyViewModel) :
    () -> State<Location?> {
    override fun invoke(): State<Location?> {
        return journeyViewModel.destination
    }
}
