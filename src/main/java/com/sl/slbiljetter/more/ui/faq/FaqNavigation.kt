/*
 * Adds the FAQ screen to Compose navigation under the route "faq". navigateToFaq uses the same
 * route, so the two strings must stay equal. The destination gets its view model from Koin and
 * collects its UI state as Compose state for FaqScreen. Going back is left to the caller's
 * onNavigateUp.
 */
package com.sl.slbiljetter.more.ui.faq

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.more.ui.faq.screens.FaqScreen
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToFaq() {
    navigate("faq")
}

fun NavGraphBuilder.faqNavGraph(
    onNavigateUp: () -> Unit,
) {
    composable("faq") {
        val viewModel: FaqViewModel = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()

        val lifecycleOwner = LocalLifecycleOwner.current
        OnResumeHandler(lifecycleOwner) {
            viewModel.trackView()
        }

        FaqScreen(
            uiState = uiState,
            navigateBack = onNavigateUp,
        )
    }
}
