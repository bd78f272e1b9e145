/*
 * Data classes that kotlinx.serialization decodes from a realtime departures response. Root holds
 * one optional Traffic per transport mode plus stop-level deviations, and each Traffic lists
 * Departure objects that nest Journey, StopArea, StopPoint, Line and per-departure Deviation
 * entries. Property names stay snake_case to match the JSON keys, which is why the PropertyName
 * warning is suppressed. Datetime strings are parsed through LocalDateTimeSerializer, and state
 * fields decode into the enums below by exact constant name.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Suppress("PropertyName")
object RealtimeResponse {
    /**
     * Every mode is nullable, so a response may leave modes out, but stop_deviations has no
     * default and must always be present or decoding fails.
     */
    @Serializable
    data class Root(
        val train: Traffic?,
        val tram: Traffic?,
        val bus: Traffic?,
        val taxi: Traffic?,
        val metro: Traffic?,
        val ship: Traffic?,
        val ferry: Traffic?,
        val stop_deviations: List<StopDeviations>,
    )

    @Serializable
    data class Traffic(
        val departures: List<Departure>,
    )

    /**
     * scheduled_datetime is required while expected_datetime may be null, so code comparing them
     * must handle a departure with no expected time; display_time stays an unparsed string.
     */
    @Serializable
    data class Departure(
        val destination_name: String?,
        val secondary_destination_name: String?,
        val secondary_destination_type: DestinationType?,
        val direction_code: Int,
        val direction_name: String,
        val departure_state: DepartureSate,
        val display_time: String,
        @Serializable(with = LocalDateTimeSerializer::class)
        val scheduled_datetime: LocalDateTime,
        @Serializable(with = LocalDateTimeSerializer::class)
        val expected_datetime: LocalDateTime?,
        val journey: Journey,
        val stop_area: StopArea,
        val stop_point: StopPoint,
        val line: Line,
        val deviations: List<Deviation>,
    )

    @Serializable
    data class Journey(
        val id: Long,
        val href: String,
        val state: JourneyState,
        val prediction_state: PredictionState?,
        val passenger_level: PassengerLevel?,
    )

    @Serializable
    data class StopArea(
        val id: Int,
        val href: String,
        val name: String,
        val short_name: String?,
        val type: StationType?,
    )

    @Serializable
    data class StopPoint(
        val id: Int,
        val href: String,
        val name: String?,
        val designation: String?,
    )

    @Serializable
    data class Line(
        val id: Int,
        val href: String,
        val designation: String?,
        val transport_mode: TrafficType?,
        val group_of_lines: String?,
    )

    /**
     * Deviation is attached to a single departure, while StopDeviations below is top-level and
     * carries a Scope saying which stops and lines it covers.
     */
    @Serializable
    data class Deviation(
        val importance_level: Int,
        val consequence: String,
        val message: String,
    )

    @Serializable
    data class StopDeviations(
        val id: Int,
        val href: String,
        val importance_level: Int,
        val message: String,
        val scope: Scope,
    )

    /**
     * stop_areas and stop_points fall back to empty lists when the keys are absent, but lines has
     * no default and must appear in every scope.
     */
    @Serializable
    data class Scope(
        val description: String?,
        val stop_areas: List<StopArea> = emptyList(),
        val stop_points: List<StopPoint> = emptyList(),
        val lines: List<Line>,
    )

    /**
     * Constants are matched by name against the JSON string, so a state not listed here fails
     * decoding of the whole response.
     */
    enum class DepartureSate {
        NOTEXPECTED,
        NOTCALLED,
        EXPECTED,
        CANCELLED,
        INHIBITED,
        ATSTOP,
        BOARDING,
        BOARDINGCLOSED,
        DEPARTED,
        PASSED,
        MISSED,
        REPLACED,
        ASSUMEDDEPARTED,
    }

    enum class JourneyState {
        NOTEXPECTED,
        NOTRUN,
        EXPECTED,
        ASSIGNED,
        CANCELLED,
        SIGNEDON,
        ATORIGIN,
        FASTPROGRESS,
        NORMALPROGRESS,
        SLOWPROGRESS,
        NOPROGRESS,
        OFFROUTE,
        ABORTED,
        COMPLETED,
        ASSUMEDCOMPLETED,
    }

    enum class PredictionState {
        NORMAL,
        LOSTCONTACT,
        UNRELIABLE,
    }

    /**
     * With a single constant, secondary_destination_type can only decode as VIA or null.
     */
    enum class DestinationType {
        VIA,
    }

    enum class PassengerLevel {
        EMPTY,
        SEATSAVAILABLE,
        STANDINGPASSENGERS,
        PASSENGERSLEFTBEHIND,
        UNKNOWN,
    }

    enum class StationType {
        BUSTERM,
        METROSTN,
        TRAMSTN,
        RAILWSTN,
        SHIPBER,
        FERRYBER,
    }

    enum class TrafficType {
        BUS,
        METRO,
        TRAM,
        TRAIN,
        SHIP,
        FERRY,
        TAXI,
    }
}
