/*
 * Forwards the view model's trip search responses for one departure, destination and date-time
 * triple. The travel filter's current value is read once per call.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flat-maps the selected departure, destination and date and time to a trip search
 * request flow, using the current travel filter.
 */
class TripSearchFlatMap(
    private val model: SearchTripViewModel
) {
    suspend fun execute(
        collector: FlowCollector<NetworkResponse<SearchTripResult>>,
        value: Triple<SearchableLocation, SearchableLocation, DateAndTimeParameters>
    ) {
        // The triple's order is departure, destination, then date and time.
        val (departureLocation, destinationLocation, dateAndTime) = value
        // emitAll suspends until the search flow completes, so every response reaches the
        // collector before execute returns.
        collector.emitAll(
            flow = model.searchTrip(
                departure = departureLocation,
                destination = destinationLocation,
                travelFilter = model.travelFilter.value,
                dateTimeParameters = dateAndTime,
                searchType = null
            )
        )
    }
}
