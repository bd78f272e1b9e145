/*
 * Registers the tickets feature's destinations on one navigation graph and wires each
 * destination's outgoing callbacks to calls on a single shared NavController. The purchase path
 * runs from products or the product selector through product and checkout to the ongoing purchase,
 * then to confirmation, ticket gallery or card details. Every back callback maps to navigateUp.
 * Tab state comes from the caller, and for voucher results it decides whether a jump stays in the
 * current back stack or goes through switchTabs.
 */
package com.sl.slbiljetter.tickets.ui.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.sl.slbiljetter.sharedfeatures.util.extensions.switchTabs
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.bankIdAuthenticationNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.navigateToBankIdAuthentication
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.navigateToPurchaseConfirmation
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023.purchaseConfirmationNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.navigateToOnGoingPurchase
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.ongoingPurchaseNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.checkoutNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.navigateToCheckout
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.navigateToProduct
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.productNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.navigateFromCardToProducts
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.navigateToProducts
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.productsNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.purchase.selector.navigateToProductSelector
import com.sl.slbiljetter.tickets.ui.fragments.purchase.selector.productSelectorNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.ticket.navigateToTicketGallery
import com.sl.slbiljetter.tickets.ui.fragments.ticket.ticketGalleryNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.navigateToSlCardDetails
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails.slCardDetailsNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.myTravelCardNavGraph
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards.navigateToTravelCard
import com.sl.slbiljetter.tickets.ui.fragments.voucher.navigateToRedeemVoucher
import com.sl.slbiljetter.tickets.ui.fragments.voucher.redeemVoucherNavGraph

/**
 * currentTabIndex is a function rather than a value, so the tab is read at the moment a voucher
 * callback fires, not when the graph is built; navigateToReceipt is only passed through to the
 * confirmation destination.
 */
