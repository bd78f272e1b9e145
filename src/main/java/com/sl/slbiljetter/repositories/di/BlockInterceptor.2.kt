package com.sl.slbiljetter.repositories.di

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adapts a plain function to OkHttp's Interceptor; exceptions thrown by the block reach the
 * caller.
 */
internal class BlockInterceptor(private val block: (Interceptor.Chain) -> Response) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = block(chain)
}
