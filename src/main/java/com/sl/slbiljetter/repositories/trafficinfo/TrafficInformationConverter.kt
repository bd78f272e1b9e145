/*
 * Maps open transport response objects to the app's domain types for traffic situations, stop
 * deviations and realtime departures. asRealtimeDepartures is the main path: it builds one
 * RealtimeInfo per departure, pulls the authority out of the journey link and leaves timing and
 * cancellation to asDepartureInfo.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.departure.StopDeviation
import com.sl.slbiljetter.domain.journey.departure.StopDeviationScope
import com.sl.slbiljetter.domain.journey.departure.TransportMode
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse
import com.sl.slbiljetter.http.objects.slopentransport.TrafficSituationResponse
import com.sl.slbiljetter.repositories.util.toInstant

/**
 * Picks the response sections shown for a transport type. Trams also include the local section,
 * and any other type gets an empty list.
 */
fun TrafficSituationResponse.Root.fromTransportationType(transportType: TransportType): List<TrafficSituationResponse.TrafficType> = when (transportType) {
    TransportType.METRO -> listOf(metro)
    TransportType.TRAIN -> listOf(train)
    TransportType.TRAM -> listOf(tram, local)
    TransportType.BUS -> listOf(bus)
    TransportType.FERRY -> listOf(ferry)
    else -> emptyList()
}

/**
 * Each scope line keeps a null transport mode as null rather than mapping it.
 */
fun RealtimeResponse.StopDeviations.asDeviation() = StopDeviation(
    id = id,
    message = message,
    importance = importance_level,
    scopeDescription = scope.description,
    lines = scope.lines.map { line ->
        StopDeviationScope.Line(
            id = line.id,
            designation = line.designation,
            transportMode = line.transport_mode?.toDomain(),
            groupOfLines = line.group_of_lines
        )
    }
)

fun RealtimeResponse.TrafficType.toDomain(): TransportMode = when (this) {
    RealtimeResponse.TrafficType.BUS -> TransportMode.BUS
    RealtimeResponse.TrafficType.METRO -> TransportMode.METRO
    RealtimeResponse.TrafficType.TRAM -> TransportMode.TRAM
    RealtimeResponse.TrafficType.TRAIN -> TransportMode.TRAIN
    RealtimeResponse.TrafficType.SHIP -> TransportMode.SHIP
    RealtimeResponse.TrafficType.FERRY -> TransportMode.FERRY
    RealtimeResponse.TrafficType.TAXI -> TransportMode.TAXI
}

/**
 * A missing line designation, group of lines or destination becomes an empty string. The caller's
 * type is applied to every departure instead of one read from the response.
 */
fun List<RealtimeResponse.Departure>.asRealtimeDepartures(type: TransportType): List<RealtimeInfo> =
    map { departure ->
        RealtimeInfo(
            type = type,
            lineNumber = departure.line.designation ?: "",
            lineId = departure.line.id,
            transportAuthority = getTransportAuthority(departure.journey.href),
            groupOfLines = departure.line.group_of_lines ?: "",
            destination = departure.destination_name ?: "",
            directionCode = departure.direction_code,
            stopAreaName = departure.stop_area.name,
            stopAreaId = departure.stop_area.id,
            stopPointName = departure.stop_point.name,
            stopPointId = departure.stop_point.id,
            departureInfo = departure.asDepartureInfo(type)
        )
    }

/**
 * A departure counts as canceled when either the journey or the departure itself is cancelled.
 * With no expected time, expected equals scheduled. replacementBus is a case-insensitive match on
 * the group of lines, and deviations with empty messages are dropped.
 */
private fun RealtimeResponse.Departure.asDepartureInfo(type: TransportType) = DepartureInfo(
    type = type,
    canceled = this.journey.state == RealtimeResponse.JourneyState.CANCELLED || this.departure_state == RealtimeResponse.DepartureSate.CANCELLED,
    scheduled = this.scheduled_datetime.toInstant(),
    expected = this.expected_datetime?.toInstant() ?: this.scheduled_datetime.toInstant(),
    timeDisplay = this.display_time,
    timeIsUnreliable = this.journey.prediction_state == RealtimeResponse.PredictionState.UNRELIABLE,
    designation = this.stop_point.designation ?: "",
    journeyId = this.journey.id.toString(),
    replacementBus = "ersättningsbuss".equals(this.line.group_of_lines, ignoreCase = true),
    deviations = this.deviations.map { it.message }.filter { it.isNotEmpty() },
)

/**
 * Takes the path segment after transport-authorities/; for example, a link ending in
 * transport-authorities/1/journeys/5 gives 1. Without that marker, the text up to the first slash
 * is returned.
 */
private fun getTransportAuthority(href: String): String = href
    .substringAfter("transport-authorities/")
    .substringBefore("/")
