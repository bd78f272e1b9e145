/*
 * Keeps one composable lambda that draws StopCircleIcon with no arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable

object ComposableSingletonsStopCircleIconKt {

    internal val lambda1: @Composable () -> Unit = {
        StopCircleIcon()
    }
}
