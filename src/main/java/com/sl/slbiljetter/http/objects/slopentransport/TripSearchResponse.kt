/*
 * Jackson-mapped data classes for a trip search reply, nested as a tree under Root: Root holds
 * trips, each Trip holds its legs, and each Leg holds its endpoints, stops, product and route
 * geometry. Each Place carries a PlaceType plus three nullable detail objects, and several fields
 * are plain enums that must match the JSON text. Date and time fields use java.time types, so the
 * ObjectMapper that reads these needs java.time support registered. Kotlin nullability marks which
 * fields the model expects to be present, and JSON keys are renamed to camelCase through
 * @JsonProperty.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Serves only as a namespace, so callers write TripSearchResponse.Trip and so on; it holds no
 * state.
 */
object TripSearchResponse {

    /**
     * Top-level reply. The previous-trips context may be null, but the next-trips context is
     * declared non-null.
     */
    data class Root(
            @JsonProperty("trips")
            val trips: List<Trip>,
            @JsonProperty("search_previous_trips_context")
            val previousTripsContext: String?,
            @JsonProperty("search_next_trips_context")
            val futureTripsContext: String
    )

    /**
     * Duration is kept as the raw string and is not parsed. The notes, messages and legs lists are
     * non-null, while service days and tariff fares may be missing.
     */
    data class Trip(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("index")
            val index: Int?,
            @JsonProperty("duration")
            val duration: String,
            @JsonProperty("is_alternative")
            val isAlternative: Boolean?,
            @JsonProperty("is_valid")
            val isValid: Boolean?,
            @JsonProperty("is_return")
            val isReturn: Boolean?,
            @JsonProperty("notes")
            val notes: List<Note>,
            @JsonProperty("messages")
            val messages: List<Message>,
            @JsonProperty("trip_legs")
            val legs: List<Leg>,
            @JsonProperty("service_days")
            val serviceDays: ServiceDays?,
            @JsonProperty("tariff_fares")
            val tariffFares: TariffFares?
    )

    /**
     * Shares its route index fields with Message. Both carry two nullable Ints, so a consumer must
     * handle either bound being absent.
     */
    data class Note(
            @JsonProperty("text")
            val text: String,
            @JsonProperty("type")
            val type: NoteType?,
            @JsonProperty("priority")
            val priority: Int?,
            @JsonProperty("route_index_from")
            val routeIndexFrom: Int?,
            @JsonProperty("route_index_to")
            val routeIndexTo: Int?
    )

    /**
     * Jackson maps enum constants by exact name by default, so any other text in a "type" field
     * makes deserialization fail unless the mapper is configured otherwise.
     */
    enum class NoteType {
        UNKNOWN, ATTRIBUTE, INFOTEXT, REALTIME, HINT
    }

    /**
     * The period bounds are LocalDateTime, which has no offset or zone, so the values are read as
     * local wall-clock times. The act flag is a non-null Boolean, unlike the nullable flags on
     * Trip and Leg.
     */
    data class Message(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("act")
            val act: Boolean,
            @JsonProperty("header")
            val header: String,
            @JsonProperty("text")
            val text: String,
            @JsonProperty("priority")
            val priority: Int?,
            @JsonProperty("route_index_from")
            val routeIndexFrom: Int?,
            @JsonProperty("route_index_to")
            val routeIndexTo: Int?,
            @JsonProperty("period_start_datetime")
            val periodStartDateTime: LocalDateTime?,
            @JsonProperty("period_end_datetime")
            val periodEndDateTime: LocalDateTime?
    )

    /**
     * The index here is a nullable String, while Trip.index is a nullable Int. Origin and
     * destination are always required. The polyline is a var so it can be replaced after parsing,
     * and because it is a constructor property it also takes part in equals and hashCode.
     */
    data class Leg(
            @JsonProperty("index")
            val index: String?,
            @JsonProperty("type")
            val type: LegType,
            @JsonProperty("duration")
            val duration: String?,
            @JsonProperty("distance")
            val distance: Int?,
            @JsonProperty("is_cancelled")
            val isCancelled: Boolean?,
            @JsonProperty("is_part_cancelled")
            val isPartCancelled: Boolean?,
            @JsonProperty("is_reachable")
            val isReachable: Boolean?,
            @JsonProperty("is_redirected")
            val isRedirected: Boolean?,
            @JsonProperty("is_hidden")
            val isHidden: Boolean?,
            @JsonProperty("origin")
            val origin: TimeAndPlace,
            @JsonProperty("destination")
            val destination: TimeAndPlace,
            @JsonProperty("gis_route_id")
            val gisRouteId: String?,
            @JsonProperty("journey_detail_id")
            val journeyDetailId: String?,
            @JsonProperty("journey_status")
            val journeyStatus: JourneyStatus?,
            @JsonProperty("journey_product")
            val journeyProduct: Product?,
            @JsonProperty("notes")
            val notes: List<Note>,
            @JsonProperty("messages")
            val messages: List<Message>,
            @JsonProperty("polyline")
            var polyLine: Polyline?,
            @JsonProperty("stops")
            val stops: List<Stop>,
            @JsonProperty("gis_route")
            val gisRoute: GisRoute?
    )

