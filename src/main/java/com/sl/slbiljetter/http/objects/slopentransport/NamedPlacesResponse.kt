/*
 * Holds kotlinx.serialization models for a named-place response, where each Root has a raw
 * place_id, a Type tag and nullable address, poi and site details.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.sl.slbiljetter.http.util.placeId
import kotlinx.serialization.Serializable

object NamedPlacesResponse {

    @Serializable
    class Root(
        val place_id: String,
        val type: Type,
        val address: Address?,
        val poi: Poi?,
        val site: Site?,
    ) {
        /**
         * Has no backing field, so it is not serialized and is recomputed from place_id by the
         * placeId() extension on every access.
         */
        val placeId: String get() = place_id.placeId()
    }

    @Serializable
    data class Address(val name: String, val longitude: Float, val latitude: Float)

    @Serializable
    data class Site(
        val name: String, val id: Int,
        val longitude: Float, val latitude: Float,
        val products: List<String>,
    )

    @Serializable
    data class Poi(
        val name: String, val type: PoiType?, val category: PoiCategory?,
        val longitude: Float, val latitude: Float,
    )

    /**
     * With default Json settings, incoming names must match these constants exactly or decoding
     * fails.
     */
    enum class Type { POI, SITE, ADDRESS, }

    enum class PoiType {
        THEME_PARK, HOSPITAL, SCHOOL, THEATRE, UNIVERSITY, CASTLE, PARK, LIBRARY, MALL,
        ATTRACTION, CHALET, MUSEUM, VIEWPOINT, ZOO,
    }

    enum class PoiCategory { AMENITY, HISTORIC, LEISURE, SHOP, TOURISM, }
}
