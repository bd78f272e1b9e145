/*
 * Adds an edit-favourite destination to a Compose navigation graph, plus a helper that opens it
 * with or without an id. The destination passes the id to its view model and logs a view once,
 * then renders the view model's state.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import org.koin.androidx.compose.get
import org.koin.androidx.compose.getViewModel

fun NavController.navigateToEditFavourite(dbId: Long?) {
    // A null dbId leaves out the query, so the route's default is used.
    if (dbId != null) {
        navigate("editFavourite?dbId=$dbId")
    } else {
        navigate("editFavourite")
    }
}

fun NavGraphBuilder.addFavouriteNavGraph(
    onNavigateUp: () -> Unit,
) {
    composable(
        route = "editFavourite?dbId={dbId}",
        arguments = listOf(
            navArgument("dbId") {
                type = NavType.LongType
                // A missing dbId arrives as -1, not null. For example,
                // navigateToEditFavourite(null) makes getLong return -1.
                defaultValue = -1L
            }
        )
    ) { backStackEntry ->
        val tracking: Tracking = get()
        val viewModel: AddFavouriteViewModel = getViewModel()

        val dbId = backStackEntry.arguments?.getLong("dbId")
        // Keyed on Unit, so this runs once when the destination enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.initialize(dbId)
            tracking.onView(
                ViewEvent("travelTab", "addFavourite")
            )
        }

        AddFavourite(
            state = viewModel.uiState.collectAsState().value,
            eventManager = viewModel,
            onNavigateUp = onNavigateUp
        )
    }
}
