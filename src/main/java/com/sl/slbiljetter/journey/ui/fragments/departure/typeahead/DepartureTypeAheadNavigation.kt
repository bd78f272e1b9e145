/*
 * Adds the departure type-ahead screen to a Compose navigation graph, reachable both by navigating
 * to its route and by a deep link. On entry the screen gets its view model from Koin, loads search
 * history and logs a view event once. Favourite clicks are tracked and then passed to the caller.
 * Choosing a location is first written into the shared main departures view model, and only then
 * does navigation move to the result screen.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.get
import org.koin.androidx.compose.koinViewModel

/**
 * The route string must match the one registered in departureTypeAheadNavGraph, or navigation will
 * not find the destination.
 */
fun NavController.navigateToDepartureTypeAhead() {
    navigate("departureTypeAhead")
}

fun NavGraphBuilder.departureTypeAheadNavGraph(
    mainDeparturesViewModel: MainDeparturesViewModel,
    onNavigateUp: () -> Unit,
    onNavigateToEditFavourite: (locationId: Long?) -> Unit,
    onNavigateToDepartureResult: () -> Unit,
) {
    composable(route = "departureTypeAhead", deepLinks = listOf(navDeepLink { uriPattern = "sl://departureTypeAhead"; action = Intent.ACTION_VIEW })) {
        val tracking = get<Tracking>()
        val typeAheadViewModel: DepartureTypeAheadViewModel = koinViewModel()
        // Each new state emission recomposes the screen with the latest value.
        val uiState = typeAheadViewModel.uiState.collectAsState()

        // The Unit key runs this once when the destination enters composition, not again on
        // recomposition.
        LaunchedEffect(Unit) {
            typeAheadViewModel.fetchSearchHistory()
            tracking.onView(ViewEvent(path = "travelTab", viewId = "departures/selectDeparturesFrom"))
        }

        SlTheme {
            // Adding a favourite passes null because there is no stored location id yet. Editing
            // passes the location's dbId.
            DepartureTypeAhead(
                state = uiState.value,
                eventManager = typeAheadViewModel,
                onNavigateUp = onNavigateUp,
                onNavigateToAddFavourite = {
                    tracking.onInteraction(InteractionEvent(name = "addFavourite", interaction = "click"))
                    onNavigateToEditFavourite(null)
                },
                onNavigateToEditFavourite = { location ->
                    tracking.onInteraction(InteractionEvent(name = "editFavourite", interaction = "click"))
                    onNavigateToEditFavourite(location.dbId)
                },
                onNavigateToDepartureResult = { location ->
                    mainDeparturesViewModel.updateDeparture(location)
                    onNavigateToDepartureResult()
                }
            )
        }
    }
}
