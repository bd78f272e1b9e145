/*
 * Builds the Retrofit for the open transport API from three remote config values: host, client id
 * and secret. Caller-supplied interceptors pass through InterceptorParameters into the resolved
 * OkHttpClient.Builder. The header interceptor is then appended to that builder before the client
 * is built.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Converter
import retrofit2.Retrofit
import se.sl.android.config.RemoteConfig

internal object OpenTransportRetrofitFactory : (Scope, ParametersHolder) -> Retrofit {

    override fun invoke(scope: Scope, paramsHolder: ParametersHolder): Retrofit {
        val clientId = RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_OPEN_TRANSPORT_CLIENT_ID,"")

        val clientSecret = RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_OPEN_TRANSPORT_CLIENT_SECRET,"")

        val clientHost = RemoteConfig.getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.SL_OPEN_TRANSPORT_CLIENT_HOST,"https://api.transit.example/")

        val clientHeaderBlock = ClientHeaderInterceptorBlock(clientId,clientSecret)
        // Only Interceptor values from paramsHolder reach the builder's resolution, and every
        // other parameter is filtered out.
        val okHttpClientBuilder = scope.get<OkHttpClient.Builder>(parameters = InterceptorParameters(paramsHolder))
        okHttpClientBuilder.addInterceptor(BlockInterceptor(clientHeaderBlock))
        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so the configured
        // host must keep its trailing slash.
        return Retrofit.Builder()
            .baseUrl(clientHost)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(scope.get<Converter.Factory>())
            .build()
    }
}
