/*
 * Describes the JSON for one journey as kotlinx.serialization data classes grouped under one
 * object, so decoding Root yields the whole tree: authority, optional contractor, line, stops and
 * optional polyline. No field carries a SerialName annotation, so each snake_case property name is
 * the JSON key it reads, and renaming one changes that key.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import kotlinx.serialization.Serializable

object JourneyResponse {

    /**
     * Only contractor and polyline accept JSON null here; every other field must hold a value of
     * its declared type.
     */
    @Serializable
    data class Root(
        val id: Long,
        val href: String,
        val global_id: Long,
        val number: Int,
        val transport_authority: TransportAuthority,
        val contractor: Contractor?,
        val line: Line,
        val direction_code: Int,
        val direction_name: String,
        val number_of_stops: Int,
        val origin_name: String,
        val operating_day_date: String,
        val scheduled_start_datetime: String,
        val scheduled_end_datetime: String,
        val journey_stops: List<JourneyStops>,
        val polyline: Polyline?
    )

    @Serializable
    data class Polyline(
        val coordinates: List<Coordinate>
    )

    /**
     * Keys are long and lat, with longitude declared first, unlike StopPoint's latitude and
     * longitude fields.
     */
    @Serializable
    data class Coordinate(
        val long: Double,
        val lat: Double
    )

    @Serializable
    data class TransportAuthority(
        val id: Int,
        val href: String,
        val name: String
    )

    @Serializable
    data class Contractor(
        val id: Int,
        val name: String
    )

    @Serializable
    data class Line(
        val id: Int,
        val href: String,
        val designation: String,
        val transport_mode: String,
        val group_of_lines: String?
    )

    /**
     * All four times stay raw strings and each may be null, so a reader such as one preferring
     * expected over scheduled departure needs a fallback.
     */
    @Serializable
    data class JourneyStops(
        val sequence_number: Int,
        val scheduled_arrival_datetime: String?,
        val scheduled_departure_datetime: String?,
        val expected_departure_datetime: String?,
        val expected_arrival_datetime: String?,
        val arrival_state: String,
        val departure_state: String,
        val boarding: String,
        val alighting: String,
        val distance_next_stop: Int?,
        val stop_area: StopArea,
        val stop_point: StopPoint,
        val destination_name: String,
        val destination_display_code: Int?,
        val line_designation: String
    )

    @Serializable
    data class StopArea(
        val id: Int,
        val href: String?,
        val name: String,
        val short_name: String?,
        val type: String
    )

    /**
     * Unlike StopArea, href is required here and the point carries its own non-null coordinates.
     */
    @Serializable
    data class StopPoint(
        val id: Int,
        val href: String,
        val name: String,
        val short_name: String?,
        val designation: String?,
        val latitude: Double,
        val longitude: Double
    )
}
