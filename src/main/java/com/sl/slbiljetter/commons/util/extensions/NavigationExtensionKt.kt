/*
 * Navigates only if the current destination defines the action's id; otherwise, or with no
 * destination, nothing happens.
 */
@file:JvmName("NavigationExtensionKt")

package com.sl.slbiljetter.commons.util.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(action: NavDirections) {
    currentDestination?.run {
        if (getAction(action.actionId) != null) navigate(action)
    }
}
