/*
 * Bundles realtime departure entries with the stop deviations in one result.
 */
package com.sl.slbiljetter.domain.journey.departure

data class Realtime(
    val departures: List<RealtimeInfo>,
    val deviations: List<StopDeviation>
)
