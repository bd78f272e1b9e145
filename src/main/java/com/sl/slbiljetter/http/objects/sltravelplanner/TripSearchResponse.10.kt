package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {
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
        /**
         * Constants decode by their exact names, so any other type string in the response makes
         * decoding fail.
         */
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
}
