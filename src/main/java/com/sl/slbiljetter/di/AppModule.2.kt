package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.PurchaseConfirmationItemStringProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.ScreenStateHelper
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketDataManager
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.BodyData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.FooterData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.HeaderData
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.TicketActiveStatusTextHelper
import com.sl.slbiljetter.tickets.util.extensions.TicketTextProvider
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every entry is a Koin single: built lazily on first lookup, then the same instance is returned
 * for the app's lifetime. Declaration order here does not decide construction order.
 */
val appModule: Module = module {
    // The qualifier string must match the one TrackingDefinition uses; an unqualified
    // CoroutineScope lookup will not find this binding.
    single<CoroutineScope>(named("coroutine_app_scope"), definition = ApplicationScopeDefinition)
    single<GPSProvider>(definition = GpsProviderDefinition)
    single<TicketActiveStatusTextHelper>(definition = TicketActiveStatusTextHelperDefinition)
    single<TicketDataManager>(definition = TicketDataManagerDefinition)
    single<StringProvider>(definition = StringProviderDefinition)
    single<DeviceIdProvider>(definition = DeviceIdProviderDefinition)
    single<TicketTextProvider>(definition = TicketTextProviderDefinition)
    single<PurchaseConfirmationItemStringProvider>(definition = PurchaseConfirmationItemStringProviderDefinition)
    // HeaderData, BodyData and FooterData are singletons, so ScreenStateHelper receives the shared
    // instances.
    single<HeaderData>(definition = HeaderDataDefinition)
    single<BodyData>(definition = BodyDataDefinition)
    single<FooterData>(definition = FooterDataDefinition)
    single<ScreenStateHelper>(definition = ScreenStateHelperDefinition)
    single<AlarmsAllowedProvider>(definition = AlarmsAllowedProviderDefinition)
    single<NotificationsAllowedProvider>(definition = NotificationsAllowedProviderDefinition)
    single<Tracking>(definition = TrackingDefinition)
}
