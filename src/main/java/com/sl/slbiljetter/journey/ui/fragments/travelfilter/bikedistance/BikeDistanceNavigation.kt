/*
 * Registers the bike-distance filter screen under the "travelFilterBikeDistance" route. It also
 * gives NavController a shortcut that opens that screen. The screen gets its view model from Koin
 * and redraws with each list the view model emits.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance

import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel

/**
 * The route string must match the one registered in the graph below.
 */
fun NavController.navigateToTravelFilterBikeDistance() {
    navigate("travelFilterBikeDistance")
}

fun NavGraphBuilder.travelFilterBikeDistanceNavGraph(
    onNavigateUp: () -> Unit
) {
    composable("travelFilterBikeDistance") {
        val viewModel = koinViewModel<BikeDistanceViewModel>()
        val state = viewModel.listItems.collectAsState().value

        BikeDistance(
            onNavigateUp = onNavigateUp,
            items = state
        )
    }
}
