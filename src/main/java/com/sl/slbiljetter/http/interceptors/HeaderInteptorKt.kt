/*
 * Sets the fixed User-Agent on each request, replacing any value already present, in the form of
 * an interceptor lambda.
 */
package com.sl.slbiljetter.http.interceptors

import okhttp3.Interceptor
import okhttp3.Response

val headerInterceptor: (Interceptor.Chain) -> Response = { chain ->
    val request = chain.request().newBuilder().header(
        "User-Agent",
        "Biljettappen-Android/451"
    ).build()
    chain.proceed(request)
}
