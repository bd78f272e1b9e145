/*
 * Jackson data classes for one nearby-place result, where Root pairs a distance with a Place. The
 * Place's type tag tells which of the nullable poi or site blocks describes the place. Root is the
 * entry point that toAppDomain converts.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonProperty

object NearbyPlacesResponse {
    data class Root(
        @JsonProperty("distance") val distance: Int,
        @JsonProperty("place") val place: Place
    )

    data class Place(
        @JsonProperty("place_id") val placeId: String,
        @JsonProperty("type") val type: Type,
        @JsonProperty("poi") val poi: Poi?,
        @JsonProperty("site") val site: Site?
    )

    /**
     * Jackson matches these constants by name, so the JSON type string must be exactly POI, SITE
     * or ADDRESS.
     */
    enum class Type {
        POI,
        SITE,
        ADDRESS
    }

    data class Poi(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val name: String,
        @JsonProperty("type") val type: String?,
        @JsonProperty("category") val category: String?,
        @JsonProperty("common_name") val commonName: String,
        @JsonProperty("longitude") val longitude: Double,
        @JsonProperty("latitude") val latitude: Double
    )

    /**
     * Coordinates are non-null here, while the nested stopPoint and the products list may be
     * absent.
     */
    data class Site(
        @JsonProperty("id") val id: Int,
        @JsonProperty("href") val href: String,
        @JsonProperty("stop_point") val stopPoint: StopPoint?,
        @JsonProperty("latitude") val latitude: Double,
        @JsonProperty("longitude") val longitude: Double,
        @JsonProperty("products") val products: List<String>?
    )


    data class StopPoint(
        @JsonProperty("id") val id: Int,
        @JsonProperty("href") val href: String,
        @JsonProperty("name") val name: String
    )
}
