/*
 * Creates three Retrofit API clients as Koin singletons. Each one reads its base URL from
 * RemoteConfig, with a built-in default. Each takes an OkHttpClient.Builder and a converter
 * factory from Koin and adds its own interceptors before building. Resolving a client therefore
 * needs the Android application and those bindings to be registered.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLAppApiTapAuthClient
import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.interceptors.AcceptLanguageInterceptor
import com.sl.slbiljetter.http.interceptors.AuthInterceptor
import com.sl.slbiljetter.repositories.network.SlAppApiAuthInterceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import se.sl.android.config.RemoteConfig

internal val ticketHttpClientsModule = module {
    // This client adds SlAppApiAuthInterceptor, which is built from five other Koin dependencies,
    // so all five must be resolvable when it is first requested.
    single<SLAppApiTapClient> {
        Retrofit.Builder()
            .baseUrl(RemoteConfig.getInstance(androidApplication()).getStringValue(APP_API_HOST_KEY, APP_API_HOST))
            .client(get<OkHttpClient.Builder>().apply {
                addInterceptor(AcceptLanguageInterceptor())
                addInterceptor(
                    SlAppApiAuthInterceptor(
                        authRepository = get(),
                        context = get(),
                        userTokenRepository = get(),
                        secureTime = get(),
                        deviceIdProvider = get(),
                    )
                )
            }.build())
            .addConverterFactory(get())
            .build()
            .create(SLAppApiTapClient::class.java)
    }
    // This client uses the same host as SLAppApiTapClient but adds only the language interceptor,
    // with no SlAppApiAuthInterceptor.
    single<SLAppApiTapAuthClient> {
        Retrofit.Builder()
            .baseUrl(RemoteConfig.getInstance(androidApplication()).getStringValue(APP_API_HOST_KEY, APP_API_HOST))
            .client(get<OkHttpClient.Builder>().apply {
                addInterceptor(AcceptLanguageInterceptor())
            }.build())
            .addConverterFactory(get())
            .build()
            .create(SLAppApiTapAuthClient::class.java)
    }
    // This client reads the ticketing host and adds AuthInterceptor only, without
    // AcceptLanguageInterceptor.
    single<SLMbsClient> {
        Retrofit.Builder()
            .baseUrl(RemoteConfig.getInstance(androidApplication()).getStringValue(TICKETING_HOST_KEY, TICKETING_HOST))
            .client(get<OkHttpClient.Builder>().apply {
                addInterceptor(AuthInterceptor())
            }.build())
            .addConverterFactory(get())
            .build()
            .create(SLMbsClient::class.java)
    }
}

/**
 * These are the RemoteConfig keys. The paired constants are passed as the default values to
 * getStringValue.
 */
private const val APP_API_HOST_KEY = "sl_app_api_client_host"
/**
 * Retrofit rejects a base URL whose path does not end in "/", so both defaults keep the trailing
 * slash.
 */
private const val APP_API_HOST = "https://mobile-api.transit.example/"
private const val TICKETING_HOST_KEY = "sl_ticketing_client_host"
private const val TICKETING_HOST = "https://backend.transit.example/ticketing/"
