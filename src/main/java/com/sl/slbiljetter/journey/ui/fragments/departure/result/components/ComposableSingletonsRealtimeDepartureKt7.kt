/*
 * Renders RealtimeDeparture for a selected bus departure with one message, no favorite control and
 * a no-op favorite callback. The data matches RealtimeDeparture_MultipleMessages_Selected_Metro
 * except for two fields: lastStopName is "Hässelby" and isSelected is true.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Instant

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
internal fun RealtimeDeparture_MultipleMessages_Selected_Bus() {
    // Both departure instants are read from Instant.now() whenever this runs, so only they differ
    // from one render to the next.
    RealtimeDeparture(
        item = RealtimeInfo(
            transportType = TransportType.BUS,
            lineId = "401",
            lineNumberInternal = 234,
            lineNumber = "",
            lineDirectionName = "Tunnelbanans gröna linje",
            lastStopName = "Hässelby",
            routeId = 1,
            destinationName = "Slussen",
            destinationFlags = 123,
            destinationServiceStopCode = "Slussen",
            serviceLineNumber = 471,
            departureInfo = DepartureInfo(
                transportType = TransportType.BUS,
                isSelected = true,
                departureTime = Instant.now(),
                activeDepartureTime = Instant.now(),
                timeToClosestDeparture = "5 min",
                isMetro = false,
                severity = "M",
                realtimeId = "123",
                messages = listOf("Ett felmeddelande"),
            ),
        ),
        isFavoritePresent = false,
        onFavoritePressed = {},
        isFavorite = false,
    )
}
