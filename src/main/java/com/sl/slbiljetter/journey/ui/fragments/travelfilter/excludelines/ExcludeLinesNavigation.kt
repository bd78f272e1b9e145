/*
 * Registers the exclude-lines screen as a Compose navigation destination and gives NavController a
 * shortcut to open it. The destination gets its view model and tracking from Koin, collects the
 * view model's UI state so the screen recomposes when it changes, reports a view event, and draws
 * the screen in the app theme with the caller's navigate-up callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel

/**
 * One route string both opens and registers the destination and is reused as the tracked view
 * name.
 */
const val EXCLUDE_LINE_VIEW_ID = "excludeLines"

fun NavController.navigateToExcludeLines() {
    navigate(EXCLUDE_LINE_VIEW_ID)
}

fun NavGraphBuilder.excludeLinesNavGraph(onNavigateUp: () -> Unit) {
    composable(EXCLUDE_LINE_VIEW_ID) {
        val viewModel: ExcludeLinesViewModel = getViewModel()
        val tracking: Tracking = get()
        val uiState by viewModel.uiState.collectAsState()

        // Report the screen view once when the destination is first composed
        LaunchedEffect(Unit) {
            tracking.onView(ViewEvent("travelTab", EXCLUDE_LINE_VIEW_ID))
        }

        SlTheme {
            ExcludeLinesScreen(uiState, viewModel, onNavigateUp)
        }
    }
}
