/*
 * Wires the app's repositories and HTTP clients into Koin modules. The repositories module binds
 * each repository type to a definition value. httpModule supplies a shared Json converter, a
 * factory for OkHttpClient.Builder and two Retrofit clients whose base URLs and credentials come
 * from RemoteConfig. Both clients take their OkHttp builder from that factory, so every request
 * either one sends passes through UserAgentInterceptor. Definitions look up their dependencies
 * with get() only when first resolved, and androidApplication() needs an Android context set when
 * Koin starts, so these modules must be loaded into one container started with that context.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.AppPreferencesRepository
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.PublicServiceAnnouncementRepository
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.WebViewRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.journey.JourneyPreferencesRepository
import com.sl.slbiljetter.repositories.journey.realtime.RealtimePositionsRepository
import com.sl.slbiljetter.repositories.login.LoginRepository
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.more.faq.FaqRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.network.AuthRepository
import com.sl.slbiljetter.repositories.network.SessionRepository
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.securetime.SecureTimeRepository
import com.sl.slbiljetter.repositories.tickets.TicketPreferencesRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.repositories.tracking.ABTestRepository
import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.voucher.RedeemVoucherRepository

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.sl.slbiljetter.http.SLCongestionClient
import com.sl.slbiljetter.http.SLContentfulClient
import com.sl.slbiljetter.repositories.journey.CongestionInformationRepository
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import com.sl.slbiljetter.http.interceptors.UserAgentInterceptor
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import se.sl.android.config.RemoteConfig

/**
 * Each single gives one shared instance per Koin container, built on first lookup, so a repository
 * holding state shares that state with every consumer. Each bound type is the concrete class
 * itself, so callers must ask for that exact class. SecureTime and SecureTimeRepository are
 * separate definitions with separate instances. The definitions take their dependencies with
 * get(), so those must be registered in the same container.
 */
val repositories = module {
    // Each definition is a lambda value passed in as definition. The explicit type argument, not
    // the lambda, decides the key callers look the instance up by.
    single<SecureTime>(definition = SecureTimeDefinition)
    single<AuthRepository>(definition = AuthRepositoryDefinition)
    single<SessionRepository>(definition = SessionRepositoryDefinition)
    single<PreferencesRepository>(definition = PreferencesRepositoryDefinition)
    single<ReceiptRepository>(definition = ReceiptRepositoryDefinition)
    single<WebViewRepository>(definition = WebViewRepositoryDefinition)
    single<OrderHistoryRepository>(definition = OrderHistoryRepositoryDefinition)
    single<TicketOfferingsRepository>(definition = TicketOfferingsRepositoryDefinition)
    single<FaqRepository>(definition = FaqRepositoryDefinition)
    single<RedeemVoucherRepository>(definition = RedeemVoucherRepositoryDefinition)
    single<TravelCardRepository>(definition = TravelCardRepositoryDefinition)
    single<NotificationsRepository>(definition = NotificationsRepositoryDefinition)
    single<SearchHistoryRepository>(definition = SearchHistoryRepositoryDefinition)
    single<SearchableLocationRepository>(definition = SearchableLocationRepositoryDefinition)
    single<FavouriteLocationRepository>(definition = FavouriteLocationRepositoryDefinition)
    single<TicketRepository>(definition = TicketRepositoryDefinition)
    single<StopAreasRepository>(definition = StopAreasRepositoryDefinition)
    single<LineRepository>(definition = LineRepositoryDefinition)
    single<PublicServiceAnnouncementRepository>(definition = PublicServiceAnnouncementRepositoryDefinition)
    single<PurchaseRepository>(definition = PurchaseRepositoryDefinition)
    single<LossGuaranteeHolderRepository>(definition = LossGuaranteeHolderRepositoryDefinition)
    single<SecureTimeRepository>(definition = SecureTimeRepositoryDefinition)
    single<UserTokenRepository>(definition = UserTokenRepositoryDefinition)
    single<PaymentProviderRepository>(definition = PaymentProviderRepositoryDefinition)
    single<LoginRepository>(definition = LoginRepositoryDefinition)
    single<TrafficInformationRepository>(definition = TrafficInformationRepositoryDefinition)
    single<TravelFilterRepository>(definition = TravelFilterRepositoryDefinition)
    single<AppInfoRepository>(definition = AppInfoRepositoryDefinition)
    single<JourneyPreferencesRepository>(definition = JourneyPreferencesRepositoryDefinition)
    single<TicketPreferencesRepository>(definition = TicketPreferencesRepositoryDefinition)
    single<MorePreferencesRepository>(definition = MorePreferencesRepositoryDefinition)
    single<AppPreferencesRepository>(definition = AppPreferencesRepositoryDefinition)
    single<TrackingRepository>(definition = TrackingRepositoryDefinition)
    single<LocationRepository>(definition = LocationRepositoryDefinition)
    single<RealtimePositionsRepository>(definition = RealtimePositionsRepositoryDefinition)
    single<ABTestRepository>(definition = ABTestRepositoryDefinition)
    // Unlike the lines above, this definition is written inline. Its get() is resolved against the
    // constructor parameter's type, so if nothing of that type is registered, the failure shows up
    // when this repository is first requested rather than when the container starts.
    single<CongestionInformationRepository> { CongestionInformationRepository(get()) }
}

