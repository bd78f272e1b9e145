/*
 * Adds the travel-via filter screen to a navigation graph and gives NavController a way to open
 * it; both use the same private route string. When the screen is composed, it gets its view model
 * from Koin and gives it the up-navigation callback. It then collects the journey view model's via
 * location and the screen's UI state.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

fun NavController.navigateToTravelFilterVia() {
    this.navigate(travelFilterViaRoute)
}

private const val travelFilterViaRoute = "travelFilterVia"


fun NavGraphBuilder.travelFilterViaNavGraph(
    journeyViewModel: JourneyViewModel,
    onNavigateUp: () -> Unit
) {
    composable(travelFilterViaRoute) {
        val viewModel: TravelViaFilterViewModel = koinViewModel()
        // The callback is assigned on every recomposition, so the view model always holds the
        // latest callback.
        viewModel.onNavigateUp = onNavigateUp
        // remember makes the global Koin lookup run once while this destination stays composed,
        // not on every recomposition.
        val tracking = remember {
            GlobalContext.get().get<Tracking>()
        }
        val screenTitleViaLocation by journeyViewModel.viaLocation.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        // With the Unit key, this runs once each time the destination enters composition: it loads
        // the default list and sends one view event.
        LaunchedEffect(Unit) {
            viewModel.getDefaultList()
            tracking.onView(ViewEvent("travelTab", "travelViaPage"))
        }
        // The title is null when no via location is set.
        TravelViaFilter(uiState, viewModel, onNavigateUp, screenTitleViaLocation?.name)
    }
}
