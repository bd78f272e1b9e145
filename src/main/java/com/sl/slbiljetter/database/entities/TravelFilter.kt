/*
 * Holds the settings for a trip search: an optional via stop, how to reach stops from an address
 * and the maximum walking and biking distances, which transport modes to include, a line list
 * whose use depends on linesExclude, and optional maximum changes and extra time.
 */
package com.sl.slbiljetter.database.entities

/**
 * As a data class, two filters with equal fields compare equal and hash alike.
 */
data class TravelFilter(
    val dbId: Int,
    val viaId: Long?,
    val addressToStopTravelMethod: Int?,
    val addressToStopMaxDistance: Int,
    val addressToStopMaxBikeDistance: Int,
    val includeMetro: Boolean,
    val includeBus: Boolean,
    val includeCommuterTrain: Boolean,
    val includeBoat: Boolean,
    val includeTram: Boolean,
    val includeLightRail: Boolean,
    val includeLocalTraffic: Boolean,
    val excludedLines: String?,
    val linesExclude: Boolean,
    val nbrMaxChanges: Int?,
    val extraTime: Int?,
    val extraViaTime: Int
)
