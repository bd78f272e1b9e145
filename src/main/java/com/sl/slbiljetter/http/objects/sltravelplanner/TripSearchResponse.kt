/*
 * Models the JSON body of a trip search as nested kotlinx.serialization classes grouped under one
 * object. Decoding starts at Root, which holds the trips and two context strings. Each Trip holds
 * legs, and each Leg pairs an origin and a destination TimeAndPlace with optional stops, notes,
 * messages and route geometry. Date and time fields go through LocalDateSerializer or
 * LocalDateTimeSerializer, and enums are matched against their constant names. Leg.polyline and
 * both GisRoute fields are vars, so they are the only properties that can be reassigned after
 * decoding.
 */
package com.sl.slbiljetter.http.objects.sltravelplanner

import com.sl.slbiljetter.http.serialization.LocalDateSerializer
import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The object only serves as a namespace, so callers refer to these types as
 * TripSearchResponse.Trip, TripSearchResponse.Leg and so on.
 */
object TripSearchResponse {
    /**
     * Both context strings are kept as raw strings, and nothing in this file reads or parses them.
     */
    @Serializable
    data class Root(
        val trips: List<Trip>,
        val search_previous_trips_context: String?,
        val search_next_trips_context: String?,
    )

    /**
     * The notes, messages and trip_legs lists default to empty, so a payload without those keys
     * still decodes and callers can iterate them without null checks. The duration field is kept
     * as an unparsed String.
     */
    @Serializable
    data class Trip(
        val id: String,
        val index: Int?,
        val duration: String,
        val is_alternative: Boolean?,
        val is_valid: Boolean?,
        val is_return: Boolean?,
        val notes: List<Note> = emptyList(),
        val messages: List<Message> = emptyList(),
        val trip_legs: List<Leg> = emptyList(),
        val service_days: ServiceDays?,
        val tariff_fares: TariffFares?,
        val occupancy_category: Int?,
    )

    /**
     * Type, origin and destination are non-null and have no defaults, so a leg without them fails
     * to decode. The list fields fall back to empty in the same way as on Trip.
     */
    @Serializable
    data class Leg(
        val index: Int?,
        val type: LegType,
        val duration: String?,
        val distance: Int?,
        val is_cancelled: Boolean?,
        val is_part_cancelled: Boolean?,
        val is_reachable: Boolean?,
        val is_redirected: Boolean?,
        val is_hidden: Boolean?,
        val origin: TimeAndPlace,
        val destination: TimeAndPlace,
        val booking: Booking?,
        val gis_route_id: String?,
        val journey_detail_id: String?,
        val journey_status: JourneyStatus?,
        val journey_product: List<Product>?,
        val notes: List<Note> = emptyList(),
        val messages: List<Message> = emptyList(),
        // Mutable so the route shape can be attached after the leg is parsed.
        var polyline: List<Polyline>?,
        val stops: List<Stop> = emptyList(),
        val gis_route: GisRoute?,
    )

    enum class LegType {
        JNY, WALK, BIKE, TRSF, TETA
    }

    enum class JourneyStatus {
        PLANNED, REPLACEMENT, ADDITIONAL, SPECIAL
    }

    /**
     * The route_index field is a non-null Int, so every stop must carry it.
     */
    @Serializable
    data class Stop(
        val route_index: Int,
        val place: Place,
        val timing: StopTiming
    )

    /**
     * Arrival, departure and passing times each have a scheduled and an expected value, and any of
     * them may be null. Prognosis types exist only for arrival and departure, not for passing.
     */
    @Serializable
    data class StopTiming(
        @Serializable(with = LocalDateTimeSerializer::class)
        val arrival_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val departure_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val passing_expected_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val passing_scheduled_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val departure_scheduled_datetime: LocalDateTime?,
        val departure_prognosis_type: PrognosisType?,
        val arrival_prognosis_type: PrognosisType?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val arrival_scheduled_datetime: LocalDateTime?
    )

    enum class PrognosisType {
        PROGNOSED,
        MANUAL,
        REPORTED,
        CORRECTED,
        CALCULATED
    }

    /**
     * UNKNOWN is an ordinary constant and is chosen only when the payload literally says
     * "UNKNOWN". It does not act as a fallback for strings that match no constant.
     */
    enum class NoteType {
        UNKNOWN,
        ATTRIBUTE,
        INFOTEXT,
        REALTIME,
        HINT
    }

    /**
     * Only the text is required. Type, priority and the route index range may all be absent.
     */
    @Serializable
    data class Note(
        val text: String,
        val type: NoteType?,
        val priority: Int?,
        val route_index_from: Int?,
        val route_index_to: Int?
    )

