/*
 * Adds the color theme destination to a navigation graph and wires the screen's callbacks to a
 * view model obtained from Koin.
 */
package com.sl.slbiljetter.more.ui.colortheme

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToColorTheme() {
    // This route string must equal the one registered in colorThemeNavGraph, or no destination
    // will match.
    navigate("colorTheme")
}

fun NavGraphBuilder.colorThemeNavGraph(onNavigateUp: () -> Unit) {
    composable("colorTheme") {
        val model = koinViewModel<ColorThemeViewModel>()
        ColorThemeScreen(
            onNavigateUp = onNavigateUp,
            storeThemeModeSetting = model::storeThemeMode,
            trackView = model::trackView,
            trackLightModeOverride = model::trackLightModeOverride,
            trackDarkModeOverride = model::trackDarkModeOverride
        )
    }
}
