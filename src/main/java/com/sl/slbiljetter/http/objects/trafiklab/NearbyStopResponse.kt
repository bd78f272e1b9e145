/*
 * Maps a StopLocation to a station-type SearchableLocation, copying siteId and name and formatting
 * lat and lon with formatCoordinate.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.util.extensions.formatCoordinate

/**
 * There is no place id, custom name or address, and favorite starts false.
 */
fun StopLocation.toAppDomain() = SearchableLocation(
    placeId = null,
    siteId = siteId,
    userCustomName = null,
    address = null,
    favorite = false,
    name = name,
    latitude = lat.formatCoordinate(),
    longitude = lon.formatCoordinate(),
    type = SearchableLocation.Type.STATION
)
