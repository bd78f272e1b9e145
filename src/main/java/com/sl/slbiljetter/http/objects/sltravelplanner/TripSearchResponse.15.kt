package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

// Serializable models of a trip search response.
object TripSearchResponse {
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
    /**
     * Coordinates are non-nullable, so a null or absent list fails decoding.
     */
    @Serializable
    data class Polyline(val coordinates: List<TripSearchResponse.LatLong>)
}
