/*
 * Models the JSON body of a trip search as kotlinx serializable classes, nested under one object
 * so callers refer to them as TripSearchRequest.Root and so on. Property names are written in
 * snake case so they match the JSON keys directly, and the enums are encoded by their constant
 * names.
 */
package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchRequest {

    /**
     * Every nullable property without a default must still be passed to the constructor, even as
     * null. With the default Json configuration, properties left at their default values are not
     * written out.
     */
    @Serializable
    data class Root(
        val language_code: String = "sv",
        var origin_place_id: String?,
        var origin_coordinates: Coordinates?,
        val enable_occupancy_information: Boolean = true,
        var dest_place_id: String?,
        var dest_coordinates: Coordinates?,
        val via_sites: List<ViaSite>?,
        val extend_change_time_percentage: Int?,
        val min_change_time: Int?,
        val max_change_time: Int?,
        val additional_change_time: Int?,
        val max_changes_count: Int?,
        val datetime: String?,
        val is_datetime_search_arrivals: Boolean = false,
        val min_trips_count_before_time: Int?,
        val min_trips_count_after_time: Int?,
        val include_products: List<Product>?,
        val exclude_line_ids: Array<String>?,
        val context: String?,
        val enable_poly: Boolean = false,
        val enable_passlist: Boolean = false,
        val enable_show_passing_points: Boolean = false,
        val enable_unsharp: Boolean = false,
        val trip_beginning: BeginningOrEndConfiguration?,
        val trip_end: BeginningOrEndConfiguration?
    )

    @Serializable
    data class Coordinates(
        val longitude: Double,
        val latitude: Double
    )

    @Serializable
    data class ViaSite(
        val site_place_id: String,
        val wait_time: Int,
        val status: ViaSiteStatus,
        val products: List<Product>?
    )

    /**
     * Speed falls back to 100 when not given, and type chooses bike or walk for the trip's start
     * or end.
     */
    @Serializable
    data class BeginningOrEndConfiguration(
        val maximum_distance: Int?,
        val use_bee_line: Boolean?,
        val speed: Int = 100,
        val type: BeginningOrEndType
    )

    enum class ViaSiteStatus {
        BOARDING_AND_ALIGHTING_NECESSARY,
        BOARDING_NOT_NECESSARY,
        ALIGHTING_NOT_NECESSARY,
        BOARDING_AND_ALIGHTING_NOT_NECESSARY
    }

    enum class BeginningOrEndType {
        BIKE,
        WALK
    }

    enum class Product {
        BUS,
        METRO,
        TRAIN,
        TRAM,
        SHIP,
        LOCALBUS
    }
}
