/*
 * Defines the closed set of row kinds that a departure result list can hold, so a when over them
 * can be checked as exhaustive.
 */
package com.sl.slbiljetter.domain.journey.departure

import androidx.annotation.DrawableRes
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.TransportType

sealed class DepartureResultModel {

    data class TravelToFrom(val location: Location) : DepartureResultModel()

    /**
     * A singleton with no data, so every use is the same instance.
     */
    object BusTerminalLink : DepartureResultModel()

    data class DepartureSectionHeader(
        val transportType: TransportType
    ) : DepartureResultModel()

    data class TransportTypeHeader(
        val transportType: TransportType,
        val title: String
    ) : DepartureResultModel()

    /**
     * isLast defaults to false, so a row is marked last only when the caller sets it.
     */
    data class Departure(
        val realtimeInfo: RealtimeInfo,
        val isLast: Boolean = false
    ) : DepartureResultModel()

    /**
     * icon must be a drawable resource ID, as the annotation requires.
     */
    data class Deviation(
        val title: String,
        val transportType: TransportType,
        @DrawableRes val icon: Int,
        val messages: List<String>
    ) : DepartureResultModel()
}
