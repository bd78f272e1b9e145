/*
 * Registers the licenses destination in the navigation graph and offers a call that navigates to
 * it. The destination gets tracking and its view model from Koin, collects the state, and renders
 * LicensesScreen.
 */
package com.sl.slbiljetter.more.ui.licences

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToLicenses() {
    // This route string must match the one registered in licensesNavGraph.
    navigate("licenses")
}

fun NavGraphBuilder.licensesNavGraph(onNavigateUp: () -> Unit) {
    composable("licenses") {
        val tracking = get<Tracking>()
        val viewModel = koinViewModel<LicencesViewModel>()
        // collectAsState recomposes this destination whenever the view model emits a new state.
        val uiState = viewModel.uiState.collectAsState().value
        OnResumeHandler(LocalLifecycleOwner.current) { viewModel.trackView() }
        LicensesScreen(uiState, tracking, onNavigateUp)
    }
}
