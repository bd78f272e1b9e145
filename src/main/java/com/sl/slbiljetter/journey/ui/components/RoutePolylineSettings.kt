/*
 * Route polyline settings whose default thickness is 16, the raw number inside 16.dp.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.unit.dp

data class RoutePolylineSettings(
    override val thickness: Float = 16F.dp.value
) : PolylineSettings(thickness = thickness)
