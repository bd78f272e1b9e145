/*
 * Works as a no-argument function object that, when called, asks the event handler to clear the
 * via-station filter, using the captured departure, destination and date-time.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

internal class ViaFilterClearAction(
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location
) : (() -> Unit) {

    override fun invoke() {
        // A null dateTime makes the call do nothing, leaving the via filter set.
        dateTime?.let { dateAndTime ->
            // The third parameter keeps its default value
            eventHandler.clearViaFilter(departure, destination, dateAndTimeParameters = dateAndTime)
        }
    }
}
