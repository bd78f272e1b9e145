/*
 * Holds two composable lambdas: the first renders BikeLeg with the fixed text "4 min", and the
 * second shows the first inside a padded Surface.
 */
@file:Suppress("ktlint")

package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$BikeLegKt` {

    internal var lambda_1: @Composable () -> Unit = {
        BikeLeg("4 min")
    }

    /**
     * lambda_1 is read each time this body runs, so reassigning it changes what the Surface shows;
     * the Surface takes the theme's primary color.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.primary,
            content = lambda_1,
        )
    }
}
