/*
 * Wraps a function as an OkHttp interceptor, so every intercepted request runs that function on
 * the chain.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import okhttp3.Response

class BlockInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = block(chain)
}
