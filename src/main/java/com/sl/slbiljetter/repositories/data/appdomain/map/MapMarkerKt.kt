/*
 * Extension helpers that turn a MapMarker into a map LatLng, a rail check, or a journey Location
 * built from its point type.
 */
@file:JvmName("MapMarkerKt")

package com.sl.slbiljetter.repositories.data.appdomain.map

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.shared.TransportType

/**
 * Returns the position of the marker as a LatLng
 */
fun MapMarker.latLong() = LatLng(lat.toDouble(), long.toDouble())

/**
 * Train, metro and tram count as rail; bus, ferry and any other type give false.
 */
fun MapMarker.isRailTransport() = type == TransportType.TRAIN || type == TransportType.METRO || type == TransportType.TRAM

fun MapMarker.toLocation(): Location {

    // Site and Area set only siteId, so stopId stays null unless the point is a Stop.
    var siteId: Int? = null
    var stopId: Int? = null

    pointType.run {
        when (this) {
            is PointType.Site -> {
                siteId = this.siteId
            }
            is PointType.Area -> {
                siteId = this.siteId
            }
            is PointType.Stop -> {
                siteId = this.siteId
                stopId = this.stopId
            }
        }
    }
    // Every marker becomes a STATION location, with its Float coordinates passed as strings.
    return Location(
            null,
            null,
            siteId,
            stopId,
            name,
            null,
            lat.toString(),
            long.toString(),
            SearchableLocation.Type.STATION,
            type
    )
}
