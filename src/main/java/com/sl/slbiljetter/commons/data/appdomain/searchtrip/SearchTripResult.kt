/*
 * Groups the found trips with the departure, the destination and an optional via location, plus
 * nullable past and future trip tokens.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

data class SearchTripResult(
    val trips: List<TripData>,
    val pastTripsToken: String?,
    val futureTripsToken: String?,
    val departure: SearchableLocation,
    val destination: SearchableLocation,
    val viaStation: SearchableLocation? = null
)
