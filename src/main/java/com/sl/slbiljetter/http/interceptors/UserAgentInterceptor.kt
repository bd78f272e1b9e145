/*
 * Adds the fixed User-Agent to every request before passing it on down the chain.
 */
package com.sl.slbiljetter.http.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addUserAgent(chain.request(), getUserAgent())
        return chain.proceed(request)
    }

    /**
     * addHeader keeps any existing User-Agent, so a request that already has one carries both
     * values.
     */
    private fun addUserAgent(request: Request, userAgent: String): Request =
        request.newBuilder()
            .addHeader("User-Agent", userAgent)
            .build()

    private fun getUserAgent(): String = "Biljettappen-Android/451"
}
