/*
 * Wires the metro maps screen into navigation: a NavController helper opens it and a graph entry
 * builds it with Tracking from Koin.
 */
package com.sl.slbiljetter.more.ui.metromaps

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import org.koin.androidx.compose.get

/**
 * Both the helper and the graph entry use this route, so changing it here keeps them in step.
 */
const val METRO_MAPS_ROUTE = "metroMaps"

fun NavController.navigateToMetroMaps() {
    navigate(METRO_MAPS_ROUTE)
}

fun NavGraphBuilder.metroMapsNavGraph(
    onNavigateUp: () -> Unit,
) {
    composable(
        route = METRO_MAPS_ROUTE,
    ) {
        val tracking: Tracking = get()
        MetroMapsScreen(
            onNavigateUp = onNavigateUp,
            tracker = tracking,
        )
    }
}
