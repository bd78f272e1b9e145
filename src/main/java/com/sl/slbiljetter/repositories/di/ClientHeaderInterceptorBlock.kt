/*
 * OkHttp interceptor body: it copies each outgoing request, adds the client id and secret headers
 * to the copy, and sends the copy on down the chain.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import okhttp3.Response

class ClientHeaderInterceptorBlock(private val clientId: String,private val clientSecret:String ) : (Interceptor.Chain) -> Response {
    override fun invoke(chain: Interceptor.Chain): Response {
        val request = chain
            .request()
            .newBuilder()
            .addHeader("Client-Id",clientId)
            .addHeader("Client-Secret",clientSecret)
            .build()
        return chain.proceed(request)
    }
}
