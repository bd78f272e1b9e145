/*
 * Retrofit interface with one suspending call that posts a JwtRequest and parses the reply into a
 * JwtResponse, throwing HttpException on a non-2xx status.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.slappapi.JwtRequest
import com.sl.slbiljetter.http.objects.slappapi.JwtResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SLAppApiTapAuthClient {
    @POST("v1/auth/jwt")
    suspend fun getJwt(@Body body: JwtRequest): JwtResponse
}
