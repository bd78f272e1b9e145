/*
 * Registers the deviations destination for one transport type and a NavController helper that
 * opens it. The helper puts the type's name into the route's query argument. The destination
 * parses it back, asks Koin for a view model built from that type, and renders the screen from the
 * view model's collected state.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens.DeviationsScreen
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The route must match the pattern the destination registers. The enum interpolates as its name,
 * so METRO gives deviations?transportType=METRO.
 */
fun NavController.navigateToDeviations(transportType: TransportType) {
    navigate(
        route = "deviations?transportType=$transportType"
    )
}

fun NavGraphBuilder.deviationsNavGraph(
    onNavigateUp: () -> Unit
) {
    composable(route = "deviations?transportType={transportType}") { navBackStackEntry ->
        // Extract the argument, falling back to metro when it is missing
        val typeString = navBackStackEntry.arguments?.getString("transportType")
        // Only a missing argument falls back. Any string that names no constant makes valueOf
        // throw IllegalArgumentException.
        val transportType = typeString?.let { TransportType.valueOf(it) } ?: TransportType.METRO

        // Koin creates the DeviationsViewModel with the transport type as parameter
        val deviationsViewModel: DeviationsViewModel = koinViewModel(
            parameters = { parametersOf(transportType) },
        )


        // The screen recomposes whenever uiState emits.
        val uiState by deviationsViewModel.uiState.collectAsState()

        SlTheme {
            // The view model itself is the event handler, so screen callbacks go straight to it.
            DeviationsScreen(
                title = deviationsViewModel.title,
                state = uiState,
                eventManager = deviationsViewModel,
                navigateBack = onNavigateUp
            )
        }
    }
}
