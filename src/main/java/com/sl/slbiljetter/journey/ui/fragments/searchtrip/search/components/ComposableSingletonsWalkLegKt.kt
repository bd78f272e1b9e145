package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the composable lambdas used to preview the WalkLeg component.
 */
object ComposableSingletonsWalkLegKt {

    // A composable lambda that holds the WalkLeg composable with a sample duration.
    internal val lambda1: @Composable (() -> Unit) = {
        WalkLeg("4 min")
    }

    // A composable lambda that wraps the WalkLeg in a Surface with some padding.
    internal val lambda2: @Composable (() -> Unit) = {
        Surface(modifier = Modifier.padding(16.dp), color = MaterialTheme.colors.primary, content = lambda1)
    }
}
