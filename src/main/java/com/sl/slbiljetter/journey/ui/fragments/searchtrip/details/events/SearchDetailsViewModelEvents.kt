/*
 * Declares one view model event: loading cached trip details by trip, departure, destination and
 * timestamp.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events

interface SearchDetailsViewModelEvents {
    fun loadCachedTripDetails(tripId: String, departureId: Long, destinationId: Long, timestamp: Long)
}
