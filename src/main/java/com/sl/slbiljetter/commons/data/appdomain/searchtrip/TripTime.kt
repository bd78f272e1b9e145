package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import java.time.Instant

/**
 * Interface representing the time information for a trip.
 */
interface TripTime {
    /**
     * The time for the trip.
     */
    val time: Instant?

    /**
     * The real-time time for the trip.
     */
    val realTime: Instant?
}
