/*
 * Kinds of trip search time: now, depart after, or arrive by.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip

enum class TimeType {
    NOW,
    EARLIEST_DEPARTURE,
    LATEST_ARRIVAL
}
