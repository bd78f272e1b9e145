package com.sl.slbiljetter

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Options for switching tabs. If the graph has no start route, nothing is popped, but single-top
 * and restore still apply.
 */
internal class NavigateToTabOptionsLambda(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Pop up to the start destination of the graph to
        // avoid building up a large stack of destinations
        // on the back stack as users select items
        navController.graph.startDestinationRoute?.let { route ->
            builder.popUpTo(route, PopUpToSaveStateLambda)
        }
        // Avoid multiple copies of the same destination when
        // re-selecting the same item
        builder.launchSingleTop = true
        // Restore state when re-selecting a previously selected item
        builder.restoreState = true
    }
}
