/*
 * Selects how a trip search reads its time: now, earliest departure or latest arrival.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.request

enum class TimeParamType {
    NOW, EARLIEST_DEPARTURE, LATEST_ARRIVAL
}
