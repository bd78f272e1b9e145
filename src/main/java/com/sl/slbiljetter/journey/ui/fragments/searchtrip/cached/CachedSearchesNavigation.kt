/*
 * Registers the cached-searches destination and a helper that opens it. Both location ids travel
 * as Long query arguments, and -1L stands for a missing id on either side. The destination hands
 * the two ids to its view model as Koin parameters, gives it the navigate-up callback, and shows
 * its state. A selected search is passed straight on to navigateToTripDetails.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The cached searches are shown for the stored ids of both locations.
 */
fun NavController.navigateToCachedSearches(departure: Location, destination: Location) {
    // A null dbId becomes -1L. For example, departure id 12 and a destination without an id build
    // "cachedSearches?departureId=12&destinationId=-1".
    navigate("cachedSearches?departureId=${departure.dbId ?: -1L}&destinationId=${destination.dbId ?: -1L}")
}

fun NavGraphBuilder.cachedSearchesNavGraph(
    navigateUp: () -> Unit,
    navigateToTripDetails: (departureDbId: Long, destinationDbId: Long, timestamp: Long, departDate: Boolean) -> Unit,
) {
    composable(
        route = "cachedSearches?departureId={departureId}&destinationId={destinationId}",
        arguments = listOf(
            navArgument("departureId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("destinationId") { type = NavType.LongType; defaultValue = -1L },
        )
    ) { backStackEntry ->
        val departureId = backStackEntry.arguments?.getLong("departureId") ?: -1L
        // The fallback is the same as the declared default, so a missing argument and an absent id
        // look alike.
        val destinationId = backStackEntry.arguments?.getLong("destinationId") ?: -1L
        // parametersOf keeps this order, departure first and destination second, so the view
        // model's definition must take them in that order.
        val viewModel: CachedSearchesViewModel = koinViewModel(parameters = { parametersOf(departureId, destinationId) })
        // This is assigned on every recomposition, so the view model always holds the latest
        // callback.
        viewModel.onNavigateUp = navigateUp
        val uiState by viewModel.uiState.collectAsState()

        SlTheme {
            CachedSearches(
                state = uiState,
                onNavigateUp = navigateUp,
                onCachedSearchSelected = navigateToTripDetails
            )
        }
    }
}
