/*
 * Converts between database location records, the app's SearchableLocation model and type-ahead
 * search results. Coordinates are held as strings: formatCoordinate normalizes them on the way
 * into the domain model, and the reverse direction replaces nulls with empty strings and stamps a
 * use time. Search results are mapped according to their declared type. An entry whose matching
 * nested object is missing is logged and returned as null, so it can be dropped.
 */
package com.sl.slbiljetter.repositories.journey.location

import com.sl.slbiljetter.database.entities.SearchableLocationDBO
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.http.objects.slopentransport.NamedPlacesResponse
import timber.log.Timber

// Inserts a decimal point after the first two digits when the coordinate has none
fun String.formatCoordinate(): String? {
    return if (this.contains(".")) {
        this
    } else {
        // For example "591234" becomes "59.1234", while a dotless string under four characters,
        // such as "" or "123", yields null and leaves the coordinate unset.
        if (this.length >= 4) {
            val degrees = this.substring(0, 2)
            val minutes = this.substring(2)
            "$degrees.$minutes"
        } else {
            null
        }
    }
}

/**
 * A null receiver maps to an empty location instead of throwing, so a missing row converts without
 * a separate check.
 */
fun SearchableLocationDBO?.toDomain(): SearchableLocation {
    return if (this != null) {
        SearchableLocation(
            placeId = this.placeId,
            dbId = this.id,
            siteId = this.siteId,
            name = this.name,
            address = this.address,
            latitude = this.lat.formatCoordinate(),
            longitude = this.lon.formatCoordinate(),
            type = this.type.toDomain()
        )
    } else {
        SearchableLocation.asEmptyLocation()
    }
}

/**
 * Matches by constant name, so both Type enums must share names; valueOf throws
 * IllegalArgumentException for a name the domain enum lacks.
 */
private fun SearchableLocationDBO.Type.toDomain(): SearchableLocation.Type {
    return SearchableLocation.Type.valueOf(this.name)
}

/**
 * A null placeId or coordinate is stored as an empty string, and on reading back formatCoordinate
 * turns an empty lat or lon into null again, because it has no dot and fewer than four characters.
 */
fun SearchableLocation.asDatabaseInstance(): SearchableLocationDBO {
    // usedDate is set to the current wall-clock time on every conversion, so each save refreshes
    // it.
    return SearchableLocationDBO(
        id = this.dbId,
        placeId = this.placeId ?: "",
        siteId = this.siteId,
        name = this.name,
        lat = this.latitude ?: "",
        lon = this.longitude ?: "",
        type = SearchableLocationDBO.Type.valueOf(this.type.name),
        address = this.address,
        usedDate = System.currentTimeMillis()
    )
}

/**
 * SITE results become STATION locations carrying the site id, while POI and ADDRESS results carry
 * neither a site id nor an address.
 */
fun NamedPlacesResponse.Root.toAppDomain(): SearchableLocation? {
    // This when has no else branch, so it must cover every Type constant, and a new constant fails
    // to compile until it is handled here.
    return when (this.type) {
        NamedPlacesResponse.Type.POI -> {
            this.poi?.let {
                SearchableLocation(
                    placeId = this.placeId,
                    name = it.name,
                    siteId = null,
                    address = null,
                    latitude = it.latitude.toString().formatCoordinate(),
                    longitude = it.longitude.toString().formatCoordinate(),
                    type = SearchableLocation.Type.POI
                )
            } ?: run {
                Timber.e("Type-a-head place is of type POI but poi object was null. Removing item with place_id = ${this.placeId}")
                null
            }
        }

        NamedPlacesResponse.Type.SITE -> {
            this.site?.let {
                SearchableLocation(
                    placeId = this.placeId,
                    siteId = it.id,
                    name = it.name,
                    address = null,
                    latitude = it.latitude.toString().formatCoordinate(),
                    longitude = it.longitude.toString().formatCoordinate(),
                    type = SearchableLocation.Type.STATION
                )
            } ?: run {
                Timber.e("Type-a-head place is of type SITE but site object was null. Removing item with place_id = ${this.placeId}")
                null
            }
        }

        NamedPlacesResponse.Type.ADDRESS -> {
            this.address?.let {
                SearchableLocation(
                    placeId = this.placeId,
                    name = it.name,
                    siteId = null,
                    address = null,
                    latitude = it.latitude.toString().formatCoordinate(),
                    longitude = it.longitude.toString().formatCoordinate(),
                    type = SearchableLocation.Type.ADDRESS
                )
            } ?: run {
                Timber.e("Type-a-head place is of type ADDRESS but address object was null. Removing item with place_id = ${this.placeId}")
                null
            }
        }
    }
}
