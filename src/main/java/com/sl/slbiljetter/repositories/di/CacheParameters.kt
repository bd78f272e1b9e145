/*
 * Supplies Koin resolution parameters that hold a newly built OkHttp disk cache, so a Retrofit
 * factory can read it back from its ParametersHolder.
 */
package com.sl.slbiljetter.repositories.di

import okhttp3.Cache
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class CacheParameters(private val scope: Scope) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder  {
        // 10 MB HTTP cache placed directly in the app's cache directory
        val httpCacheDirectory = scope.androidApplication().cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size OkHttp lets this cache reach.
        val cacheSize: Long = 10L * 1024 * 1024
        val travelPlannerCache = Cache(httpCacheDirectory, cacheSize)
        return parametersOf(travelPlannerCache)
    }
}
