/*
 * Maps a deserialized Site into the app's SearchableLocation. It sets no place id, address or
 * custom name and marks the location as not a favourite. It keeps the site id only when positive,
 * reformats both coordinates and derives the location type through SearchableLocation.typeFrom.
 */
@file:JvmName("SiteResponseKt")

package com.sl.slbiljetter.http.objects.trafiklab

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.util.extensions.formatCoordinate
import com.sl.slbiljetter.util.extensions.isGreaterThan

fun Site.toAppDomain() : SearchableLocation = SearchableLocation(
    placeId = null,
    name = name,
    userCustomName = null,
    address = null,
    favorite = false,
    siteId = if (siteId.isGreaterThan(0)) siteId else null,
    latitude = latitude?.formatCoordinate(),
    longitude = longitude?.formatCoordinate(),
    type = SearchableLocation.typeFrom(type)
)
