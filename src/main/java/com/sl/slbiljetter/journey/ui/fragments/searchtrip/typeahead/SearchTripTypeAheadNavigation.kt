package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.journey.ui.components.Focus
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import org.koin.androidx.compose.koinViewModel

/**
 * isFrom is true where the destination field is the one picked (a stop's "travel from", the To
 * field, the search button with only the To end empty), as every caller passes it.
 */
fun NavController.navigateToSearchTripTypeAhead(isFrom: Boolean) {
    navigate("searchTripTypeAhead?isFrom=$isFrom")
}

fun NavGraphBuilder.searchTripTypeAheadNavGraph(
    journeyViewModel: JourneyViewModel,
    navigateUp: () -> Unit,
    navigateToAddFavouriteWithValue: (dbId: Long?) -> Unit,
    navigateToJourneyRoot: (navToSearchTrip: Boolean) -> Unit,
    navigateToTripResult: () -> Unit,
) {
    composable(
        route = "searchTripTypeAhead?isFrom={isFrom}",
        arguments = listOf(navArgument("isFrom") {
            type = NavType.BoolType
            defaultValue = true
        })
    ) { backStackEntry ->
        val isFrom = backStackEntry.arguments?.getBoolean("isFrom") ?: true
        val viewModel: SearchTripTypeAheadViewModel = koinViewModel()
        viewModel.onNavigateToJourneyRoot = navigateToJourneyRoot
        viewModel.onNavigateToSearchTripResult = navigateToTripResult
        val uiState by viewModel.uiState.collectAsState()
        val animationVisibleState = remember { MutableTransitionState(false).apply { targetState = true } }

        // The ends already chosen on the journey root are known to the type-ahead before the
        // history is built, so they are left out of it.
        LaunchedEffect(Unit) {
            viewModel.updateDeparture(journeyViewModel.departure.value)
            viewModel.updateDestination(journeyViewModel.destination.value)
            viewModel.getSearchHistory()
        }

        SlTheme {
            SearchTripTypeAhead(
                uiState = uiState,
                eventManager = viewModel,
                journeyEventManager = journeyViewModel,
                departure = journeyViewModel.departure.value,
                destination = journeyViewModel.destination.value,
                onBackClicked = navigateUp,
                focus = Focus(departure = !isFrom, destination = isFrom),
                onNavigateToEditFavourite = { location -> navigateToAddFavouriteWithValue(location.dbId) },
                onNavigateToAddFavourite = { navigateToAddFavouriteWithValue(null) },
                animationVisibleState = animationVisibleState,
                isDestinationInFocus = isFrom
            )
        }
    }
}
