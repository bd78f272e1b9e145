package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Names must match the response text exactly; an unlisted leg type fails decoding.
     */
    public enum class LegType {
        JNY,
        WALK,
        BIKE,
        TRSF,
        TETA;
    }

    public enum class JourneyStatus {
        PLANNED,
        REPLACEMENT,
        ADDITIONAL,
        SPECIAL;
    }

    /**
     * type, origin and destination have no default, so decoding fails without them; notes,
     * messages and stops become empty lists when absent.
     */
    @Serializable
    public data class Leg(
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
}
