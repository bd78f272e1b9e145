package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable

/**
 * Holds one BookingButton per state, expanded and collapsed. The click handlers do nothing.
 */
object `ComposableSingletons$BookingButtonKt` {

    internal val lambda_1: @Composable () -> Unit = {
        BookingButton(
            expanded = true,
            onClick = { }
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        BookingButton(
            expanded = false,
            onClick = { }
        )
    }
}
