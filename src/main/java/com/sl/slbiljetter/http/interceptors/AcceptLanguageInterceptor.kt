/*
 * Stamps each outgoing request with an Accept-Language header from the default locale, which is
 * read again for every request.
 */
package com.sl.slbiljetter.http.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

class AcceptLanguageInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addAcceptLanguageHeader(chain.request(), getLanguage())
        return chain.proceed(request)
    }

    /**
     * Gives a BCP 47 tag such as "sv-SE".
     */
    private fun getLanguage(): String = Locale.getDefault().toLanguageTag()

    /**
     * header() replaces any Accept-Language value the request already has.
     */
    private fun addAcceptLanguageHeader(request: Request, language: String): Request =
        request.newBuilder()
            .header(ACCEPT_LANGUAGE_KEY, language)
            .build()
}
