package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {
    @Serializable
    data class Root(
        val trips: List<Trip>,
        val search_previous_trips_context: String?,
        val search_next_trips_context: String?,
    )

    /**
     * The three lists default to empty, so a missing key decodes as an empty list instead of
     * failing.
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

}
