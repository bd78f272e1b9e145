package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {
    /**
     * Property names are used as the JSON keys exactly, since no serial names are set. A missing
     * notes, messages or trip_legs key decodes as an empty list. Nullable fields without a default
     * still need their key present.
     */
    @Serializable
    data class Trip(
        val id: String,
        val index: Int?,
        val duration: String,
        private val is_alternative: Boolean?,
        private val is_valid: Boolean?,
        private val is_return: Boolean?,
        val notes: List<Note> = emptyList(),
        val messages: List<Message> = emptyList(),
        val trip_legs: List<Leg> = emptyList(),
        private val service_days: ServiceDays?,
        private val tariff_fares: TariffFares?,
        private val occupancy_category: Int?
    )

    @Serializable
    class Leg(
        val index: Int?,
        val type: LegType,
        val duration: String?,
        private val distance: Int?,
        private val is_cancelled: Boolean?,
        private val is_part_cancelled: Boolean?,
        private val is_reachable: Boolean?,
        private val is_redirected: Boolean?,
        private val is_hidden: Boolean?,
        val origin: TimeAndPlace,
        val destination: TimeAndPlace,
        private val booking: Booking?,
        private val gis_route_id: String?,
        private val journey_detail_id: String?,
        private val journey_status: JourneyStatus?,
        private val journey_product: List<Product>?,
        val notes: List<Note> = emptyList(),
        val messages: List<Message> = emptyList(),
        private var polyline: List<Polyline>?,
        val stops: List<Stop> = emptyList(),
        private val gis_route: GisRoute?
    )

    /**
     * Constant names must match the incoming strings exactly. With default Json settings, an
     * unrecognised value fails decoding of the whole response.
     */
    enum class LegType {
        JNY, WALK, BIKE, TRSF, TETA
    }

    /**
     * The same exact-match rule as LegType applies.
     */
    enum class JourneyStatus {
        PLANNED, REPLACEMENT, ADDITIONAL, SPECIAL
    }
}
