/*
 * Registers the app's shared services with Koin, binding each type to a named definition value
 * that builds it. Most bindings are singles, so the first request builds one instance that every
 * later consumer receives. The theme mode and both payment web view clients are factories, built
 * again on every request. Definitions run only when something asks for their type, so the order of
 * these lines does not set construction order; each definition's own lookups do.
 */
package com.sl.slbiljetter.di

import android.location.Geocoder

import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.ConfigProvider
import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityWatcher
import com.sl.slbiljetter.sharedfeatures.util.notifications.ExpiryNotificationService
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationScheduler
import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardOrderSlAppApiService
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderWebViewClient
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishOrderSlAppApiService
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.PurchaseConfirmationItemStringProvider
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MainContentHelper
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MoreContentHelper
import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.AztecGenerator
import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.DisplayMetricsProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.util.TicketGallerySorter
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.ScreenStateHelper
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketDataManager
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.BodyData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.FooterData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.HeaderData
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.TicketActiveStatusTextHelper
import com.sl.slbiljetter.tickets.ui.util.OrderCreator
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import com.sl.slbiljetter.tickets.util.extensions.TicketTextProvider
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewClient as PurchaseSettingsPaymentProviderWebViewClient

import kotlinx.coroutines.CoroutineScope

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This module must be loaded into Koin before any of these types is injected; a lookup for a type
 * that no loaded module registers fails when it is resolved.
 */
val appModule = module {
    // bindings
    // The qualifier string must match the one TrackingDefinition uses; an unqualified
    // CoroutineScope lookup will not find this binding.
    single<CoroutineScope>(named("coroutine_app_scope"), definition = ApplicationScopeDefinition)
    // The binding is keyed on the declared type, so consumers must request GPSProvider itself; a
    // lookup by some other class type finds nothing.
    single<GPSProvider>(definition = GpsProviderDefinition)
    single<NetworkConnectivityWatcher>(definition = NetworkConnectivityWatcherDefinition)
    single<GPSPermissionsUtil>(definition = GpsPermissionsUtilFactory)
    // All callers share one Geocoder for the life of the Koin container, rather than each getting
    // a new one.
    single<Geocoder>(definition = GeocoderFactory)
    single<DisplayMetricsProvider>(definition = DisplayMetricsProviderFactory)
    single<AztecGenerator>(definition = AztecGeneratorFactory)
    single<TicketGallerySorter>(definition = TicketGallerySorterFactory)
    single<SwishUtil>(definition = SwishUtilFactory)
    single<TicketActiveStatusTextHelper>(definition = TicketActiveStatusTextHelperDefinition)
    // Because this is a single, any state TicketDataManager keeps is seen by every consumer that
    // injects it.
    single<TicketDataManager>(definition = TicketDataManagerDefinition)
    single<StringProvider>(definition = StringProviderDefinition)
    single<DeviceIdProvider>(definition = DeviceIdProviderDefinition)
    single<TicketTextProvider>(definition = TicketTextProviderDefinition)
    single<PurchaseConfirmationItemStringProvider>(definition = PurchaseConfirmationItemStringProviderDefinition)
    // HeaderData, BodyData and FooterData are three separate singles, so each one is shared among
    // its own consumers.
    single<HeaderData>(definition = HeaderDataDefinition)
    single<BodyData>(definition = BodyDataDefinition)
    single<FooterData>(definition = FooterDataDefinition)
    single<ScreenStateHelper>(definition = ScreenStateHelperDefinition)

    single<AlarmsAllowedProvider>(definition = AlarmsAllowedProviderDefinition)
    single<NotificationsAllowedProvider>(definition = NotificationsAllowedProviderDefinition)
    single<Tracking>(definition = TrackingDefinition)
    single<MainContentHelper>(definition = MainContentHelperDefinition)
    single<MoreContentHelper>(definition = MoreContentHelperDefinition)
    single<TickleValidating>(definition = TickleValidatingDefinition)
    single<NotificationScheduler>(definition = NotificationSchedulerDefinition)
    single<ExpiryNotificationService>(definition = ExpiryNotificationServiceDefinition)
    // As a single, any state OrderManager keeps outlives the screens that inject it and lasts as
    // long as the Koin container.
    single<OrderManager>(definition = OrderManagerDefinition)
    single<SwishOrderSlAppApiService>(definition = SwishOrderSlAppApiServiceDefinition)
    single<CardOrderSlAppApiService>(definition = CardOrderSlAppApiServiceDefinition)
    single<OrderIdManager>(definition = OrderIdManagerDefinition)
    single<TicketLimitHelper>(definition = TicketLimitHelperDefinition)
    single<ConfigProvider>(definition = ConfigProviderDefinition)
    single<ShortcutManager>(definition = ShortcutManagerDefinition)
    single<OrderCreator>(definition = OrderCreatorDefinition)
    // Each get<Int?>(named("themeMode")) runs the definition again, so the value is read fresh
    // rather than cached. A lookup without the qualifier will not match this binding, and
    // consumers must handle a null result.
    factory<Int?>(named("themeMode"), definition = ThemeModeDefinition)

    // Every consumer gets its own client, so no state carries over from one web view to another.
    factory<PaymentProviderWebViewClient>(definition = TicketsPaymentWebViewClientFactory)
    // The aliased import tells this class apart from the tickets one with the same simple name.
    // The two types differ, so both unqualified bindings can exist without one overriding the
    // other.
    factory<PurchaseSettingsPaymentProviderWebViewClient>(definition = MorePaymentWebViewClientFactory)
}
