/*
 * Computes the ticket width by converting a pixel padding to dp with the current density and
 * subtracting it from both sides of the screen width.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns the full width for the ticket.
 */
@Composable
fun getTicketWidth(padding: Int): Dp {
    val density = LocalDensity.current
    val paddingDp =  with(density) { padding.toDp() }
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // For example, a 360dp screen with 32px padding at density 2 gives 16dp per side, so 328dp.
    return screenWidth.dp - paddingDp * 2
}
