/*
 * Retrofit interface that posts a ContentfulRequest to one content space and environment,
 * authenticating with an access_token query parameter.
 */
package com.sl.slbiljetter.http

import com.sl.slbiljetter.http.objects.contentful.ContentfulRequest
import com.sl.slbiljetter.http.objects.contentful.ContentfulResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SLContentfulClient {
    companion object {
        /**
         * Process-wide token that getPublicAnnouncement reads as its default at every call, so a
         * later assignment affects later calls. While it is null, an empty access_token is sent.
         */
        var accessToken: String? = null
    }

    /**
     * Because accessToken comes before body, callers that rely on the default must pass body by
     * name.
     */
    @Headers(value = ["Content-Type: application/json", "Accept: application/json"])
    @POST("content/v1/spaces/{spaces}/environments/{environments}")
    suspend fun getPublicAnnouncement(
        @Path("spaces") spaces: String,
        @Path("environments") environments: String,
        @Query("access_token") accessToken: String = Companion.accessToken ?: "",
        @Body body: ContentfulRequest.Root
    ): ContentfulResponse.Root
}
