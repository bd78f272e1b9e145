/*
 * Declares the travel-planner operations: location type-ahead search, either as one suspend call
 * or as a Flow of NetworkResponse values, trip search, trip detail lookup, and adding walk and
 * bike routes to trip details. Trip search and trip lookup take a tryFetchFromCache flag that
 * defaults to false, so a caller must opt in to any cached result.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.repositories.network.NetworkResponse
import kotlinx.coroutines.flow.Flow

interface TravelPlannerRepository {


    suspend fun typeAheadSearch(
        searchString: String, stationsOnly: Boolean, resultLimit: Int,
        type: TypeAheadType, language: String,
    ): List<SearchableLocation>

    fun typeAheadSearchFlow(
        searchString: String, stationsOnly: Boolean, resultLimit: Int,
        type: TypeAheadType, language: String
    ): Flow<NetworkResponse<List<SearchableLocation>>>

    suspend fun addWalkAndBikeRoutes(tripDetailsResult: TripDetailsResult): TripDetailsResult

    suspend fun searchTrip(
        travelFilter: TravelFilter, departure: Location, destination: Location,
        dateTimeParameters: DateAndTimeParameters, pastOrFutureContext: String, tryFetchFromCache: Boolean = false
    ): Pair<NetworkResponse<SearchTripResponse>, Boolean>

    /**
     * viaStation is nullable, so a trip can be looked up without an intermediate stop.
     */
    suspend fun getTrip(
        departure: Location, destination: Location,
        viaStation: Location?, tripId: String, tryFetchFromCache: Boolean = false
    ): NetworkResponse<TripDetailsResult>

    /**
     * Each constant carries the string sent as the search type, and implementations read it
     * through parameter, so callers pass the enum rather than hard-coding these strings.
     */
    enum class TypeAheadType(val parameter: String) {
        ALL("all"), STATIONS("S"), ADDRESSES("A"), POIS("P")
    }

}
