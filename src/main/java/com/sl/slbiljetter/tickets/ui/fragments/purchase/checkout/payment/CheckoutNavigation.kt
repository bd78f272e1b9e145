/*
 * Registers the checkout destination and defines how an order is placed in a route.
 * toRouteArgument turns the order into the URI-encoded JSON of its NavOrder, and OrderNavType
 * decodes it back in the composable. The composable creates CheckoutViewModel with that order and
 * installs a callback that forwards the view model's chosen order and payment type to the ongoing
 * purchase. It also tracks the view once and hands the view model's flows and handlers to
 * CheckoutScreen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment

import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.ticket.travelcard.PaymentType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens.CheckoutScreen
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.navigation.NavOrder
import com.sl.slbiljetter.tickets.ui.navigation.OrderNavType
import com.sl.slbiljetter.tickets.ui.navigation.toNavOrder
import com.sl.slbiljetter.tickets.ui.navigation.toOrder
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The order is a required path segment, while the loss-guarantee flag and selectedPayId are
 * optional query parameters with defaults.
 */
const val checkoutRoute =
    "checkout/{order}?travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}&selectedPayId={selectedPayId}"

/** The order travels in the route as the JSON of its NavOrder, read back by OrderNavType. */
fun Order.toRouteArgument(): String = Uri.encode(Json.encodeToString(toNavOrder()))

/**
 * For example, with selectedPayId "P" the route ends
 * "?travelCardLossGuaranteeActive=true&selectedPayId=P"; a null selectedPayId leaves that
 * parameter out.
 */
fun NavController.navigateToCheckout(
    order: Order,
    travelCardLossGuaranteeActive: Boolean,
    selectedPayId: String?,
) = navigate(
    "checkout/${order.toRouteArgument()}?travelCardLossGuaranteeActive=$travelCardLossGuaranteeActive" +
        (selectedPayId?.let { "&selectedPayId=$it" } ?: "")
)

fun NavGraphBuilder.checkoutNavGraph(
    navigateUp: () -> Unit,
    navigateToOnGoingPurchase: (Order, PaymentType, Boolean, String?) -> Unit,
) {
    composable(
        route = checkoutRoute,
        arguments = listOf(
            navArgument("order") { type = OrderNavType() },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
            navArgument("selectedPayId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val order = OrderNavType().get(entry.arguments ?: return@composable, "order")!!.toOrder()
        // Reads false when the arguments are missing, and also through the declared default when
        // the route omits the flag.
        val lossGuaranteeActive = entry.arguments?.getBoolean("travelCardLossGuaranteeActive") ?: false
        val viewModel = koinViewModel<CheckoutViewModel> { parametersOf(order) }
        // Reassigned on every recomposition. The bearer id comes from the order the view model
        // passes in, not from a route argument.
        viewModel.onNavigateToOnGoingPurchase = { navOrder, paymentType ->
            navigateToOnGoingPurchase(navOrder, paymentType, lossGuaranteeActive, navOrder.travelCardBearerId)
        }
        // Runs once each time the destination enters composition.
        LaunchedEffect(Unit) { viewModel.trackView() }
        // The screen collects the view model's flows itself, and selection changes go straight
        // back through the view model's handlers.
        CheckoutScreen(
            itemsList = viewModel.itemsList,
            selectedPaymentMethodFlow = viewModel.selectedPaymentMethodFlow,
            onPaymentSelectionStateChange = viewModel.onSelectedPaymentMethodChanged,
            selectedCardFlow = viewModel.selectedCardReferenceFlow,
            onSelectedCardReferenceChange = viewModel.onSelectedCardReferenceChanged,
            uiStateFlow = viewModel.uiState,
            navigateBack = navigateUp,
            commonDialogState = viewModel.commonDialogState,
        )
    }
}
