/*
 * Maps a nearby-place result to a SearchableLocation, choosing fields by the place's type tag. POI
 * and SITE results keep placeId and copy coordinates as strings, and ADDRESS results become a GPS
 * placeholder.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

fun NearbyPlacesResponse.Root.toAppDomain(): SearchableLocation {
    // The when covers every Type constant, so adding one forces a new branch here.
    return when (place.type) {
        // Safe calls let a missing poi block yield null name and coordinates rather than throw,
        // and a latitude of 59.33 becomes the string "59.33".
        NearbyPlacesResponse.Type.POI -> SearchableLocation(
            placeId = place.placeId,
            siteId = null,
            name = place.poi?.name,
            userCustomName = null,
            address = null,
            latitude = place.poi?.latitude?.toString(),
            longitude = place.poi?.longitude?.toString(),
            type = SearchableLocation.Type.POI,
            favorite = false
        )
        // The displayed name comes from the nested stop point, so a site without one gets a null
        // name.
        NearbyPlacesResponse.Type.SITE -> SearchableLocation(
            placeId = place.placeId,
            siteId = place.site?.id,
            name = place.site?.stopPoint?.name,
            userCustomName = null,
            address = null,
            latitude = place.site?.latitude?.toString(),
            longitude = place.site?.longitude?.toString(),
            type = SearchableLocation.Type.STATION,
            favorite = false
        )
        NearbyPlacesResponse.Type.ADDRESS -> {
            // Addresses are not mapped; they fall back to a GPS placeholder
            SearchableLocation.gpsPlaceholder("unknown")
        }
    }
}
