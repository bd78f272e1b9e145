/*
 * Builds the rail network map screen as a Scaffold with the shared app bar and a back action, and
 * reports a view to Tracking when the screen first composes; a themed preview follows.
 */
package com.sl.slbiljetter.more.ui.metromaps

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

@ExperimentalComposeUiApi
@ExperimentalAnimationGraphicsApi
@Composable
fun MetroMapsScreen(
    onNavigateUp: () -> Unit,
    tracker: Tracking,
) {
    // LaunchedEffect with a constant key runs when the screen enters composition, so this view event
    // is sent once per visit, not on each recomposition.
    LaunchedEffect(Unit) {
        tracker.onView(ViewEvent("moreTab", "metroMaps"))
    }

    // The up callback goes straight to the app bar, and the screen keeps no state of its own.
    Scaffold(
        topBar = {
            DefaultAppBar(
                R.string.rail_network_map,
                onNavigateUp = onNavigateUp,
            )
        },
        content = ComposableSingletonsMetroMapsScreenKt.`lambda-1`,
    )
}

@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun MetroMapsPreview() {
    // The preview wraps an empty Scaffold in the theme, so it shows neither the app bar nor the
    // map content.
    SlTheme {
        Scaffold { }
    }
}
