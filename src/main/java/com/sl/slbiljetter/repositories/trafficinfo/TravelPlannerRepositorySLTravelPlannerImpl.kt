/*
 * Fetches trip searches, trip details, location suggestions and walk or bike route geometry from
 * the travel planner client, and converts them to app domain models. The suspend network methods
 * run on Dispatchers.IO and wrap the client call in runCatching before turning it into a
 * NetworkResponse. The plain type-ahead search is the exception and lets errors reach its caller.
 * The trips search cache is shared state: searchTrip writes it while mapping a response and reads
 * it after a failed request. addWalkAndBikeRoutes makes a second pass over a TripDetailsResult,
 * such as the one getTrip returns, to fill in route data.
 */
package com.sl.slbiljetter.repositories.trafficinfo

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse
import com.sl.slbiljetter.domain.journey.tripdetails.response.RouteStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegWalkOrBike
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripMapRoute
import com.sl.slbiljetter.http.SLTravelPlannerClient
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedresources.LanguageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Implements TravelPlannerRepository over an API client and a TripsSearchCache; the cache is the
 * only state kept between calls.
 */
class TravelPlannerRepositorySLTravelPlannerImpl(
    private val api: SLTravelPlannerClient,
    private val cache: TripsSearchCache
) : TravelPlannerRepository {

    /**
     * Returns the response paired with a flag that is true only when the payload came from the
     * cache after the request threw. Example: with tryFetchFromCache true, a failing request and a
     * cached entry for the same departure and destination give (Success(cached response), true);
     * with no entry they give the failed response and false.
     */
    override suspend fun searchTrip(
        travelFilter: TravelFilter,
        departure: Location,
        destination: Location,
        dateTimeParameters: DateAndTimeParameters,
        pastOrFutureContext: String,
        tryFetchFromCache: Boolean
    ): Pair<NetworkResponse<SearchTripResponse>, Boolean> =
        withContext(Dispatchers.IO) {
            //Make the request
            val response = runCatching {
                api.searchTrip(
                    TripSearchRequestBuilder().build(
                        departure = departure,
                        destination = destination,
                        travelFilter = travelFilter,
                        dateTimeParams = dateTimeParameters,
                        context = pastOrFutureContext
                    )
                )
            }
            // On failure, fall back to a cached result for the same departure and destination
            if (response.exceptionOrNull() != null && tryFetchFromCache) {
                val cachedPayload = cache.get(departure, destination)
                if (cachedPayload != null) {
                    return@withContext Pair(NetworkResponse.Success(cachedPayload.response), true)
                }
            }

            // The cache write happens inside the transform passed to asNetworkResponse, before
            // mapping with the departure, destination and optional via location, so the cache
            // receives the unmapped API response together with the travel filter.
            return@withContext Pair(response.asNetworkResponse { response ->
                cache.put(departure, destination, response, travelFilter)
                response.asResult(
                    departure = departure,
                    destination = destination,
                    viaStation = travelFilter.viaSearchableLocation?.asLocation()
                )
            }, false)
        }

    override suspend fun getTrip(
        departure: Location,
        destination: Location,
        viaStation: Location?,
        tripId: String,
        tryFetchFromCache: Boolean
    ): NetworkResponse<TripDetailsResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                api.getTrip(
                    tripId, languageCode = LanguageUtils.getSupportedLanguage()
                )
            }.asNetworkResponse {
                it.toDomainModel(departure, destination, viaStation)
                    ?: TripDetailsResult(items = emptyList())
            }
        }


    override suspend fun typeAheadSearch(
        searchString: String,
        stationsOnly: Boolean,
        resultLimit: Int,
        type: TravelPlannerRepository.TypeAheadType,
        language: String
    ): List<SearchableLocation> {
        // Destructuring the three-element array assigns, in order, the POI, address and station
        // flags built by getTypeAheadTypeConfig.
        val (pois, openGis, stations) = getTypeAheadTypeConfig(stationsOnly, type)
        // There is no runCatching here, so any exception from the client propagates to the caller;
        // entries the converter maps to null are dropped.
        return api.typeAhead(
            query = searchString,
            limit = resultLimit,
            includePoi = pois,
            includeAddress = openGis,
            includeSite = stations
        ).mapNotNull { it.toAppDomain() }
    }

    override fun typeAheadSearchFlow(
        searchString: String,
        stationsOnly: Boolean,
        resultLimit: Int,
        type: TravelPlannerRepository.TypeAheadType,
        language: String
    ): Flow<NetworkResponse<List<SearchableLocation>>> = flow {
        val (pois, openGis, stations) = getTypeAheadTypeConfig(stationsOnly, type)
        // Same request as typeAheadSearch, but errors are captured in the NetworkResponse and one
        // value is emitted each time the flow is collected; the call runs in the collector's
        // context, not on Dispatchers.IO.
        val res = runCatching {
            api.typeAhead(
                query = searchString,
                limit = resultLimit,
                includePoi = pois,
                includeAddress = openGis,
                includeSite = stations
            )
        }.asNetworkResponse { successResponse ->
            successResponse.mapNotNull { it.toAppDomain() }
        }
        emit(res)
    }

    /**
     * Maps the filter choice to flags ordered POI, address, station. stationsOnly overrides type:
     * ADDRESSES with stationsOnly true gives (false, false, true), and with stationsOnly false
     * gives (false, true, false).
     */
    private fun getTypeAheadTypeConfig(
        stationsOnly: Boolean,
        type: TravelPlannerRepository.TypeAheadType
    ): Array<Boolean> {
        return if (stationsOnly) {
            arrayOf(false, false, true)
        } else {
            when (type) {
                TravelPlannerRepository.TypeAheadType.ALL -> arrayOf(true, true, true)
                TravelPlannerRepository.TypeAheadType.ADDRESSES -> arrayOf(false, true, false)
                TravelPlannerRepository.TypeAheadType.POIS -> arrayOf(true, false, false)
                TravelPlannerRepository.TypeAheadType.STATIONS -> arrayOf(false, false, true)
            }
        }
    }

    /**
     * Fills in the polyline points and stops of the walk and bike map routes of the trip.
     */
    override suspend fun addWalkAndBikeRoutes(
        tripDetailsResult: TripDetailsResult
    ): TripDetailsResult = withContext(Dispatchers.IO) {
        val updatedMapRoutes = mutableListOf<TripMapRoute>()

        // Routes are processed one at a time and added in their original order; routes that are
        // neither walk nor bike are kept unchanged.
        tripDetailsResult.mapRoutes.forEach { mapRoute ->
            if (mapRoute.type == TripLegType.WALK || mapRoute.type == TripLegType.BIKE) {
                val walkBikeMapRoute = mapRoute

                val listRouteResponse = try {
                    // The request is skipped when the route has no GIS id; a missing leg, route or
                    // polyline, or any exception from the call, leaves the polyline empty instead
                    // of failing the whole result.
                    val routePolylineString = walkBikeMapRoute.route.gisRouteId?.let { api.getPolyLine(it) }
                        ?.trip_leg?.gis_route?.polyline
                    routePolylineString?.toLatLongList() ?: emptyList()
                } catch (e: Exception) {
                    Timber.e(e)
                    emptyList()
                }

                val initialMapRoute = walkBikeMapRoute.route.copy(
                    polyline = listRouteResponse.toTypedArray(),
                    stops = try {
                        // Stops come from the first walk or bike leg whose gisRouteId equals the
                        // route's, and two null ids also count as equal; when none matches, first
                        // throws NoSuchElementException and the stops list is empty.
                        val walkBikeTripLeg = tripDetailsResult.items.first { tripLeg ->
                            tripLeg is TripLegWalkOrBike && tripLeg.gisRouteId == mapRoute.route.gisRouteId
                        }
                        (walkBikeTripLeg as TripLegWalkOrBike).stops.map { routeStop ->
                            RouteStop(
                                name = routeStop.name,
                                latLng = routeStop.latLng,
                                isStartOrStop = routeStop.isStartOrStop
                            )
                        }
                    } catch (e: NoSuchElementException) {
                        Timber.e(e)
                        listOf()
                    }
                )

                updatedMapRoutes.add(
                    walkBikeMapRoute.copy(
                        route = initialMapRoute
                    )
                )
            } else {
                updatedMapRoutes.add(mapRoute)
            }
        }

        // Only mapRoutes is replaced; items and the other fields of the input are kept as they
        // were.
        return@withContext tripDetailsResult.copy(mapRoutes = updatedMapRoutes)
    }
}
