/*
 * Navigation options that pop up to the graph's start destination without saving state, keep a
 * single top copy, and restore nothing.
 */
package com.sl.slbiljetter

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class NavigateToStartOptionsLambda(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id, PopUpToNoSaveStateLambda)
        builder.launchSingleTop = true
        builder.restoreState = false
    }
}
