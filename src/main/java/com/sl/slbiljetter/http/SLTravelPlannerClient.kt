/*
 * Declares the Retrofit endpoints for trip planning: a POST that searches trips, GETs that fetch
 * one trip or its route geometry by id, and a place-name lookup. Each suspend call returns the
 * decoded response, and the companion's constant paths fill the annotations.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.slopentransport.NamedPlacesResponse
import com.sl.slbiljetter.http.objects.sltravelplanner.GisRoutesResponse
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchRequest
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse
import org.koin.core.component.KoinComponent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SLTravelPlannerClient : KoinComponent {

    /**
     * Sends the whole request object as the POST body, with no query parameters.
     */
    @POST(TRIP_SEARCHES_PATH)
    @Headers("Accept: application/json")
    suspend fun searchTrip(@Body request: TripSearchRequest.Root): TripSearchResponse.Root

    /**
     * The id replaces {id} in the path; callers that omit the flags get Swedish text, with
     * polyline, pass list and occupancy on and passing points off.
     */
    @GET(TRIPS_PATH)
    @Headers("Accept: application/json")
    suspend fun getTrip(
        @Path("id") id: String,
        @Query("language_code") languageCode: String = "sv",
        @Query("enable_poly") enablePolyline: Boolean = true,
        @Query("enable_passlist") enablePassList: Boolean = true,
        @Query("enable_occupancy_information") enableOccupancyInformation: Boolean = true,
        @Query("enable_show_passing_points") enableShowPassingPoints: Boolean = false
    ): TripSearchResponse.Trip

    /**
     * Unlike the other calls, this one sends no Accept header of its own.
     */
    @GET(GIS_ROUTES_PATH)
    suspend fun getPolyLine(
        @Path("id") id: String,
        @Query("enable_poly") enable_poly: Boolean = true
    ): GisRoutesResponse.Root

    /**
     * Every filter is required, so each caller sets the result cap and which kinds of place are
     * included.
     */
    @GET(NAMED_PLACES_PATH)
    @Headers("Accept: application/json")
    suspend fun typeAhead(
        @Query("search_string") query: String,
        @Query("max_results") limit: Int,
        @Query("include_poi") includePoi: Boolean,
        @Query("include_address") includeAddress: Boolean,
        @Query("include_site") includeSite: Boolean
    ): List<NamedPlacesResponse.Root>

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path.
     */
    companion object {
        const val TRIP_SEARCHES_PATH = "sl-travel-planner/v1/trip-planner/trip-searches"
        const val TRIPS_PATH = "sl-travel-planner/v1/trip-planner/trips/{id}"
        const val GIS_ROUTES_PATH = "sl-travel-planner/v1/trip-planner/gis-routes/{id}"
        const val NAMED_PLACES_PATH = "sl-travel-planner/v1/named-places"
    }
}
