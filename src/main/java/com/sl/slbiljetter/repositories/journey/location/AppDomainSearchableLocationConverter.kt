package com.sl.slbiljetter.repositories.journey.location

import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation as AppSearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType as AppTransportType
import com.sl.slbiljetter.domain.journey.shared.TransportType

/**
 * Between the stored location and the app-domain location that the data-binding journey screens
 * hold; types go by name, and a transport type the other side lacks becomes null (UNKNOWN).
 */
fun SearchableLocation.toAppDomain(favorite: Boolean = false, userCustomName: String? = null) = AppSearchableLocation(
    dbId = dbId, placeId = placeId, siteId = siteId, stopId = stopId, name = name,
    userCustomName = userCustomName, address = address, latitude = latitude, longitude = longitude,
    type = AppSearchableLocation.Type.valueOf(type.name), favorite = favorite,
    transportationType = transportationType?.let { t -> AppTransportType.entries.firstOrNull { it.name == t.name } ?: AppTransportType.UNKNOWN },
)

fun AppSearchableLocation.toDomain() = SearchableLocation(
    dbId = dbId, placeId = placeId, siteId = siteId, stopId = stopId, name = name, address = address,
    latitude = latitude, longitude = longitude, type = SearchableLocation.Type.valueOf(type.name),
    transportationType = transportationType?.let { t -> TransportType.entries.firstOrNull { it.name == t.name } },
)