    // One message with its id, flags, text, priority, route indices and validity period.
    @Serializable
    data class Message(
        val id: String,
        val act: Boolean,
        val header: String,
        val text: String,
        val priority: Int?,
        val route_index_from: Int?,
        val route_index_to: Int?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val period_start_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val period_end_datetime: LocalDateTime?
    )

    /**
     * This holds a single time point with a scheduled and an expected value. TimeAndPlace uses it
     * for the origin and destination of a leg.
     */
    @Serializable
    data class Timing(
        val prognosis_type: PrognosisType?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val scheduled_datetime: LocalDateTime?,
        @Serializable(with = LocalDateTimeSerializer::class)
        val expected_datetime: LocalDateTime?,
    )

    @Serializable
    data class TimeAndPlace(
        val timing: Timing,
        val place: Place
    )

    /**
     * Place is a plain class, not a data class. It gets no generated equals, hashCode or copy, so
     * two Place instances compare by identity.
     */
    @Suppress("unused")
    @Serializable
    class Place(
        val place_id: String,
        val type: PlaceType,
        val address: Address?,
        val poi: Poi?,
        val site: Site?,
        val hailing_link: HailingLink?,
    )

    @Suppress("PropertyName")
    enum class PlaceType {
        POI,
        SITE,
        ADDRESS,
        HAILING_LINK
    }

    @Suppress("unused")
    @Serializable
    data class Address(
        val longitude: Double,
        val latitude: Double,
        val name: String,
    )

    /**
     * Poi has the same fields as Address but is a separate type, so the two are never equal to
     * each other.
     */
    @Serializable
    data class Poi(
        val longitude: Double,
        val latitude: Double,
        val name: String)

    /**
     * Latitude and longitude are required here, while the matching fields in SiteInfo are
     * nullable.
     */
    @Serializable
    data class Site(
        val id: Int,
        val stop_point: StopPoint?,
        val entrance_point: EntrancePoint?,
        val site_info: SiteInfo?,
        val latitude: Double,
        val longitude: Double)

    @Serializable
    data class StopPoint(
        val id: Int,
        val name: String,
        val designation: String?
    )

    @Serializable
    data class EntrancePoint(
        val id: Int,
        val name: String
    )

    @Serializable
    data class SiteInfo(
        val name: String?,
        val latitude: Double?,
        val longitude: Double?
    )

    @Serializable
    data class Product(
        val operator_code: String?,
        val journey_product_name: String?,
        val journey_number: String?,
        val product_category_code: String?,
        val direction_text: String?,
        val line_designation: String?
    )

    @Serializable
    data class HailingLink(
        val name: String,
        val latitude: Double,
        val longitude: Double
    )

    enum class BookingType {
        AVAILABLE,
        NOT_AVAILABLE,
        TRIP_CANCELLED
    }

    @Serializable
    data class Booking constructor(
        val url: String?,
        @Serializable(with = LocalDateTimeSerializer::class) val datetime: LocalDateTime?,
        val type: BookingType?
    )

    /**
     * Both properties are vars, so the segments and the polyline can be reassigned after decoding.
     */
    @Serializable
    data class GisRoute constructor(
        var segments: List<Segment>?,
        var polyline: List<Polyline>?
    ) {
    }

    /**
     * Every field is nullable, so a segment decodes even when all of its keys are null.
     */
    @Serializable
    data class Segment(
        val name: String?,
        val manoeuvre_code: String?,
        val manoeuvre_text: String?,
        val orientation: String?,
        val poly_start_index: Int?,
        val poly_end_index: Int?,
        val distance: Int?,
    )
    @Serializable
    data class Polyline(val coordinates: List<TripSearchResponse.LatLong>)

    /**
     * Fields are matched by the key names "long" and "lat", so the order of the keys in the JSON
     * does not matter.
     */
    @Serializable
    data class LatLong(
        val long: Double,
        val lat: Double,
    )

    @Serializable
    data class ServiceDays(
        val irregular_service_days_text: String?,
        @Serializable(with = LocalDateSerializer::class)
        val planning_period_end_date: LocalDate?,
        @Serializable(with = LocalDateSerializer::class)
        val planning_period_start_date: LocalDate?,
        val regular_service_days_text: String?,
    )

    /**
     * The fare_items list is non-null and has no default, unlike the lists on Trip, so a
     * TariffFares object without it fails to decode.
     */
    @Serializable
    data class TariffFares(
        val name: String?,
        val fare_items: List<FareItem>,
        val description: String?
    )

    /**
     * The price is a nullable Double and carries no currency.
     */
    @Serializable
    data class FareItem(
        val name: String?,
        val description: String?,
        val price: Double?
    )
}
