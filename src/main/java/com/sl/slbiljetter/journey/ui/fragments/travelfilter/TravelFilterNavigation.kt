/*
 * Adds the trip filter screen to a navigation graph under the "tripFilter" route, with a
 * NavController extension that opens it. The destination takes a TravelFilterViewModel from Koin,
 * shows its collected state in TravelFilterScreen and sends the screen's events back to it. The
 * caller supplies the navigation callbacks. The shared journeyViewModel is updated only when an
 * extra stop is picked.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/**
 * This route string must match the one registered in tripFilterNavGraph, or navigation fails.
 */
fun NavController.navigateToTripFilter() = navigate("tripFilter")

fun NavGraphBuilder.tripFilterNavGraph(
    journeyViewModel: JourneyViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToTravelFilterVia: () -> Unit,
    onNavigateToTravelFilterViaExtraTime: () -> Unit,
    onNavigateToTravelFilterBikeDistance: () -> Unit,
    onNavigateToExcludeLine: () -> Unit,
) {
    composable("tripFilter") {
        val viewModel: TravelFilterViewModel = koinViewModel()
        val tracking: Tracking = get()
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on Unit, so initializing and view tracking run once per composition entry, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.initialize()
            tracking.onView(ViewEvent("travelTab", "travelFilter"))
        }
        SlTheme {
            // The via location is stored on journeyViewModel before navigating, so the via screen
            // can read it.
            TravelFilterScreen(
                state = uiState,
                eventHandler = viewModel,
                onNavigateUpClicked = onNavigateUp,
                onNavigateToAddExtraStop = {
                    journeyViewModel.updateViaLocation(it)

                    onNavigateToTravelFilterVia()
                },
                onNavigateToExtraTime = onNavigateToTravelFilterViaExtraTime,
                onNavigateToBikeDistance = onNavigateToTravelFilterBikeDistance,
                onNavigateToExcludeLine = onNavigateToExcludeLine,
            )
        }
    }
}
