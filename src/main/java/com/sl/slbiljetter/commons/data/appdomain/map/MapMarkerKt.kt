@file:JvmName("MapMarkerKt")

package com.sl.slbiljetter.commons.data.appdomain.map

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

/**
 * This function checks if the transport type associated to this MapMarker is associated to the rails.
 *
 * @return true if this transport is associate to rails, false otherwise.
 */
fun MapMarker.isRailTransport(): Boolean =
    (type == TransportType.TRAIN
            || type == TransportType.METRO
            || type == TransportType.LIGHT_RAIL
            || type == TransportType.TRAM)

/**
 * This functions convert a MapMarker to a SearchableLocation.
 *
 * @return the SearchableLocation associated to this MapMarker.
 */
fun MapMarker.toSearchableLocation(): SearchableLocation {
    // Both are vals, so every branch must assign each exactly once; only Stop supplies a stopId,
    // and Area's areaId is dropped.
    val siteId: Int?
    val stopId: Int?
    when (val point = pointType) {
        is PointType.Site -> {
            siteId = point.siteId
            stopId = null
        }
        is PointType.Area -> {
            siteId = point.siteId
            stopId = null
        }
        is PointType.Stop -> {
            siteId = point.siteId
            stopId = point.stopId
        }
        else -> {
            siteId = null
            stopId = null
        }
    }
    // Arguments are positional: longitude comes before latitude, both as Float strings (18.07f
    // gives "18.07"), and every point becomes a STATION.
    return SearchableLocation(
        null,
        null,
        siteId,
        stopId,
        name,
        name,
        null,
        long.toString(),
        lat.toString(),
        SearchableLocation.Type.STATION,
        false,
        type
    )
}
