/*
 * Registers the payment settings destination and an extension that navigates to it, both keyed by
 * one private route string. Inside the destination, a Koin-provided view model exposes screen and
 * dialog state, which are collected as Compose state and passed to PaymentSettingsScreen. View
 * tracking is handed to OnResumeHandler with the current lifecycle owner.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel

fun NavController.navigateToPaymentSettings() {
    this.navigate(PAYMENT_SETTINGS_ROUTE)
}

fun NavGraphBuilder.paymentSettingsNavGraph(
    onNavigateUp: () -> Unit
) {
    composable(PAYMENT_SETTINGS_ROUTE) {
        val track: Tracking = get()
        val viewModel: PaymentSettingsViewModel = getViewModel()
        // Both states are read through .value at the call below, so the screen recomposes whenever
        // either flow emits.
        val screenState = viewModel.uiState.collectAsState()
        val dialogState = viewModel.dialogState.collectAsState()

        val lifecycleOwner = LocalLifecycleOwner.current
        OnResumeHandler(lifecycleOwner) {
            viewModel.trackView()
        }

        PaymentSettingsScreen(
            uiState = screenState.value,
            onCardPurchaseResult = viewModel::onCardPurchaseResult,
            navigateBack = onNavigateUp,
            dialogState = dialogState.value,
            tracker = track,
        )
    }
}

/**
 * This is the only route string, used by both navigateToPaymentSettings and the composable
 * registration, so they stay matched.
 */
private const val PAYMENT_SETTINGS_ROUTE = "paymentSettings"
