/*
 * Registers the via extra-time filter route and a helper to navigate to it. The screen gets its
 * view model and tracking from Koin and collects the UI state. On first composition it loads the
 * filter and logs a view event.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.extratime

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToTravelFilterViaExtraTime() {
    navigate("travelFilterViaExtraTime")
}

fun NavGraphBuilder.travelFilterViaExtraTimeNavGraph(
    onNavigateUp: () -> Unit
) {
    // The route string must match the one passed to navigate above, or navigating there finds no
    // destination.
    composable("travelFilterViaExtraTime") {
        val model: TravelViaFilterExtraTimeViewModel = koinViewModel()
        val tracking: Tracking = get()

        val state by model.uiState.collectAsState()
    
        // Keyed on Unit so loading and tracking run once when the entry enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            model.initialize()
            tracking.onView(ViewEvent("travelTab", "travelViaExtraTimePage"))
        }

        TravelViaFilterExtraTime(
            state,
            model,
            onNavigateUp
        )
    }
}
