/*
 * Registers the departure result destination and a helper that opens it. The destination reads an
 * optional stored-location id, dbId, from its route or from its deep link. It gets its own view
 * model from Koin and starts it either from that id or from the departure that
 * mainDeparturesViewModel holds. It also watches the shared journey commands for a real-time
 * request, and it draws the content inside SlTheme with the view model's state flows.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import org.koin.androidx.compose.koinViewModel

/**
 * The departures are shown for the departure that the main departures view model holds, or, from
 * the shortcut that DepartureResultViewModel pushes (sl://departureResult?dbId=), for the stored
 * location with that id.
 */
fun NavController.navigateToDepartureResult() {
    // The query is left out, so dbId falls back to its default of -1L and the screen starts from
    // the held departure, not from a stored id.
    navigate("departureResult")
}

fun NavGraphBuilder.departureResultNavGraph(
    journeyViewModel: JourneyViewModel,
    mainDeparturesViewModel: MainDeparturesViewModel,
    navigateUp: () -> Unit,
    navigateToSearchBox: (isFrom: Boolean) -> Unit,
    navigateToRealTimePositions: () -> Unit,
) {
    // dbId is an optional query argument with a default, so both the plain route and the deep link
    // with an id match this destination. The deep link needs an ACTION_VIEW intent.
    composable(
        route = "departureResult?dbId={dbId}",
        arguments = listOf(navArgument("dbId") { type = NavType.LongType; defaultValue = -1L }),
        deepLinks = listOf(navDeepLink { uriPattern = "sl://departureResult?dbId={dbId}"; action = Intent.ACTION_VIEW }),
    ) { backStackEntry ->
        val viewModel: DepartureResultViewModel = koinViewModel()
        // -1L is the same value as the declared default, and the effect below treats it as "no
        // stored id".
        val dbId = backStackEntry.arguments?.getLong("dbId") ?: -1L
        // remember builds the departure holder once for this entry, so recompositions keep the
        // same object and its value stays a stable effect key.
        val departure = remember { DepartureResultNavGraphDeparture(mainDeparturesViewModel)() }
        val command by journeyViewModel.commands.collectAsState()

        // The effect is keyed on the departure value, so it runs again whenever that value
        // changes. When a dbId is present, each rerun calls initializeWithId again and ignores the
        // departure.
        LaunchedEffect(departure.value) {
            if (dbId != -1L) viewModel.initializeWithId(dbId) else viewModel.initialize(departure.value)
        }
        // A departure with real-time positions sets the command; it is reset before navigating so
        // it is not acted on twice.
        LaunchedEffect(command) {
            if (command is JourneyViewModel.Command.NavigateToRealTime) {
                journeyViewModel.resetCommands()
                navigateToRealTimePositions()
            }
        }

        SlTheme {
            // A new content object is built on each recomposition and invoked at once. uiState,
            // title and isFavourite are passed as State objects, not as values, so they are read
            // inside the content.
            DepartureResultNavGraphContent(
                onNavigateUp = navigateUp,
                viewModel = viewModel,
                uiState = viewModel.uiState.collectAsState(),
                selectedFilter = viewModel.selectedFilter,
                title = viewModel.title.collectAsState(),
                isFavourite = viewModel.isFavourite.collectAsState(),
                journeyViewModel = journeyViewModel,
                onNavigateToSearchTripTypeAhead = navigateToSearchBox,
                departure = departure
            )()
        }
    }
}
