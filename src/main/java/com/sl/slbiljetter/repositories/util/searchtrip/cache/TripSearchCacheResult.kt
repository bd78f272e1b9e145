/*
 * Holds one cached search with the domain SearchTripResponse, unlike CacheStorage.Value, which
 * keeps the raw travel planner response.
 */
package com.sl.slbiljetter.repositories.util.searchtrip.cache

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse

data class TripSearchCacheResult(
    val response: SearchTripResponse,
    val departure: Location,
    val destination: Location,
    val travelFilter: TravelFilter,
    val timestamp: Long,
)
