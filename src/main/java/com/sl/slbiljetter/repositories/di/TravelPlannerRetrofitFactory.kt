/*
 * Builds the travel planner Retrofit. Host, client id and secret come from remote config, and a
 * wrapped interceptor adds the headers. An OkHttp Cache is taken from the resolution parameters,
 * where CacheParameters supplies one.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import se.sl.android.config.RemoteConfig

internal object TravelPlannerRetrofitFactory : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Retrofit {
        val apiHost =  RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_TRAVEL_PLANNER_CLIENT_HOST,"https://api.transit.example/")
        val clientId = RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_TRAVEL_PLANNER_CLIENT_ID,"")
        val clientSecret =RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_TRAVEL_PLANNER_CLIENT_SECRET,"")
        val clientHeaderBlock = ClientHeaderInterceptorBlock(clientId,clientSecret)

        // Takes the first Cache among the parameters, or null if none was passed.
        val cache: Cache? = paramsHolder.values.filterIsInstance<Cache>().firstOrNull()

        // The same holder goes to InterceptorParameters, which keeps only Interceptors, so the
        // Cache does not reach the builder's parameters.
        val okHttpClientBuilder = scope.get<OkHttpClient.Builder>(parameters = InterceptorParameters(paramsHolder))
        okHttpClientBuilder.addInterceptor(BlockInterceptor(clientHeaderBlock))
        // A null cache leaves the client without HTTP response caching.
        okHttpClientBuilder.cache(cache)
        return Retrofit.Builder()
            .baseUrl(apiHost)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(scope.get<Converter.Factory>())
            .build()
    }
}
