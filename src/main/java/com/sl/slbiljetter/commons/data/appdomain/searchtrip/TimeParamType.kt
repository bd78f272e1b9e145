/*
 * Enumerates three time parameter choices: now, earliest departure, latest arrival.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

enum class TimeParamType {
    NOW,
    EARLIEST_DEPARTURE,
    LATEST_ARRIVAL,
}
