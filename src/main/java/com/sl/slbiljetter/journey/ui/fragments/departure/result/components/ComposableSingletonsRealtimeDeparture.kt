/*
 * Provides four composable lambdas that render RealtimeDeparture with hard-coded departure data.
 * lambda-1 and lambda-3 each build a RealtimeInfo with a nested DepartureInfo and call
 * RealtimeDeparture directly. lambda-2 and lambda-4 each wrap one of them in a full-width Material
 * Surface. The two samples differ in transport type, line, designation, deviations and the second
 * positional argument: true for the metro and false for the bus.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Instant

// Preview content for RealtimeDeparture.
object `ComposableSingletons$RealtimeDepartureKt` {

    /**
     * Metro sample with no deviations and both canceled and timeIsUnreliable false. Instant.now()
     * is read on each composition, so the times shift between renders. RealtimeDeparture takes
     * unnamed positional arguments, so keep the order (true, {}, false).
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val realtimeInfo = RealtimeInfo(
            type = TransportType.METRO,
            stopAreaName = "Slussen",
            stopAreaId = 123,
            stopPointName = "Slussen",
            stopPointId = 471,
            groupOfLines = "Tunnelbanans gröna linje",
            destination = "Hässelby",
            directionCode = 1,
            lineNumber = "17",
            lineId = 12,
            transportAuthority = "",
            departureInfo = DepartureInfo(
                type = TransportType.METRO,
                canceled = false,
                scheduled = Instant.now(),
                expected = Instant.now(),
                timeDisplay = "5 min",
                timeIsUnreliable = false,
                designation = "Spår 3",
                journeyId = "123",
                deviations = emptyList()
            )
        )
        RealtimeDeparture(realtimeInfo, true, {}, false)
    }

    /**
     * The Surface fills the available width, so the metro row is laid out against the whole width
     * instead of its content size.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = `lambda-1`)
    }

    /**
     * Bus sample with two deviation strings, covering the non-empty deviations case that the metro
     * sample leaves out. scheduled and expected come from separate Instant.now() calls, so they
     * differ by at most a moment. The stop, groupOfLines and destination values are the same as in
     * the metro sample, even though the type is BUS. If RealtimeDeparture's parameter order
     * changes, the unnamed arguments (false, {}, false) must be updated to match.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        val departureInfo = DepartureInfo(
            type = TransportType.BUS,
            canceled = false,
            scheduled = Instant.now(),
            expected = Instant.now(),
            timeDisplay = "5 min",
            timeIsUnreliable = false,
            designation = "M",
            journeyId = "123",
            deviations = listOf("Ett felmeddelande", "Ett annat felmeddelande")
        )
        val realtimeInfo = RealtimeInfo(
            type = TransportType.BUS,
            stopAreaName = "Slussen",
            stopAreaId = 123,
            stopPointName = "Slussen",
            stopPointId = 471,
            groupOfLines = "Tunnelbanans gröna linje",
            destination = "Hässelby",
            directionCode = 1,
            lineNumber = "401",
            lineId = 234,
            transportAuthority = "",
            departureInfo = departureInfo
        )
        RealtimeDeparture(realtimeInfo, false, {}, false)
    }

    /**
     * Same full-width Surface wrapper as lambda-2, applied to the bus sample.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxWidth(), content = `lambda-3`)
    }
}
