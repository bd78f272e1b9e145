package com.sl.slbiljetter.more.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.more.ui.colortheme.colorThemeNavGraph
import com.sl.slbiljetter.more.ui.colortheme.navigateToColorTheme
import com.sl.slbiljetter.more.ui.developer.developerSettingsNavGraph
import com.sl.slbiljetter.more.ui.developer.navigateToDeveloperSettings
import com.sl.slbiljetter.more.ui.faq.faqNavGraph
import com.sl.slbiljetter.more.ui.faq.navigateToFaq
import com.sl.slbiljetter.more.ui.licences.licensesNavGraph
import com.sl.slbiljetter.more.ui.licences.navigateToLicenses
import com.sl.slbiljetter.more.ui.metromaps.metroMapsNavGraph
import com.sl.slbiljetter.more.ui.metromaps.navigateToMetroMaps
import com.sl.slbiljetter.more.ui.more.moreNavGraph
import com.sl.slbiljetter.more.ui.notifications.navigateToNotificationSettings
import com.sl.slbiljetter.more.ui.notifications.notificationSettingsNavGraph
import com.sl.slbiljetter.more.ui.orderhistory.navigateToOrderHistory
import com.sl.slbiljetter.more.ui.orderhistory.orderHistoryNavGraph
import com.sl.slbiljetter.more.ui.paymentsettings.navigateToPaymentSettings
import com.sl.slbiljetter.more.ui.paymentsettings.paymentSettingsNavGraph
import com.sl.slbiljetter.more.ui.receipt.htmlReceiptNavGraph
import com.sl.slbiljetter.more.ui.receipt.navigateToHtmlReceipt
import com.sl.slbiljetter.more.ui.recreatetickets.navigateToRecreateTickets
import com.sl.slbiljetter.more.ui.recreatetickets.recreateTicketsNavGraph
import com.sl.slbiljetter.more.ui.tracking.navigateToToggleTracking
import com.sl.slbiljetter.more.ui.tracking.trackingNavGraph

/**
 * Registers the More screen and every screen reachable from it. Each child screen gets navigateUp
 * as its back action, so it returns to whatever screen opened it.
 */
fun NavGraphBuilder.moreNavigationGraph(
    navController: NavController,
    navigateToTrafficInfo: () -> Unit,
    navigateToPurchaseGuarantee: (purchasedWithTravelCard: Boolean, canPurchaseTicket: Boolean, price: String?) -> Unit,
    trafficInformationViewModel: TrafficInformationViewModel,
) {
    moreNavGraph(
        navigateToTrafficInfo = navigateToTrafficInfo,
        navigateToFAQ = { navController.navigateToFaq() },
        navigateToMetroMaps = { navController.navigateToMetroMaps() },
        navigateToNotificationsSettings = { navController.navigateToNotificationSettings() },
        navigateToTracking = { navController.navigateToToggleTracking() },
        navigateToPaymentSettings = { navController.navigateToPaymentSettings() },
        navigateToOrderHistory = { navController.navigateToOrderHistory() },
        navigateToPurchaseGuarantee = { navigateToPurchaseGuarantee(true, false, null) },
        navigateToLicenses = { navController.navigateToLicenses() },
        navigateToDeveloperSettings = { navController.navigateToDeveloperSettings() },
        navigateToRecreateTickets = { navController.navigateToRecreateTickets() },
        trafficInformationViewModel = trafficInformationViewModel,
        navigateToColorTheme = { navController.navigateToColorTheme() },
    )

    orderHistoryNavGraph(
        onNavigateBack = { navController.navigateUp() },
        onNavigateToHtmlReceipt = { id -> navController.navigateToHtmlReceipt(id) },
    )
    htmlReceiptNavGraph(onNavigateBack = { navController.navigateUp() })

    notificationSettingsNavGraph(onNavigateBack = { navController.navigateUp() })
    trackingNavGraph(onNavigateBack = { navController.navigateUp() })
    paymentSettingsNavGraph(onNavigateBack = { navController.navigateUp() })
    metroMapsNavGraph(onNavigateBack = { navController.navigateUp() })

    faqNavGraph(onNavigateBack = { navController.navigateUp() })
    licensesNavGraph(onNavigateBack = { navController.navigateUp() })

    developerSettingsNavGraph(onNavigateBack = { navController.navigateUp() })
    recreateTicketsNavGraph(onNavigateBack = { navController.navigateUp() })

    colorThemeNavGraph(onNavigateBack = { navController.navigateUp() })
}
