/*
 * Holds two composable lambdas that draw ExcludedLinesListItem with an empty line list and a no-op
 * remove callback, the second wrapping the first in a Surface.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsExcludedLinesListItem {
    internal val lambda1: @Composable () -> Unit = {
        // The first parameter is left at its default value
        ExcludedLinesListItem(
            lines = emptyList(),
            onRemoveLine = {}
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        Surface { lambda1() }
    }
}
