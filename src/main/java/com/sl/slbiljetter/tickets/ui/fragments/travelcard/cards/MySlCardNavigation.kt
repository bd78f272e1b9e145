/*
 * Registers the saved travel card screen in a navigation graph, with a flag for adding a card for
 * a voucher. The flag travels as a Boolean query argument and is read back from the back stack
 * entry, then handed to the view model. The view model's navigation states are mapped onto the
 * caller's lambdas. It starts voucher mode or its normal flow once, refreshes on each resume, and
 * its state drives MySlCardScreen.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The query form makes the argument optional: the bare "myTravelCard" route also matches and takes
 * the default false.
 */
const val myTravelCardRoute = "myTravelCard?addCardForVoucher={addCardForVoucher}"

fun NavController.navigateToTravelCard(addCardForVoucher: Boolean) =
    navigate("myTravelCard?addCardForVoucher=$addCardForVoucher")

fun NavGraphBuilder.myTravelCardNavGraph(
    navigateUp: () -> Unit,
    navigateToTravelCardDetails: (String) -> Unit,
    navigateToRedeemVoucher: (String) -> Unit,
) {
    composable(
        route = myTravelCardRoute,
        arguments = listOf(navArgument("addCardForVoucher") { type = NavType.BoolType; defaultValue = false }),
    ) { entry ->
        val addCardForVoucher = entry.arguments?.getBoolean("addCardForVoucher") ?: false
        // parametersOf passes the flag to the view model's Koin definition; the view model is
        // scoped to this back stack entry, so it outlives recompositions.
        val viewModel = koinViewModel<MySlCardViewModel> { parametersOf(addCardForVoucher) }
        // Reassigned on every recomposition, so the callback always holds the latest navigation
        // lambdas.
        viewModel.onNavigate = { state ->
            when (state) {
                // A card picked while adding one for a voucher goes back to the voucher with it.
                is MySlCardNavigationState.ToCardView ->
                    if (addCardForVoucher) navigateToRedeemVoucher(state.travelCardBearerId)
                    else navigateToTravelCardDetails(state.travelCardBearerId)
                is MySlCardNavigationState.ToVoucherView -> navigateToRedeemVoucher(state.travelCardBearerId)
                MySlCardNavigationState.NavigateUp -> navigateUp()
            }
        }
        // A card added for a voucher is scanned straight away; otherwise the saved cards are listed.
        LaunchedEffect(Unit) {
            if (addCardForVoucher) viewModel.voucherMode() else viewModel.initUiFlow()
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        // An observer added while the owner is already resumed gets ON_RESUME at once, so
        // refreshData also runs on first display; keying on the owner swaps the observer if the
        // owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) viewModel.refreshData()
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        MySlCardScreen(
            toolBarTitleResource = viewModel.toolbarTitleResource,
            toolBarBackPressed = viewModel::handleBackNavigation,
            mySlCardScreenState = viewModel.screenState,
            item = viewModel.debugTextFieldItem,
            alertState = viewModel.alertState,
            cameraUsageApproved = { viewModel.cameraUsageApproved(addCardForVoucher) },
        )
    }
}
