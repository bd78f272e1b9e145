package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {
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

    /**
     * Every field accepts JSON null, but by default each key must still be present.
     */
    @Serializable
    data class SiteInfo(
        val name: String?,
        val latitude: Double?,
        val longitude: Double?
    )

}
