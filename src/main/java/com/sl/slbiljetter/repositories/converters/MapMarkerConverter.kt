/*
 * Builds map markers from stored stop areas. Each area that is valid at the current time yields
 * one marker for the area itself. A rail-station area then adds one marker per entrance, and any
 * other area adds one marker per stop point. Each child marker carries the area id and the id of
 * the area's first site, or 0 when the area has no sites, so it can be tied back to its area. The
 * object holds no state, and toMapMarkers is the only method that calls the others.
 */
package com.sl.slbiljetter.repositories.converters

import com.sl.slbiljetter.database.entities.EntrancePoint
import com.sl.slbiljetter.database.entities.Site
import com.sl.slbiljetter.database.entities.StopArea
import com.sl.slbiljetter.database.entities.StopAreaFull
import com.sl.slbiljetter.database.entities.StopPoint
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarker
import com.sl.slbiljetter.repositories.data.appdomain.map.PointType
import java.time.Instant

object MapMarkerConverter {
    fun areaToMapMarker(area: StopArea, sites: List<Site>): MapMarker {
        val pointType = PointType.Area(
            siteId = firstSiteId(sites),
            areaId = area.id
        )
        return MapMarker(
            pointType = pointType,
            name = area.name,
            long = area.longitude,
            lat = area.latitude,
            type = TransportType.fromBillyFileString(area.type)
        )
    }

    /**
     * Falls back to 0 for an area with no sites, the same default toMapMarkers uses inline, so an
     * area marker and its child markers agree on siteId.
     */
    private fun firstSiteId(sites: List<Site>): Int {
        return if (sites.isNotEmpty()) sites.first().id else 0
    }

    fun pointToMapMarker(point: StopPoint, areaId: Int, siteId: Int, transportType: String, name: String): MapMarker {
        val pointType = PointType.Stop(
            siteId = siteId,
            areaId = areaId,
            stopId = point.id
        )
        return MapMarker(
            pointType = pointType,
            name = "$name ${point.designation}",
            long = point.longitude,
            lat = point.latitude,
            type = TransportType.fromBillyFileString(transportType)
        )
    }

    fun entranceToMapMarker(entrance: EntrancePoint, areaId: Int, siteId: Int, transportType: String): MapMarker {
        val pointType = PointType.Stop(
            siteId = siteId,
            areaId = areaId,
            stopId = areaId
        )
        return MapMarker(
            pointType = pointType,
            name = entrance.name,
            long = entrance.longitude,
            lat = entrance.latitude,
            type = TransportType.fromBillyFileString(transportType)
        )
    }

    fun isRailTransportationArea(areaType: String): Boolean {
        // Only these three exact strings count as rail; any other value, including a different
        // case, goes to the stop-point branch in toMapMarkers.
        return when (areaType) {
            "TRAMSTN", "METROSTN", "RAILWSTN" -> true
            else -> false
        }
    }

    fun List<StopAreaFull>.toMapMarkers(): List<MapMarker> {
        val markers = mutableListOf<MapMarker>()
        // The clock is read once, so every area in the list is checked against the same instant.
        val now = Instant.now()
        this.forEach {
            // Skipping an invalid area also drops all its entrance and stop-point markers, because
            // they are only added after this check.
            if (!it.isValid(now)) return@forEach
            markers.add(areaToMapMarker(it.stopArea, it.sites))
            // Rail stations are shown by their entrances, other areas by their stop points
            if (isRailTransportationArea(it.stopArea.type)) {
                it.entrancePoints.forEach { entrancePoint ->
                    markers.add(
                        entranceToMapMarker(
                            entrance = entrancePoint,
                            areaId = it.stopArea.id,
                            siteId = it.sites.firstOrNull()?.id ?: 0,
                            transportType = it.stopArea.type
                        )
                    )
                }
            } else {
                it.stopPoints.forEach { stopPoint ->
                    markers.add(
                        pointToMapMarker(
                            point = stopPoint,
                            areaId = it.stopArea.id,
                            siteId = it.sites.firstOrNull()?.id ?: 0,
                            transportType = it.stopArea.type,
                            name = it.stopArea.name
                        )
                    )
                }
            }
        }
        return markers
    }

    private fun StopAreaFull.isValid(now: Instant): Boolean {
        val stopArea = this.stopArea
        val validTo = stopArea.validTo
        // Both bounds are strict, so an area whose validFrom equals now is rejected. A null
        // validTo means no end date, and an area with validFrom yesterday and no validTo passes.
        return stopArea.validFrom.isBefore(now) && (validTo == null || validTo.isAfter(now))
    }
}
