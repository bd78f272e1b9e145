/*
 * Defines the JSON request body for a trip search, written by Jackson with snake_case keys. Root
 * names the origin and destination by place id or by coordinates, and adds optional via sites,
 * change-time limits, a search time, product filters and settings for the first and last leg. The
 * nested types exist only to be serialized inside Root. Root omits null fields, while its non-null
 * Booleans and its defaulted languageCode are always written.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming

object TripSearchRequest {
    /**
     * NON_NULL applies only to Root's own fields, so unset optional filters are left out of the
     * body rather than sent as null; the nested classes do not carry this annotation.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
    data class Root(
        @JsonProperty("language_code") val languageCode: String = "sv",
        @JsonProperty("origin_place_id") val originPlaceId: String?,
        @JsonProperty("origin_coordinates") val originCoordinates: Coordinates?,
        @JsonProperty("dest_place_id") val destPlaceId: String?,
        @JsonProperty("dest_coordinates") val destCoordinates: Coordinates?,
        @JsonProperty("via_sites") val viaSites: List<ViaSite>?,
        @JsonProperty("extend_change_time_percentage") val extendChangeTimePercentage: Int?,
        @JsonProperty("min_change_time") val minChangeTime: Int?,
        @JsonProperty("max_change_time") val maxChangeTime: Int?,
        @JsonProperty("additional_change_time") val additionalChangeTime: Int?,
        @JsonProperty("max_changes_count") val maxChangesCount: Int?,
        @JsonProperty("datetime") val datetime: String?,
        @JsonProperty("is_datetime_search_arrivals") val isIsDatetimeSearchArrivals: Boolean = false,
        @JsonProperty("min_trips_count_before_time") val minTripsCountBeforeTime: Int?,
        @JsonProperty("min_trips_count_after_time") val minTripsCountAfterTime: Int?,
        @JsonProperty("include_products") val includeProducts: List<Product>?,
        @JsonProperty("exclude_line_ids") val excludeLineIds: Array<String>?,
        @JsonProperty("context") val context: String?,
        @JsonProperty("enable_poly") val enablePoly: Boolean = false,
        @JsonProperty("enable_passlist") val enablePasslist: Boolean = false,
        @JsonProperty("enable_show_passing_points") val enableShowPassingPoints: Boolean = false,
        @JsonProperty("enable_unsharp") val enableUnsharp: Boolean = false,
        @JsonProperty("trip_beginning") val tripBeginning: BeginningOrEndConfiguration?,
        @JsonProperty("trip_end") val tripEnd: BeginningOrEndConfiguration?
    )

    /**
     * Both values are non-null Doubles, so a Coordinates object always carries a full point; the
     * longitude is listed before the latitude.
     */
    data class Coordinates(
        @JsonProperty("longitude") val longitude: Double,
        @JsonProperty("latitude") val latitude: Double
    )

    /**
     * Jackson writes status as the enum constant's name, and products reuses the same Product
     * values that Root's includeProducts uses.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
    data class ViaSite(
        @JsonProperty("site_place_id") val sitePlaceId: String,
        @JsonProperty("wait_time") val waitTime: Int,
        @JsonProperty("status") val status: ViaSiteStatus,
        @JsonProperty("products") val products: List<Product>?
    )

    /**
     * Each constant is serialized by its name, for example "BOARDING_NOT_NECESSARY".
     */
    enum class ViaSiteStatus {
        BOARDING_AND_ALIGHTING_NECESSARY,
        BOARDING_NOT_NECESSARY,
        ALIGHTING_NOT_NECESSARY,
        BOARDING_AND_ALIGHTING_NOT_NECESSARY
    }

    enum class Product {
        BUS,
        METRO,
        TRAIN,
        TRAM,
        SHIP,
        LOCALBUS
    }

    /**
     * speed falls back to 100 when the caller omits it, while type has no default and must always
     * be given.
     */
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
    data class BeginningOrEndConfiguration(
        @JsonProperty("maximum_distance") val maximumDistance: Int?,
        @JsonProperty("minimum_distance") val minimumDistance: Int?,
        @JsonProperty("use_bee_line") val useBeeLine: Boolean?,
        @JsonProperty("speed") val speed: Int = 100,
        @JsonProperty("type") val type: BeginningOrEndType,
    )

    /**
     * Selects how the first or last leg of the trip is travelled.
     */
    enum class BeginningOrEndType {
        BIKE, WALK;
    }
}
