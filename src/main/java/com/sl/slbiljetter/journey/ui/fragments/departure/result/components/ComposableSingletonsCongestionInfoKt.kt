/*
 * Holds one parameterless composable lambda that renders CongestionInfo with an empty trailing
 * lambda.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$CongestionInfoKt` {

    internal val lambda_1: @Composable () -> Unit = {
        CongestionInfo {}
    }
}
