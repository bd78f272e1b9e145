@file:JvmName("NavControllerExtensionsKt")

package com.sl.slbiljetter.sharedfeatures.util.extensions

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 *  Helper function that switches between tabs
 *
 */
fun NavController.switchTabs(route: String) {
    navigate(route) {
        // Pop up to the start destination of the graph to
        // avoid building up a large stack of destinations
        // on the back stack as users select items
        popUpTo(graph.findStartDestination().id) {
            // Keeps the start destination on the stack, so Back from any tab returns there before
            // leaving.
            inclusive = false
        }
        // Avoid multiple copies of the same destination when
        // reselecting the same item
        launchSingleTop = true
    }
}
