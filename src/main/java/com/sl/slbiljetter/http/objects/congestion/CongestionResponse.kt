/*
 * Models a JSON congestion response whose snake_case keys bind through Jackson annotations, and
 * converts each period's UTC timestamp strings into an app-domain Congestion.
 */
package com.sl.slbiljetter.http.objects.congestion

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.commons.data.appdomain.Congestion
import com.sl.slbiljetter.commons.util.toInstantOrNull

object CongestionResponse {

    data class Root(
        @JsonProperty("updated_utc")
        val updatedInstant: String,
        @JsonProperty("congestion_periods")
        val congestionPeriods: List<CongestionPeriod>,
    )

    data class CongestionPeriod(
        @JsonProperty("start_utc")
        val startInstant: String,
        @JsonProperty("end_utc")
        val endInstant: String,
    )

    /**
     * If toInstantOrNull yields null for either string, error throws an IllegalStateException
     * whose message includes the period.
     */
    fun CongestionPeriod.asCongestion() = Congestion(
        startInstant.toInstantOrNull() ?: error("startDateTime could not be parsed as Instant for $this"),
        endInstant.toInstantOrNull() ?: error("endDateTime could not be parsed as Instant for $this")
    )

}
