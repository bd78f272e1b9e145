/*
 * Styling for a vehicle marker as a MarkerSettings subtype, with non-null defaults for padding,
 * border width and circle padding and the other fields left null.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Arguments reach the base constructor by position, so their order must match its parameter order.
 */
data class VehicleMarkerSettings(
    override val textColor: Color? = null,
    override val fontSize: Float? = null,
    override val backgroundColor: Color? = null,
    override val circleBackgroundColor: Color? = null,
    override val padding: Float = 30.dp.value,
    override val borderColor: Color? = null,
    override val borderWidth: Float = 5.dp.value,
    override val circleRadius: Float? = null,
    override val circlePadding: Float = 10.dp.value,
) : MarkerSettings(
    textColor,
    fontSize,
    backgroundColor,
    circleBackgroundColor,
    padding,
    borderColor,
    borderWidth,
    circleRadius,
    circlePadding,
)
