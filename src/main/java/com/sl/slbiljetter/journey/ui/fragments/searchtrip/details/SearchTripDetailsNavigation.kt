/*
 * Registers the trip-details destination and a helper that opens it. All five values travel as
 * query arguments with defaults, and -1L marks a missing id or timestamp. The destination links
 * its view model to the shared map view model before building state. It collects both the details
 * state and the map state, starting each from Loading. It passes SearchDetails a loader that reads
 * either a cached trip, by the ids and timestamp in the arguments, or a live trip, by the
 * locations journeyViewModel holds when the loader runs.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState as MapUIState
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/**
 * A cached trip is read from the trip search cache by the ids of both ends and the search time.
 */
fun NavController.navigateToSearchTripDetails(
    tripId: String,
    isCached: Boolean,
    departureId: Long?,
    destinationId: Long?,
    timestamp: Long?,
) {
    // Null ids and a null timestamp become -1L. For example, trip "a1" that is not cached and has
    // no ids builds
    // "searchTripDetails?tripId=a1&isCached=false&departureId=-1&destinationId=-1&timestamp=-1".
    navigate(
        "searchTripDetails?tripId=$tripId&isCached=$isCached&departureId=${departureId ?: -1L}" +
            "&destinationId=${destinationId ?: -1L}&timestamp=${timestamp ?: -1L}"
    )
}

fun NavGraphBuilder.searchTripDetailsNavGraph(
    journeyViewModel: JourneyViewModel,
    searchDetailsMapViewModel: SearchDetailsMapViewModel,
    navigateUp: () -> Unit,
) {
    // Every argument is optional with a default, so the route matches even when some query values
    // are absent.
    composable(
        route = "searchTripDetails?tripId={tripId}&isCached={isCached}&departureId={departureId}" +
            "&destinationId={destinationId}&timestamp={timestamp}",
        arguments = listOf(
            navArgument("tripId") { type = NavType.StringType; defaultValue = "" },
            navArgument("isCached") { type = NavType.BoolType; defaultValue = false },
            navArgument("departureId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("destinationId") { type = NavType.LongType; defaultValue = -1L },
            navArgument("timestamp") { type = NavType.LongType; defaultValue = -1L },
        )
    ) { backStackEntry ->
        val arguments = backStackEntry.arguments
        // orEmpty turns a missing trip id into "", which is the same as the declared default.
        val tripId = arguments?.getString("tripId").orEmpty()
        val viewModel: SearchDetailsViewModel = koinViewModel()
        // The map view model must be set before the state is built from its vehicles.
        remember(viewModel) {
            viewModel.mapViewModel = searchDetailsMapViewModel
            viewModel.initState()
        }
        // Loading is shown until the details flow emits for the first time.
        val state by viewModel.uiState.collectAsState(UIState.Loading)
        val mapState by searchDetailsMapViewModel.state.collectAsState(MapUIState.Loading)

        SlTheme {
            SearchDetails(
                state = state,
                mapState = mapState,
                tracker = get<Tracking>(),
                initTripData = {
                    if (arguments?.getBoolean("isCached") == true) {
                        // The cached path reads the ids and the timestamp from the arguments, so a
                        // missing one arrives as -1L.
                        viewModel.loadCachedTripDetails(
                            tripId,
                            arguments.getLong("departureId"),
                            arguments.getLong("destinationId"),
                            arguments.getLong("timestamp")
                        )
                    } else {
                        // The live path reads departure, destination and via from journeyViewModel
                        // each time the loader runs, not when the screen opens.
                        viewModel.getTripData(
                            tripId,
                            journeyViewModel.departure.value,
                            journeyViewModel.destination.value,
                            journeyViewModel.viaLocation.value
                        )
                    }
                },
                onNavigateUpClicked = navigateUp,
                onRefreshClicked = viewModel::refresh,
            )
        }
    }
}
