/*
 * Exposes one stop's arrival times for display, picking the scheduled or real-time string by
 * whether the stop is on time.
 */
package com.sl.slbiljetter.journey.ui.recycler.items.leg

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop
import com.sl.slbiljetter.repositories.converters.arrivalTimeAsString
import com.sl.slbiljetter.repositories.converters.isOnTime
import com.sl.slbiljetter.repositories.converters.rtArrivalTimeAsString

class StopViewModel(public val stop: Stop) {
    /**
     * Uses the real-time string only when the stop is not on time.
     */
    val actualArrivalTime =
        if (stop.isOnTime()) stop.arrivalTimeAsString() else stop.rtArrivalTimeAsString()
    val scheduledArrivalTime = stop.arrivalTimeAsString()
    val isNotOnTime = !stop.isOnTime()
}
