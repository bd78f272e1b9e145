/*
 * Registers the voucher redemption screen in a navigation graph, optionally with the bearer id of
 * a card just added. The id travels as a nullable string query argument and is handed to the view
 * model. The view model's navigation states are mapped onto the caller's lambdas, and its state
 * and handlers drive RedeemVoucherScreen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The bare "redeemVoucher" route also matches, and the argument then defaults to null.
 */
const val redeemVoucherRoute = "redeemVoucher?addedCardBearerId={addedCardBearerId}"

/**
 * A null id builds the bare route rather than the text "null"; builder can set NavOptions for this
 * navigation.
 */
fun NavController.navigateToRedeemVoucher(addedCardBearerId: String?, builder: NavOptionsBuilder.() -> Unit = {}) =
    navigate(
        if (addedCardBearerId == null) "redeemVoucher" else "redeemVoucher?addedCardBearerId=$addedCardBearerId",
        builder,
    )

fun NavGraphBuilder.redeemVoucherNavGraph(
    navigateUp: () -> Unit,
    navigateToCard: () -> Unit,
    navigateToTravelCardDetails: (String) -> Unit,
    navigateToOrders: (String?) -> Unit,
) {
    composable(
        route = redeemVoucherRoute,
        arguments = listOf(
            navArgument("addedCardBearerId") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val addedCardBearerId = entry.arguments?.getString("addedCardBearerId")
        val viewModel = koinViewModel<RedeemVoucherViewModel> { parametersOf(addedCardBearerId) }
        // Reassigned on each recomposition; both TicketGallery and GoToPaymentComplete open the
        // orders with their order id.
        viewModel.onNavigate = { state ->
            when (state) {
                NavigationState.None -> Unit
                NavigationState.NavigateUp -> navigateUp()
                // Adding a card and scanning one both go to the card screen in voucher mode.
                NavigationState.AddTravelCard, is NavigationState.GoToScanner -> navigateToCard()
                is NavigationState.TravelCardContentListing -> navigateToTravelCardDetails(state.travelCardBearerId)
                is NavigationState.TicketGallery -> navigateToOrders(state.orderId)
                is NavigationState.GoToPaymentComplete -> navigateToOrders(state.orderId)
            }
        }
        RedeemVoucherScreen(
            onBackPress = viewModel::handleBackNavigation,
            cameraUsageApproved = viewModel::cameraUsageApproved,
            queryCameraUsage = viewModel.queryCameraUsage,
            uiState = viewModel.uiState,
            alertState = viewModel.alertState,
        )
    }
}
