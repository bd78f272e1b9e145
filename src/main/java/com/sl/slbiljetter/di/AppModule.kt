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
 * Koin builds each single lazily, on first request, and then shares that one instance app-wide.
 * Every get() resolves by the parameter's type, so each such type must be bound in a loaded module
 * or injection fails at runtime.
 */
val appModule = module {
    // bindings
    single<CoroutineScope>(named("coroutine_app_scope")) { getCoroutineScope(androidContext()) }
    single { GPSProvider(get(), get()) }
    single { NetworkConnectivityWatcher(get(), get(), get()) }
    single { GPSPermissionsUtil(get()) }
    single { Geocoder(get()) }
    single { DisplayMetricsProvider() }
    single { AztecGenerator(get(), get(), get()) }
    single{ TicketGallerySorter() }
    single { SwishUtil(get()) }
    single { TicketActiveStatusTextHelper(get()) }
    single { TicketDataManager(get(), get(), get(), get(), get()) }
    single { StringProvider(get()) }
    single { DeviceIdProvider(androidContext()) }
    single { TicketTextProvider(get(), get()) }
    single { PurchaseConfirmationItemStringProvider(get(), get(), get(), get(), get(), get())  }
    single { HeaderData(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { BodyData(get(), get(), get()) }
    single { FooterData(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { ScreenStateHelper(context = get()) }

    single { AlarmsAllowedProvider(context = get()) }
    single { NotificationsAllowedProvider(context = get()) }
    single { Tracking(getTrackerName()) }
    single { MainContentHelper(get(), get()) }
    single { MoreContentHelper(context = androidContext()) }
    single { TickleValidating(get(), get(), get()) }
    single { NotificationScheduler(get()) }
    single { ExpiryNotificationService(get(), get(), get(), get(), get()) }
    single { OrderManager(get(), get(), get(), get(), get(), get()) }
    single { SwishOrderSlAppApiService(get(), get(), get(), get()) }
    single { CardOrderSlAppApiService(get(), get(), get(), get()) }
    single { OrderIdManager(get(), get()) }
    single { TicketLimitHelper(get(), get(), get()) }
    single { ConfigProvider(get()) }
    single { ShortcutManager(get(), get(), get()) }
    single { OrderCreator(get(), get(), get(), get(), get(), get(), get()) }
    // A bare Int is too generic to resolve unqualified, hence the name. It is a factory, so the
    // theme mode is read again on every injection and a changed setting is picked up.
    factory<Int>(named("themeMode")) { androidContext().getThemeMode() }

    // Each injection gets a new WebView client, so no state is shared between payment screens.
    factory { PaymentProviderWebViewClient(get(), get(), get()) }
    // This class shares its simple name with the one above but lives in another package. Koin keys
    // by class, so the two bindings do not clash.
    factory { PurchaseSettingsPaymentProviderWebViewClient(get(), get(), get()) }
}
