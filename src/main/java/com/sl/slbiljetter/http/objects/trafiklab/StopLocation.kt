/*
 * Jackson-mapped stop location whose ids and coordinates arrive as strings. A secondary
 * constructor builds one from a SearchableLocation. siteId prefers the main-mast external id and
 * falls back to extId. Ordering compares haversine distances, in whole metres, from a fixed needle
 * point, so comparing two stops requires lat and lon to parse as doubles.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

data class StopLocation(
    @JsonProperty("id")
    private var id: String = "",

    @JsonProperty("extId")
    var extId: String = "",

    @JsonProperty("hasMainMast")
    private var hasMainMast: Boolean? = false,

    @JsonProperty("mainMastId")
    private var mainMastId: String? = "",

    @JsonProperty("mainMastExtId")
    private var mainMastExtId: String? = "",

    @JsonProperty("name")
    var name: String = "",

    @JsonProperty("lon")
    var lon: String   = "",

    @JsonProperty("lat")
    var lat: String = "",

    @JsonProperty("weight")
    var weight: Int = 0,

    @JsonProperty("dist")
    var dist: String = "",

    @JsonProperty("products")
    var products: Int = 0
) : Comparable<StopLocation> {

    /**
     * Copies only the site id, name and coordinates. A null site id, name or coordinate becomes an
     * empty string, and every other field keeps its default.
     */
    constructor(searchableLocation: SearchableLocation) : this(
        extId = searchableLocation.siteId?.toString().orEmpty(),
        name = searchableLocation.name.orEmpty(),
        lon = searchableLocation.longitude.orEmpty(),
        lat = searchableLocation.latitude.orEmpty()
    )

    val siteId: Int?
        get() = if (mainMastExtId.isNullOrBlank()) {
                    // With no main-mast id, extId is parsed directly, and a non-numeric or empty
                    // extId yields null.
                    extId.toIntOrNull()
                } else siteIdFromHafasId(mainMastExtId)

    /**
     * Reference point for compareTo, fixed at latitude 0 and longitude 0.
     */
    private val needle: LatLng? = LatLng(0.0, 0.0)

    override fun compareTo(other: StopLocation): Int = when (needle) {
        null -> -1
        else -> {
            val distance = needle.haversineInM(lat.toDouble(), lon.toDouble())
            val otherDistance = needle.haversineInM(other.lat.toDouble(), other.lon.toDouble())

            when {
                distance > otherDistance -> 1
                distance == otherDistance -> 0
                else -> -1
            }
        }
    }

    /**
     * Truncates to whole metres, so two stops whose distances fall within the same metre compare
     * as equal.
     */
    private fun LatLng.haversineInM(latitude: Double, longitude: Double) =
        (haversineInKM(latitude, longitude) * 1000.0).toInt()

    // Great-circle distance in kilometres; degrees are converted to radians inline
    private fun LatLng.haversineInKM(latitude: Double, longitude: Double): Double {
        val dlon = (longitude - this.longitude) * 0.017453292519943295
        val dlat = (latitude - this.latitude) * 0.017453292519943295
        val a = sin(dlat / 2).pow(2.0) + (cos(this.latitude * 0.017453292519943295) * cos(latitude * 0.017453292519943295) * sin(dlon / 2).pow(2.0))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // Uses 6378.137 km, the equatorial Earth radius, as the sphere radius.
        return c * 6378.137
    }

    /*
    * Site id from a HAFAS station id: the id itself when shorter than five characters,
    * otherwise its last five characters.
    * */
    private fun siteIdFromHafasId(hafasId: String?) = when {
        hafasId.isNullOrBlank() -> null
        // A short non-numeric id gives null. A longer id keeps only its last five characters, so
        // "9021001000123" becomes "00123" and then 123, but a non-numeric tail throws instead.
        hafasId.length < 5 -> try {
            hafasId.toInt()
        } catch (nf: NumberFormatException) {
            null
        }
        else -> hafasId.substring(hafasId.length-5, hafasId.length).toInt()
    }
}
