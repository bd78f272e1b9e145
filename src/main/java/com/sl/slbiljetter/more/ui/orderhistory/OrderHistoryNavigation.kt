package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import org.koin.androidx.compose.koinViewModel

/**
 * Navigate to the "orderHistory" route.
 */
fun NavController.navigateToOrderHistory() = this.navigate("orderHistory")

/**
 * Add the orderHistory screen to the nav graph.
 *
 * @param onNavigateUp Callback to be used to navigate back
 * @param onNavigateToReceipt Callback to be used when a receipt should be viewed
 *
 */
fun NavGraphBuilder.orderHistoryNavGraph(onNavigateUp: () -> Unit, onNavigateToReceipt: (String) -> Unit) {
    // The route string must match the one in navigateToOrderHistory, or navigating there will
    // fail.
    composable("orderHistory") {
        // Inside a nav destination the ViewModel is scoped to this back stack entry, so it
        // outlives recompositions.
        val orderHistoryViewModel = koinViewModel<OrderHistoryViewModel>()
        // Each new uiState emission recomposes the screen.
        val orderHistoryUiState by orderHistoryViewModel.uiState.collectAsState()
        // Tracking is tied to the lifecycle owner rather than placed in the composable body, which
        // runs again on every recomposition.
        OnResumeHandler(LocalLifecycleOwner.current) { orderHistoryViewModel.trackView() }

        OrderHistoryScreen(
            uiState = orderHistoryUiState,
            email = orderHistoryViewModel.email,
            autoSendEmail = orderHistoryViewModel.autoSendEmail,
            showSnackBar = orderHistoryViewModel.showSnackBar,
            showBadAddressDialog = orderHistoryViewModel.showBadAddressDialog,
            storeEmail = orderHistoryViewModel::storeEmail,
            storeAutoSendEmail = orderHistoryViewModel::storeAutoSendEmail,
            isEmailOk = orderHistoryViewModel::emailFieldIsOk,
            showButton = orderHistoryViewModel::showButton,
            onNavigateToReceipt = onNavigateToReceipt,
            onNavigateUp = onNavigateUp,
        )
    }
}
