/*
 * Holds the nearby-stops list, whose entries may or may not carry a stopLocation.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class NearbyStopsResponse(
    @JsonProperty("stopLocationOrCoordLocation") var locationList: List<StopLocationOrCoordLocation>? = emptyList()
) {

    /**
     * A null list yields an empty result, and entries without a stopLocation are dropped.
     */
    fun stopLocations(): List<StopLocation> = locationList?.mapNotNull { it.stopLocation }.orEmpty()

}
