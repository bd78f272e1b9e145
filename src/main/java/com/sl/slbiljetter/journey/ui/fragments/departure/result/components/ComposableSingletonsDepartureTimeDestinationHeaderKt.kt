/*
 * Holds a single composable lambda that renders DepartureTimeDestinationHeader, passing it no
 * arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$DepartureTimeDestinationHeaderKt` {

    internal val lambda_1: @Composable () -> Unit = {
        DepartureTimeDestinationHeader()
    }
}