/**
 * What every HTTP client shares: one Json, the converter built from it, and a fresh
 * OkHttpClient.Builder per request that carries the interceptors passed as parameters. The content
 * client's host comes from remote config.
 */
val httpModule = module {
    // Registers the default Json configuration, so decoding keeps its defaults: a response with
    // keys the model does not declare fails to decode unless a differently configured Json is
    // bound here.
    single<Json> { Json }
    // Built from the Json above and tagged with the application/json media type. Only
    // SLContentfulClient takes this factory; the congestion client brings its own Jackson
    // converter.
    single<Converter.Factory> { get<Json>().asConverterFactory("application/json".toMediaType()) }
    // Registered as a factory, not a single, so each get() returns a new builder and interceptors
    // one client adds never reach another. Parameters passed through parametersOf are scanned, and
    // only Interceptor instances are used; any other parameter is dropped without an error.
    factory<OkHttpClient.Builder> { params ->
        OkHttpClient.Builder().apply {
            params.values.filterIsInstance<Interceptor>().forEach { addInterceptor(it) }
            // Added after the caller's interceptors, so in OkHttp's application chain it runs
            // after them on the way out and sees the request as they left it.
            addInterceptor(UserAgentInterceptor())
        }
    }
    // Because this is a single, the host is read from RemoteConfig once, on first lookup, and a
    // later config change reaches this client only in a new container. Retrofit rejects a base URL
    // without a trailing slash, so the configured host must end in one.
    single<SLContentfulClient> {
        Retrofit.Builder()
            .baseUrl(
                RemoteConfig.getInstance(androidApplication())
                    .getStringValue("sl_content_client_host", "https://content.transit.example/")
            )
            .client(get<OkHttpClient.Builder>().build())
            .addConverterFactory(get())
            .build()
            .create(SLContentfulClient::class.java)
    }
    // The congestion response is read with Jackson, as its property names are set by @JsonProperty.
    single<SLCongestionClient> {
        // The id, secret and host are all read once, when this client is first built, so changed
        // values are picked up only by a new container.
        val config = RemoteConfig.getInstance(androidApplication())
        val clientId = config.getStringValue(ConfigConstants.SL_CONGESTION_INFO_CLIENT_ID, "")
        val clientSecret = config.getStringValue(ConfigConstants.SL_CONGESTION_INFO_CLIENT_SECRET, "")
        Retrofit.Builder()
            .baseUrl(config.getStringValue(ConfigConstants.SL_CONGESTION_INFO_CLIENT_HOST, "https://api.transit.example/"))
            .client(get<OkHttpClient.Builder>().addInterceptor(BlockInterceptor(ClientHeaderInterceptorBlock(clientId, clientSecret))).build())
            .addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper()))
            .build()
            .create(SLCongestionClient::class.java)
    }
}

/**
 * Built once, when this file's top-level properties are first initialized. Its definitions come
 * entirely from SlTravelPlannerModuleBlock, passed as moduleDeclaration.
 */
val slTravelPlannerModule = module(moduleDeclaration = SlTravelPlannerModuleBlock)

/**
 * Same pattern as the module above: the contents come from OpenTransportModuleBlock.
 */
val slOpenTransportModule = module(moduleDeclaration = OpenTransportModuleBlock)

/**
 * Same pattern again: RepositoryModuleBlock decides the definitions. This is a separate module
 * from repositories above, so both must be loaded for their bindings to exist.
 */
val repositoryModule = module(moduleDeclaration = RepositoryModuleBlock)
