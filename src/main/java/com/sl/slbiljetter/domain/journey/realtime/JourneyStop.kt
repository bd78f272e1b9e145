/*
 * Realtime state at one stop of a journey: arrival and departure states, nullable expected and
 * scheduled departure instants, the stop area and point, and boarding and alighting strings.
 */
package com.sl.slbiljetter.domain.journey.realtime

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.Instant

@RequiresApi(Build.VERSION_CODES.O)
data class JourneyStop(
    val arrivalState: ArrivalState,
    val departureState: DepartureState,
    val expectedDeparture: Instant?,
    val scheduledDeparture: Instant?,
    val stopArea: StopArea,
    val stopPoint: StopPoint,
    val boarding: String,
    val alighting: String
)
