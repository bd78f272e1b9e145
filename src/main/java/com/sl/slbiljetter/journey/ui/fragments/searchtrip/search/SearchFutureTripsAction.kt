/*
 * Wraps a future-trip search as a no-argument function that can be passed on as a callback. When
 * invoked, it sends the stored departure, destination and date-time to the event handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

internal class SearchFutureTripsAction(
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
    private val showBigToolbar: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A null dateTime makes invoke do nothing, so no search is requested until a date and time
        // exist.
        dateTime?.let {
            // showBigToolbar is read when invoke runs, not at construction, so the state's current
            // value is passed. The literal true is a fixed argument of loadFutureTrips.
            eventHandler.loadFutureTrips(
                departure,
                destination,
                it,
                true,
                showBigToolbar.value
            )
        }
    }
}
