/*
 * Pairs a route id with a trip leg reused from TripSearchResponse, mapped by Jackson property
 * names.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonProperty

class GisRoutesResponse {

    data class Root(
        @JsonProperty("id") val id: String,
        @JsonProperty("trip_leg") val tripLeg: TripSearchResponse.Leg,
    )
}
