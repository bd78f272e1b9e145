/*
 * Counterpart of the future-trip action for earlier trips. It is a no-argument function that, when
 * invoked, asks the event handler to load past trips between the stored locations.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

internal class SearchPastTripsAction(
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
    private val showBigToolbar: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while dateTime is null.
        dateTime?.let {
            // Unlike the future-trip call, no extra boolean flag is passed. The toolbar value is
            // read at invoke time, so later state changes are seen.
            eventHandler.loadPastTrips(
                departure,
                destination,
                it,
                showBigToolbar.value
            )
        }
    }
}
