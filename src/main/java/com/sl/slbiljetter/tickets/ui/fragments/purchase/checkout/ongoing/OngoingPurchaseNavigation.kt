/*
 * Registers the destination for a purchase in progress and builds its route. The order travels in
 * the route in serialized form, next to the payment type, an optional agreement reference, the
 * loss-guarantee flag and the bearer id. The composable decodes these values and resolves a
 * PaymentType. It registers the card-provider and Swish activity launchers, whose result handlers
 * reach the view model through a remembered holder. It then creates OngoingPurchaseViewModel with
 * navigation and launch actions, seeds the order and payment type once, tracks the view once and
 * renders OngoingPurchaseScreen from the view model's state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.ticket.travelcard.PaymentType
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.LaunchPaymentProvider
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.LaunchSwish
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.toRouteArgument
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.navigation.OrderNavType
import com.sl.slbiljetter.tickets.ui.navigation.toOrder
import kotlin.jvm.internal.Ref
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * This value is both the default of the paymentType argument and the marker that selects Swish
 * when the arguments are read.
 */
private const val SWISH = "SWISH"

/**
 * Every placeholder after "?" is optional and has a default below. Only the order path segment
 * must be present.
 */
const val ongoingPurchaseRoute =
    "ongoingPurchase/{order}?paymentType={paymentType}&agreementReference={agreementReference}" +
        "&travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}&travelCardBearerId={travelCardBearerId}"

/**
 * A Card with reference "R" writes "paymentType=CARD&agreementReference=R". Swish writes
 * "paymentType=SWISH" and no reference, so agreementReference falls back to null.
 */
fun NavController.navigateToOnGoingPurchase(
    order: Order,
    paymentType: PaymentType,
    travelCardLossGuaranteeActive: Boolean,
    travelCardBearerId: String?,
) = navigate(
    "ongoingPurchase/${order.toRouteArgument()}?paymentType=" +
        (if (paymentType is PaymentType.Card) "CARD&agreementReference=${paymentType.agreementReference}" else SWISH) +
        "&travelCardLossGuaranteeActive=$travelCardLossGuaranteeActive" +
        (travelCardBearerId?.let { "&travelCardBearerId=$it" } ?: "")
)

fun NavGraphBuilder.ongoingPurchaseNavGraph(
    navigateToPurchaseConfirmation: (String, Boolean, String?, String?) -> Unit,
    navigateToTicketView: (String) -> Unit,
    navigateToCard: (String) -> Unit,
    navigateUp: () -> Unit,
) {
    // The order argument is parsed by OrderNavType, the type that reads back the form written by
    // toRouteArgument.
    composable(
        route = ongoingPurchaseRoute,
        arguments = listOf(
            navArgument("order") { type = OrderNavType() },
            navArgument("paymentType") { type = NavType.StringType; defaultValue = SWISH },
            navArgument("agreementReference") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val args = entry.arguments ?: return@composable
        // The !! throws if OrderNavType cannot produce an order from the argument.
        val order = OrderNavType().get(args, "order")!!.toOrder()
        val agreementReference = args.getString("agreementReference")
        // Card is chosen only when the type is not SWISH and a reference exists. For example,
        // paymentType "CARD" with no agreementReference still resolves to Swish.
        val paymentType = if (args.getString("paymentType") == SWISH || agreementReference == null) {
            PaymentType.Swish
        } else {
            PaymentType.Card(agreementReference)
        }
        val travelCardBearerId = args.getString("travelCardBearerId")
        // This argument declares a default, so getBoolean reads false when the route omits it.
        val lossGuaranteeActive = args.getBoolean("travelCardLossGuaranteeActive")
        // The launchers are registered before the view model exists, so their results reach it
        // through this holder.
        val viewModelRef = remember { Ref.ObjectRef<OngoingPurchaseViewModel?>() }
        // Launchers must be registered during composition. The handler reads viewModelRef only
        // when a result arrives, by which time the holder has been filled.
        val cardLauncher = rememberLauncherForActivityResult(LaunchPaymentProvider(), CardLauncherResultHandler(viewModelRef))
        val swishLauncher = rememberLauncherForActivityResult(LaunchSwish(), SwishResultHandler(viewModelRef))
        // Koin passes these parameters by position, so their order must match what the view
        // model's definition resolves.
        val viewModel = koinViewModel<OngoingPurchaseViewModel> {
            parametersOf(
                NavigateToConfirmationAction(navigateToPurchaseConfirmation, lossGuaranteeActive, order, travelCardBearerId),
                OnNavigateToStartAction(travelCardBearerId, navigateToTicketView, navigateToCard),
                navigateUp,
                LaunchCardAction(cardLauncher),
                LaunchSwishAction(swishLauncher),
            )
        }
        // Set before the order is created on the io dispatcher, which reads both.
        if (viewModelRef.element == null) {
            // These fields are set only while the holder is still empty, that is, on the first
            // composition. Later recompositions do not overwrite them.
            viewModel.order = order
            viewModel.paymentType = paymentType
            viewModelRef.element = viewModel
        }
        // Keyed on Unit, so tracking runs once each time the destination enters composition, not
        // on each recomposition.
        LaunchedEffect(Unit, block = { TrackViewAction(viewModelRef).invoke() })
        // Reading uiState.value here subscribes this composition, so a state change redraws the
        // screen.
        OngoingPurchaseScreen(
            uiState = viewModel.uiState.value,
            onBackClicked = navigateUp,
            onRetryClicked = RetryClickedAction(viewModelRef),
        )
    }
}
