package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Property names are the JSON keys, so route_index keeps snake case.
     */
    @Serializable
    data class Stop(
        val route_index: Int,
        val place: Place,
        val timing: StopTiming
    )
}
