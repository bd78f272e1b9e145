/*
 * Defines the serializable response that pairs an id string with one TripSearchResponse.Leg held
 * as trip_leg.
 */
package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object GisRoutesResponse {
    @Serializable
    data class Root(
        val id: String,
        val trip_leg: TripSearchResponse.Leg
    )
}