    /**
     * Every field is non-null, so a stop entry without place or timing fails to bind.
     */
    data class Stop(
            @JsonProperty("route_index")
            val routeIndex: Int,
            @JsonProperty("place")
            val place: Place,
            @JsonProperty("timing")
            val timing: StopTiming
    )

    /**
     * Both properties are nullable vars, so the segment list and the geometry can each be absent
     * or reassigned after parsing.
     */
    data class GisRoute(
            @JsonProperty("segments")
            var segments: List<Segment>?,
            @JsonProperty("polyline")
            var polyLine: Polyline?
    )

    /**
     * The start index is an Int but the end index and the distance are Strings, so comparing or
     * slicing with them needs a conversion first. Leg.distance, by contrast, is an Int.
     */
    data class Segment(
            @JsonProperty("name")
            val name: String?,
            @JsonProperty("manoeuvre_code")
            val manoeuvreCode: String?,
            @JsonProperty("manoeuvre_text")
            val manoeuvreText: String?,
            @JsonProperty("orientation")
            val orientation: String?,
            @JsonProperty("poly_start_index")
            val polyStartIndex: Int?,
            @JsonProperty("poly_end_index")
            val polyEndIndex: String?,
            @JsonProperty("distance")
            val distance: String?
    )

    /**
     * The coordinates are an Array, and data class equals and hashCode compare arrays by
     * reference. Two Polylines with the same numbers are therefore unequal, and so are Legs or
     * GisRoutes that contain them. The dimensions value is stored next to the flat array, which is
     * kept exactly as received.
     */
    data class Polyline(
            @JsonProperty("delta_coordinates")
            val deltaCoordinates: Array<Double>?,
            @JsonProperty("dimensions")
            val dimensions: Int
    )

    /**
     * Every field is a nullable String, so consumers must supply fallbacks for display.
     */
    data class Product(
            @JsonProperty("operator_code")
            val operatorCode: String?,
            @JsonProperty("journey_product_name")
            val journeyProductName: String?,
            @JsonProperty("journey_number")
            val journeyNumber: String?,
            @JsonProperty("product_category_code")
            val productCategoryCode: String?,
            @JsonProperty("direction_text")
            val directionText: String?,
            @JsonProperty("line_designation")
            val lineDesignation: String?
    )

    enum class JourneyStatus {
        PLANNED, REPLACEMENT, ADDITIONAL, SPECIAL
    }

    /**
     * Used for the origin and destination of a Leg, pairing one Timing with one Place. Both parts
     * are required.
     */
    data class TimeAndPlace(
            @JsonProperty("timing")
            val timing: Timing,
            @JsonProperty("place")
            val place: Place
    )

    /**
     * Both the scheduled and the expected time are nullable, so code that picks a time to show
     * must handle both being null.
     */
    data class Timing(
            @JsonProperty("prognosis_type")
            val prognosisType: PrognosisType?,
            @JsonProperty("scheduled_datetime")
            val scheduledDateTime: LocalDateTime?,
            @JsonProperty("expected_datetime")
            val expectedDateTime: LocalDateTime?
    )

    /**
     * Holds arrival, departure and passing times, each split into expected and scheduled values.
     * Only arrival and departure have a prognosis type. Jackson binds by name, so the order of the
     * constructor parameters does not matter.
     */
    data class StopTiming(
            @JsonProperty("arrival_expected_datetime")
            val arrivalExpectedDatetime: LocalDateTime?,
            @JsonProperty("departure_expected_datetime")
            val departureExpectedDatetime: LocalDateTime?,
            @JsonProperty("passing_expected_datetime")
            val passingExpectedDatetime: LocalDateTime?,
            @JsonProperty("passing_scheduled_datetime")
            val passingScheduledDatetime: LocalDateTime?,
            @JsonProperty("departure_scheduled_datetime")
            val departureScheduledDatetime: LocalDateTime?,
            @JsonProperty("departure_prognosis_type")
            val departurePrognosisType: PrognosisType?,
            @JsonProperty("arrival_prognosis_type")
            val arrivalPrognosisType: PrognosisType?,
            @JsonProperty("arrival_scheduled_datetime")
            val arrivalScheduledDatetime: LocalDateTime?
    )

