package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable

/**
 * Holds one BookingButton per state, available and unavailable. The click handlers do nothing.
 */
object `ComposableSingletons$BookingButtonKt` {

    internal val lambda_1: @Composable () -> Unit = {
        BookingButton(
            available = true,
            onClick = { }
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        BookingButton(
            available = false,
            onClick = { }
        )
    }
}
