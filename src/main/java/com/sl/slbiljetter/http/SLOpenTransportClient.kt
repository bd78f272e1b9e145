/*
 * Retrofit interface for open traffic data: deviation messages, journeys, site realtime info, stop
 * areas, traffic situation and lines. None of these calls carries an auth marker. Most calls
 * suspend and return parsed objects. Stop areas instead come back as a streamed raw Call, so a
 * large download can be read incrementally or skipped when it is unchanged. The companion repeats
 * the paths as constants for code outside the annotations.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.slopentransport.DeviationMessagesResponse
import com.sl.slbiljetter.http.objects.slopentransport.JourneyResponse
import com.sl.slbiljetter.http.objects.slopentransport.LineResponse
import com.sl.slbiljetter.http.objects.slopentransport.RealtimeResponse
import com.sl.slbiljetter.http.objects.slopentransport.TrafficSituationResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface SLOpenTransportClient {
    /**
     * Each list becomes one repeated query parameter per element, and an empty list leaves that
     * parameter out entirely.
     */
    @GET("sl-open-transport-information/v1/deviation-messages")
    @Headers("Accept: application/json")
    suspend fun getDeviationMessages(
        @Query("site") site: List<Int>,
        @Query("line") line: List<Int>,
        @Query("transport_mode") transportMode: List<String>,
        @Query("future") future: Boolean
    ): List<DeviationMessagesResponse.Root>

    /**
     * Path parameters bind by name, so the argument order need not match the URL; includePolyline
     * defaults to true.
     */
    @GET("sl-open-transport-information/v1/transport-authorities/{transportAuthority}/lines/{lineNumber}/journeys/{journeyId}")
    suspend fun getJourney(
        @Path("lineNumber") lineNumber: Int,
        @Path("journeyId") journeyId: String,
        @Path("transportAuthority") transportAuthority: String,
        @Query("include_polyline") includePolyline: Boolean = true
    ): JourneyResponse.Root

    @GET("sl-open-transport-information/v1/sites/{site_id}/realtime")
    @Headers("Accept: application/json")
    suspend fun getSiteRealTimeInfo(
        @Path("site_id") siteId: Int,
        @Query("timeframe") timeWindowMinutes: Int
    ): RealtimeResponse.Root

    @GET("sl-open-transport-information/v1/stop-areas")
    @Headers("Accept: application/json")
    @Streaming
    fun getStopAreas(
        @Header("If-None-Match") hash: String,
        @Query("include_children") includeChildren: Boolean = true
    ): Call<ResponseBody>

    @GET("sl-open-transport-information/v1/traffic-situation")
    @Headers("Accept: application/json")
    suspend fun getTrafficSituation(): TrafficSituationResponse.Root

    /**
     * The transport authority is fixed to 1 here, while getJourney takes it as an argument.
     */
    @GET("sl-open-transport-information/v1/transport-authorities/1/lines")
    @Headers("Accept: application/json")
    suspend fun lines(): LineResponse.Root

    /**
     * The annotations above use their own literal strings rather than these constants, so changing
     * a path means editing both places.
     */
    companion object {
        const val DEVIATION_MESSAGES_PATH = "sl-open-transport-information/v1/deviation-messages"

        /**
         * Keeps the {site_id} placeholder unexpanded, so it matches the template rather than a
         * concrete URL.
         */
        const val SITES_REALTIME_PATH = "sl-open-transport-information/v1/sites/{site_id}/realtime"

        const val STOP_AREAS_PATH = "sl-open-transport-information/v1/stop-areas"

        const val TRAFFIC_SITUATION_PATH =
            "sl-open-transport-information/v1/traffic-situation"

        const val TRANSPORT_AUTHORITIES_JOURNEY_PATH =
            "sl-open-transport-information/v1/transport-authorities/{transportAuthority}/lines/{lineNumber}/journeys/{journeyId}"

        const val TRANSPORT_AUTHORITIES_LINES_PATH =
            "sl-open-transport-information/v1/transport-authorities/1/lines"
    }
}
