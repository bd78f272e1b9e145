/*
 * Zero-argument callback that asks the event handler to clear the excluded-lines filter for the
 * departure and destination it captured when it was built.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

private class ClearExcludedLinesFilterAction(
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
) :
    () -> Unit {
    override fun invoke() {
        // When no date and time was captured, the click is ignored, because the handler needs a
        // non-null value.
        dateTime?.let {
            eventHandler.clearExcludedLinesFilter(
                departure = departure,
                destination = destination,
                dateAndTimeParameters = it
            )
        }
    }
}
