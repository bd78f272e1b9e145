/*
 * Exposes a planned instant and a real-time instant, both nullable.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import java.time.Instant

interface TripTime {
    val time: Instant?
    val realTime: Instant?
}
