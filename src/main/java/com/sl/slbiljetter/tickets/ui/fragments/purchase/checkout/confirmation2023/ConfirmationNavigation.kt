/*
 * Registers the purchase confirmation destination and builds the route that reaches it.
 * navigateToPurchaseConfirmation puts the order id in the path and appends the optional values as
 * query parameters. The composable reads those values back, with defaults, and passes them to a
 * Koin-created ConfirmationViewModel. It wires the navigation callbacks into that view model and
 * ties screen setup and tear-down to resume and pause. ConfirmationScreen then draws from the view
 * model's state, and its clicks go to small handler objects built from the same arguments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.ticket.order.BearerType
import org.koin.androidx.compose.koinViewModel

/**
 * The placeholder names in this template must match the navArgument names below and the keys read
 * from the entry; a mismatch leaves the argument at its default.
 */
const val purchaseConfirmationRoute =
    "purchaseConfirmation/{orderId}?travelCardLossGuaranteeActive={travelCardLossGuaranteeActive}" +
        "&productCode={productCode}&travelCardBearerId={travelCardBearerId}"

/**
 * For example, ("A1", false, null, "B2") gives
 * "purchaseConfirmation/A1?travelCardLossGuaranteeActive=false&travelCardBearerId=B2". A null
 * optional value is left out entirely, so the destination falls back to its declared default.
 */
fun NavController.navigateToPurchaseConfirmation(
    orderId: String,
    travelCardLossGuaranteeActive: Boolean,
    productCode: String?,
    travelCardBearerId: String?,
) = navigate(
    "purchaseConfirmation/$orderId?travelCardLossGuaranteeActive=$travelCardLossGuaranteeActive" +
        (productCode?.let { "&productCode=$it" } ?: "") +
        (travelCardBearerId?.let { "&travelCardBearerId=$it" } ?: "")
)

fun NavGraphBuilder.purchaseConfirmationNavGraph(
    onViewTicketClick: (String) -> Unit,
    onTopUpTravelCard: (String) -> Unit,
    navigateToAuthentication: (Boolean, Boolean, String) -> Unit,
    navigateToReceipt: (String) -> Unit,
) {
    // Only orderId is required. The other three arguments declare defaults, so routes that omit
    // them still match.
    composable(
        route = purchaseConfirmationRoute,
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
            navArgument("travelCardLossGuaranteeActive") { type = NavType.BoolType; defaultValue = false },
            navArgument("productCode") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("travelCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val args = entry.arguments
        // A missing orderId becomes an empty string rather than failing here.
        val orderId = args?.getString("orderId") ?: ""
        val travelCardBearerId = args?.getString("travelCardBearerId")
        val lossGuaranteeActive = args?.getBoolean("travelCardLossGuaranteeActive") ?: false
        // A missing productCode becomes "", while travelCardBearerId stays null; the view model
        // receives them in those forms.
        val productCode = args?.getString("productCode") ?: ""
        val viewModel = koinViewModel<ConfirmationViewModel>(
            parameters = ConfirmationParametersProvider(orderId, travelCardBearerId, lossGuaranteeActive, productCode)
        )
        // These assignments run on every recomposition, so the view model always holds the latest
        // callbacks.
        viewModel.onNavigateToCardDetails = onTopUpTravelCard
        viewModel.onNavigateToTicketGallery = onViewTicketClick
        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer
        // before a new one is added.
        DisposableEffect(lifecycleOwner) {
            val setup = ConfirmationScreenSetup(viewModel)
            val tearDown = TearDownAction(viewModel)
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Setup runs on every resume and tear-down on every pause. A screen that goes
                    // to the background and returns repeats the pair.
                    Lifecycle.Event.ON_RESUME -> setup()
                    Lifecycle.Event.ON_PAUSE -> tearDown()
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose stops setup and tear-down from firing after the
            // destination leaves composition.
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // Continue uses this handler, and back press gets a separate handler built from the same
        // four values.
        val toStart = CardOrGalleryNavigation(travelCardBearerId, onViewTicketClick, orderId, onTopUpTravelCard)
        // A null or empty bearer id selects BearerType.SLAPP, and any other value selects SLCARD.
        // The loss-guarantee handler gets "" in place of a null bearer id.
        ConfirmationScreen(
            alert = viewModel.alert,
            bearerType = if (travelCardBearerId.isNullOrEmpty()) BearerType.SLAPP else BearerType.SLCARD,
            orderViewState = viewModel.viewState,
            lossGuaranteeViewState = viewModel.lossGuaranteeViewState.collectAsState(),
            onBackPress = TicketGalleryOrCardDetailsNavigation(travelCardBearerId, onViewTicketClick, orderId, onTopUpTravelCard),
            onActivateLossGuaranteeClicked = LossGuaranteeActivationNavigation(navigateToAuthentication, travelCardBearerId ?: ""),
            onShowReceiptClicked = ReceiptNavigation(orderId, navigateToReceipt),
            reminderEnabled = viewModel.reminderEnabled,
            reminderIsChecked = viewModel.reminderIsChecked,
            onReminderSwitch = ExpiryReminderChangedHandler(viewModel),
            permissionsQueryContainer = viewModel.permissionsQueryContainer,
            onContinueClicked = toStart,
        )
    }
}
