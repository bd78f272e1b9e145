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

import org.koin.core.module.Module

/**
 * A Module extension lambda rather than a Module, so it has to run inside a module { } block or be
 * applied to an existing Module before any of these types can be resolved. Each single gives one
 * shared instance per Koin container, built on first lookup, so a repository holding state shares
 * that state with every consumer. Each bound type is the concrete class itself, so callers must
 * ask for that exact class. SecureTime and SecureTimeRepository are separate definitions with
 * separate instances. Every constructor here takes no arguments and nothing calls get(), so no
 * definition depends on another through Koin and their order has no effect on resolution. A
 * repository that later needs a dependency would need get() in its definition, and that dependency
 * must be registered in the same container.
 */
val repositories: Module.() -> Unit = {
    single<SecureTime> { SecureTime() }
    single<AuthRepository> { AuthRepository() }
    single<SessionRepository> { SessionRepository() }
    single<PreferencesRepository> { PreferencesRepository() }
    single<ReceiptRepository> { ReceiptRepository() }
    single<WebViewRepository> { WebViewRepository() }
    single<OrderHistoryRepository> { OrderHistoryRepository() }
    single<TicketOfferingsRepository> { TicketOfferingsRepository() }
    single<FaqRepository> { FaqRepository() }
    single<RedeemVoucherRepository> { RedeemVoucherRepository() }
    single<TravelCardRepository> { TravelCardRepository() }
    single<NotificationsRepository> { NotificationsRepository() }
    single<SearchHistoryRepository> { SearchHistoryRepository() }
    single<SearchableLocationRepository> { SearchableLocationRepository() }
    single<FavouriteLocationRepository> { FavouriteLocationRepository() }
    single<TicketRepository> { TicketRepository() }
    single<StopAreasRepository> { StopAreasRepository() }
    single<LineRepository> { LineRepository() }
    single<PublicServiceAnnouncementRepository> { PublicServiceAnnouncementRepository() }
    single<PurchaseRepository> { PurchaseRepository() }
    single<LossGuaranteeHolderRepository> { LossGuaranteeHolderRepository() }
    single<SecureTimeRepository> { SecureTimeRepository() }
    single<UserTokenRepository> { UserTokenRepository() }
    single<PaymentProviderRepository> { PaymentProviderRepository() }
    single<LoginRepository> { LoginRepository() }
    single<TrafficInformationRepository> { TrafficInformationRepository() }
    single<TravelFilterRepository> { TravelFilterRepository() }
    single<AppInfoRepository> { AppInfoRepository() }
    single<JourneyPreferencesRepository> { JourneyPreferencesRepository() }
    single<TicketPreferencesRepository> { TicketPreferencesRepository() }
    single<MorePreferencesRepository> { MorePreferencesRepository() }
    single<AppPreferencesRepository> { AppPreferencesRepository() }
    single<TrackingRepository> { TrackingRepository() }
    single<LocationRepository> { LocationRepository() }
    single<RealtimePositionsRepository> { RealtimePositionsRepository() }
    single<ABTestRepository> { ABTestRepository() }
}