fun NavGraphBuilder.ticketNavigationGraph(
    navController: NavController,
    activity: AppCompatActivity,
    navigateToReceipt : (String) -> Unit,
    currentTabIndex: () -> Int,
    ticketTabViewLoaded: () -> Unit,
    travelCardTabViewLoaded: () -> Unit
) {
    // The products callback forwards the gallery's argument unchanged as productsTabView.
    ticketGalleryNavGraph(
        activity = activity,
        onNavigateToProducts = { navController.navigateToProducts(productsTabView = it) },
        ticketTabViewLoaded = ticketTabViewLoaded
    )

    // The travel card is opened here with false, while the voucher result opens it with true.
    productsNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToTravelCard = { navController.navigateToTravelCard(false) },
        navigateToProduct = navController::navigateToProduct,
        productSelectionNavigation = navController::navigateToProductSelector,
        navigateToRedeemVoucher = { navController.navigateToRedeemVoucher(it) }
    )

    myTravelCardNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToTravelCardDetails = { travelCardBearerId ->
            navController.navigateToSlCardDetails(travelCardBearerId) { }
        },
        navigateToRedeemVoucher = { travelCardBearerId ->
            navController.navigateToRedeemVoucher(travelCardBearerId) {
                // popUpTo matches by route pattern, so this string must equal the voucher
                // destination's registered pattern for the pop to take effect; inclusive removes
                // the existing voucher entry as well, so a new voucher screen replaces it instead
                // of stacking on top.
                popUpTo("redeemVoucher?addedCardBearerId={addedCardBearerId}") { inclusive = true }
            }
        }
    )

    redeemVoucherNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToCard =
        { navController.navigateToTravelCard(true) },

        navigateToTravelCardDetails = { travelCardBearerId ->
            // Within the travel card tab, navigate in place; otherwise switch tabs
            if (currentTabIndex() == 2) {
                // Pops back to the products entry without removing it, so the screens above
                // products are cleared and card details lands directly on top of products.
                navController.navigateToSlCardDetails(travelCardBearerId) {
                    popUpTo("products/{fromTicketsView}?travelCardBearerId={travelCardBearerId}travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}purchaseRestriction={purchaseRestriction}")
                }
            } else {
                // The bearer id is interpolated into the route, because switchTabs takes a
                // concrete route rather than a template.
                navController.switchTabs("slCardDetails/$travelCardBearerId")
            }
        },
        navigateToOrders = { orderId ->
            // Within the ticket tab, navigate in place; otherwise switch tabs
            if (currentTabIndex() == 1) {
                // The inclusive pop drops the current gallery entry, so the new gallery with this
                // order id replaces it.
                navController.navigateToTicketGallery(orderId) {
                    popUpTo("ticketGallery?orderId={orderId}") { inclusive = true }
                }
            } else {
                // For orderId "123" the route becomes "ticketGallery?orderId=123"; with null the
                // template string is passed on unchanged.
                val route = if (orderId != null) {
                    "ticketGallery?orderId={orderId}".replace("{orderId}", orderId)
                } else {
                    "ticketGallery?orderId={orderId}"
                }
                navController.switchTabs(route)
            }
        }
    )

    // Card details opens products through navigateFromCardToProducts, not navigateToProducts, and
    // sends loss guarantee activation to BankID authentication.
    slCardDetailsNavGraph(
        onNavigateUp = { navController.navigateUp() },
        travelCardTabViewLoaded = travelCardTabViewLoaded,
        onNavigateToProducts = navController::navigateFromCardToProducts,
        onNavigateToLossGuaranteeActivation = navController::navigateToBankIdAuthentication
    )

    productNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToCheckout = navController::navigateToCheckout
    )

    // The four values from checkout are handed to the ongoing purchase route unchanged and in the
    // same order.
    checkoutNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToOnGoingPurchase = { paymentUrl, title, differentiateFreeAndOptionalProducts, purchaseRestriction ->
            navController.navigateToOnGoingPurchase(
                paymentUrl,
                title,
                differentiateFreeAndOptionalProducts,
                purchaseRestriction
            )
        }
    )

    productSelectorNavGraph(
        navigateUp = { navController.navigateUp() },
        navigateToProduct = navController::navigateToProduct,
        navigateToCheckout = navController::navigateToCheckout
    )

    // Both confirmation and the ongoing purchase pass a reference to the auth or confirmation
    // helpers, so their parameters must match those helpers' signatures.
    ongoingPurchaseNavGraph(
        navigateToPurchaseConfirmation = navController::navigateToPurchaseConfirmation,
        navigateToTicketView = { orderId ->
            navController.navigateToTicketGallery(orderId) {
                // The pop is not inclusive: an existing gallery entry is kept, the purchase
                // screens above it are removed, and a new gallery entry for this order is pushed
                // on top.
                popUpTo("ticketGallery?orderId={orderId}")
            }
        },

        navigateToCard =  { travelCardBearerId ->
            navController.navigateToSlCardDetails(travelCardBearerId) { }
        },
        navigateUp = { navController.navigateUp() },
    )

    purchaseConfirmationNavGraph(
        onViewTicketClick = {
            navController.navigateToTicketGallery(it) {
                // Same non-inclusive pop as the ongoing purchase path, which differs from the
                // inclusive pop used for voucher results.
                popUpTo("ticketGallery?orderId={orderId}")
            }
        },
        onTopUpTravelCard = { travelCardBearerId ->
            navController.navigateToSlCardDetails(travelCardBearerId) {
                // The inclusive pop removes any earlier card details entry, so topping up shows
                // one card details screen rather than two.
                popUpTo("slCardDetails/{travelCardBearerId}") { inclusive = true }
            }
        },
        navigateToAuthentication = navController::navigateToBankIdAuthentication,
        navigateToReceipt = navigateToReceipt
    )

    // Authentication only gets back navigation; both card details and purchase confirmation
    // navigate into it.
    bankIdAuthenticationNavGraph(
        navigateUp = { navController.navigateUp() },
    )
}
