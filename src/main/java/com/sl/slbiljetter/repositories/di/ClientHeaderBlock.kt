/*
 * Interceptor function that copies each outgoing request, adds the client id and secret headers
 * from its constructor values, and sends the copy down the chain.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import okhttp3.Response

internal class ClientHeaderBlock(private val clientId: String, private val clientSecret: String) :
    (Interceptor.Chain) -> Response {
    /**
     * addHeader appends, so a request that already has these headers ends up with two values for
     * each.
     */
    override fun invoke(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .addHeader("Client-Id", clientId)
                .addHeader("Client-Secret", clientSecret)
                .build()
        )
}
