/*
 * Walk route line settings whose thickness defaults to 16f dp units.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.unit.dp

data class WalkPolylineSettings(
    override val thickness: Float = 16.dp.value,
) : PolylineSettings(thickness)
