/*
 * Zero-argument callback that asks the event handler to clear the via filter, passing the
 * departure, destination and date and time it captured when it was built.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

private class ClearViaFilterAction(
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
) :
    () -> Unit {
    override fun invoke() {
        // A null date and time makes this call a no-op.
        dateTime?.let {
            eventHandler.clearViaFilter(
                departure = departure,
                destination = destination,
                dateAndTimeParameters = it
            )
        }
    }
}
