package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Namespace only: it groups the nested payload types of a trip search and holds no state.
 */
object TripSearchResponse {

    /**
     * Part of [TripSearchResponse].
     */
    @Serializable
    data class Leg(
        val index: Int?,

        val type: LegType,

        val duration: String?,

        val distance: Int?,

        @SerialName("is_cancelled")
        val isCancelled: Boolean?,

        @SerialName("is_part_cancelled")
        val isPartCancelled: Boolean?,

        @SerialName("is_reachable")
        val isReachable: Boolean?,

        @SerialName("is_redirected")
        val isRedirected: Boolean?,

        @SerialName("is_hidden")
        val isHidden: Boolean?,

        val origin: TimeAndPlace,

        val destination: TimeAndPlace,

        val booking: Booking?,

        @SerialName("gis_route_id")
        val gisRouteId: String?,

        @SerialName("journey_detail_id")
        val journeyDetailId: String?,

        @SerialName("journey_status")
        val journeyStatus: JourneyStatus?,

        @SerialName("journey_product")
        val journeyProduct: List<Product>?,

        // Optional in the payload; missing lists decode as empty.
        val notes: List<Note> = emptyList(),

        val messages: List<Message> = emptyList(),

        val polyline: List<Polyline>?,

        val stops: List<Stop> = emptyList(),

        @SerialName("gis_route")
        val gisRoute: GisRoute?
    )

    /**
     * Part of [TripSearchResponse].
     */
    enum class LegType {
        /**
         * Constants carry no SerialName, so the payload string must equal the constant name
         * exactly. Renaming one breaks decoding, and with default Json settings an unlisted value
         * fails the whole Leg.
         */
        JNY,
        WALK,
        BIKE,
        TRSF,
        TETA
    }

    /**
     * Part of [TripSearchResponse].
     */
    enum class JourneyStatus {
        /**
         * Decoded by constant name, as with LegType.
         */
        PLANNED,
        REPLACEMENT,
        ADDITIONAL,
        SPECIAL
    }
}
