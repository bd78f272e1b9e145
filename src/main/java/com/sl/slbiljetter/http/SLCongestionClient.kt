package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.congestion.CongestionResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The congestion periods of one day; date is the local date in ISO form, e.g. "2024-05-17".
 */
interface SLCongestionClient {

    @GET("congestions")
    @Headers("Accept: application/json")
    suspend fun getCongestions(@Query("date") date: String): CongestionResponse.Root
}