    enum class PrognosisType {
        PROGNOSED, MANUAL, REPORTED, CORRECTED, CALCULATED
    }

    /**
     * The type says which detail object applies, but nothing ties it to which of address, poi or
     * site is actually non-null. Readers should null-check the chosen field rather than trust the
     * type alone.
     */
    data class Place(
            @JsonProperty("place_id")
            val placeId: String,
            @JsonProperty("type")
            val type: PlaceType,
            @JsonProperty("address")
            val address: Address?,
            @JsonProperty("poi")
            val poi: Poi?,
            @JsonProperty("site")
            val site: Site?
    )

    /**
     * Coordinates are non-null Doubles, so an address without them fails to bind.
     */
    data class Address(
            @JsonProperty("longitude")
            val longitude: Double,
            @JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("name")
            val name: String
    )

    /**
     * The category is required but the type is optional, and they use two different enums. A value
     * accepted by one, such as AMENITY for Category or SWIMMING for PoiType, is not a constant of
     * the other.
     */
    data class Poi(
            @JsonProperty("longitude")
            val longitude: Double,
            @JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("name")
            val name: String,
            @JsonProperty("id")
            val id: String,
            @JsonProperty("category")
            val category: Category,
            @JsonProperty("common_name")
            val commonName: String,
            @JsonProperty("type")
            val type: PoiType?
    )

    /**
     * Coordinates appear both here and in SiteInfo, and both are required in each place.
     */
    data class Site(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("href")
            val href: String,
            @JsonProperty("stop_point")
            val stopPoint: StopPoint?,
            @JsonProperty("entrance_point")
            val entrancePoint: EntrancePoint?,
            @JsonProperty("site_info")
            val siteInfo: SiteInfo?,
            @JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("longitude")
            val longitude: Double
    )

    data class StopPoint(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("href")
            val href: String,
            @JsonProperty("name")
            val name: String,
            @JsonProperty("designation")
            val designation: String?
    )

    data class EntrancePoint(
            @JsonProperty("id")
            val id: String,
            @JsonProperty("href")
            val href: String,
            @JsonProperty("name")
            val name: String
    )

    /**
     * The property siteInfo is bound to the JSON "name" key, so it holds a name string.
     */
    data class SiteInfo(
            @JsonProperty("name")
            val siteInfo: String,
            @JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("longitude")
            val longitude: Double
    )

    enum class PoiType {
        HOSPITAL, LIBRARY, SCHOOL, SWIMMING, THEATRE, UNIVERSITY, CASTLE, PARK, MALL, ATTRACTION, CHALET, MUSEUM, VIEWPOINT, ZOO, THEME_PARK
    }

    /**
     * Shares most constants with PoiType but adds AMENITY and lacks SWIMMING and THEME_PARK, so
     * values cannot be converted between the two by name without checking.
     */
    enum class Category {
        AMENITY, HOSPITAL, SCHOOL, THEATRE, UNIVERSITY, CASTLE, PARK, LIBRARY, MALL, ATTRACTION, CHALET, MUSEUM, VIEWPOINT, ZOO
    }

    /**
     * Says which of the nullable detail fields on Place is expected to be filled.
     */
    enum class PlaceType {
        POI, SITE, ADDRESS
    }

    /**
     * The only accepted leg kinds. Any other "type" string fails the whole reply, since Leg.type
     * is non-null.
     */
    enum class LegType {
        JNY, WALK, BIKE
    }

    /**
     * The constructor lists the end date before the start date, and nothing checks that the end is
     * not earlier than the start. Both dates are nullable LocalDate values.
     */
    data class ServiceDays(
            @JsonProperty("irregular_service_days_text")
            val irregularServiceDaysText: String?,
            @JsonProperty("planning_period_end_date")
            val planningPeriodEndDate: LocalDate?,
            @JsonProperty("planning_period_start_date")
            val planingPeriodStartDate: LocalDate?,
            @JsonProperty("regular_service_days_text")
            val regularServiceDaysText: String?
    )

    /**
     * The fare items list is non-null, so an object without it fails to bind. Name and description
     * are optional.
     */
    data class TariffFares(
            @JsonProperty("name")
            val name: String?,
            @JsonProperty("fare_items")
            val fareItems: List<FareItem>,
            @JsonProperty("description")
            val description: String?
    )

    /**
     * The price is a nullable Int, so it holds whole numbers only and is null when the key is
     * absent.
     */
    data class FareItem(
            @JsonProperty("name")
            val name: String?,
            @JsonProperty("description")
            val description: String?,
            @JsonProperty("price")
            val price: Int?
    )
}
