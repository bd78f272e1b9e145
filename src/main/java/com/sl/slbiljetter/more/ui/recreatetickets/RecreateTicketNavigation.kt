/*
 * Registers the recreate-tickets destination and the navigation call that opens it; both use the
 * same route string, so they must change together.
 */
package com.sl.slbiljetter.more.ui.recreatetickets

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking

import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToRecreateTickets() {
    this.navigate("recreateTickets")
}

fun NavGraphBuilder.recreateTicketsNavGraph(onNavigateUp: () -> Unit) {
    composable("recreateTickets") {
        // Koin supplies the view model; collecting its state flow recomposes the screen on each
        // emission.
        val viewModel: RecreateTicketViewModel = koinViewModel()
        val tracking: Tracking = get()
        val uiState = viewModel.uiState.collectAsState()

        // Tracks a view on every resume, not just first composition.
        OnResumeHandler(LocalLifecycleOwner.current) {
            viewModel.trackView()
        }

        RecreateTicketScreen(uiState.value, tracking, onNavigateUp)
    }
}
