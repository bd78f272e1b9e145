/*
 * Registers the More section's destinations on a navigation graph builder and links them through
 * one NavController. The hub screen gets one callback per sub-screen, each calling a navigate
 * extension on that controller, and each sub-screen gets a navigate-up callback on the same
 * controller. Traffic information and purchase guarantee activation are the exceptions: they leave
 * through lambdas the caller passes in. The lambdas run later, on user action, not while the graph
 * is being built.
 */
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
 * Must be called inside the graph builder of the host that owns navController, so that the routes
 * registered here resolve when the callbacks navigate.
 */
fun NavGraphBuilder.moreNavigationGraph(
    navController: NavController,
    onTrafficInformation: () -> Unit,
    onBankIdAuthenticationRequest: (purchasedWithTravelCard: Boolean, canPurchaseTicket: Boolean, price: String?) -> Unit,
    trafficInformationViewModel: TrafficInformationViewModel,
) {
    // Activating the purchase guarantee reuses the BankID request with purchasedWithTravelCard
    // true, canPurchaseTicket false and no price, and does not go through navController at all.
    moreNavGraph(
        onNavigateToTrafficInfo = onTrafficInformation,
        onNavigateToFaq = { navController.navigateToFaq() },
        onNavigateToMetroMaps = { navController.navigateToMetroMaps() },
        onNavigateToNotificationSettings = { navController.navigateToNotificationSettings() },
        onNavigateToTracking = { navController.navigateToToggleTracking() },
        onNavigateToPaymentSettings = { navController.navigateToPaymentSettings() },
        onNavigateToPurchaseHistory = { navController.navigateToOrderHistory() },
        onNavigateToActivatePurchaseGuarantee = { onBankIdAuthenticationRequest(true, false, null) },
        onNavigateToLicenses = { navController.navigateToLicenses() },
        onNavigateToDeveloperSettings = { navController.navigateToDeveloperSettings() },
        onNavigateToRecreateTickets = { navController.navigateToRecreateTickets() },
        trafficInformationViewModel = trafficInformationViewModel,
        onNavigateToColorTheme = { navController.navigateToColorTheme() },
    )

    // The receipt callback forwards the order id to the receipt route, which is registered on the
    // next line, so both must stay in this graph.
    orderHistoryNavGraph(
        onNavigateUp = { navController.navigateUp() },
        onNavigateToReceipt = { id -> navController.navigateToHtmlReceipt(id) },
    )
    htmlReceiptNavGraph(onNavigateUp = { navController.navigateUp() })

    // Leaf screens only get navigateUp, which returns to whatever entry sits below them on the
    // back stack.
    notificationSettingsNavGraph(onNavigateUp = { navController.navigateUp() })
    trackingNavGraph(onNavigateUp = { navController.navigateUp() })
    paymentSettingsNavGraph(onNavigateUp = { navController.navigateUp() })
    metroMapsNavGraph(onNavigateUp = { navController.navigateUp() })

    faqNavGraph(onNavigateUp = { navController.navigateUp() })
    licensesNavGraph(onNavigateUp = { navController.navigateUp() })

    developerSettingsNavGraph(onNavigateUp = { navController.navigateUp() })
    recreateTicketsNavGraph(onNavigateUp = { navController.navigateUp() })

    colorThemeNavGraph(onNavigateUp = { navController.navigateUp() })
}
