/*
 * Departure description with an optional station name and time, both null by default.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

data class DepartureText(
    val departsFromStation: Boolean,
    val stationName: String? = null,
    val time: Time? = null
)
