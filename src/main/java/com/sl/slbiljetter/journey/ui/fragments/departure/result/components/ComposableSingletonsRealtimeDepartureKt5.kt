/*
 * Renders RealtimeDeparture for one fixed departure that carries a single message, with the
 * favorite control absent and a no-op favorite callback. The data describes a bus: both
 * transportType fields are BUS, isMetro is false, and isSelected is false.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Instant

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
internal fun RealtimeDeparture_MultipleMessages_Selected_Metro() {
    // departureTime and activeDepartureTime come from Instant.now() each time this function runs,
    // so they change between renders, while every other value is a constant.
    RealtimeDeparture(
        item = RealtimeInfo(
            transportType = TransportType.BUS,
            lineId = "401",
            lineNumberInternal = 234,
            lineNumber = "",
            lineDirectionName = "Tunnelbanans gröna linje",
            lastStopName = "Ett väldigt långt namn för att see vad",
            routeId = 1,
            destinationName = "Slussen",
            destinationFlags = 123,
            destinationServiceStopCode = "Slussen",
            serviceLineNumber = 471,
            departureInfo = DepartureInfo(
                transportType = TransportType.BUS,
                isSelected = false,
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
