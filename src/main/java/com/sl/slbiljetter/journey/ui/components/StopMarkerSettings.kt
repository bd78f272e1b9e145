/*
 * Holds optional styling for a stop marker as a MarkerSettings subtype. It forwards the shared
 * fields by name to the base constructor and adds stop text, a circle colour and paired small and
 * large sizes.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Unset shared fields stay null. The size defaults are plain dp counts because Dp.value returns
 * the number of units, so circleRadiusSmall defaults to 6f rather than a pixel size.
 */
data class StopMarkerSettings(
    override val textColor: Color? = null,
    override val fontSize: Float? = null,
    override val backgroundColor: Color? = null,
    override val circleBackgroundColor: Color? = null,
    override val padding: Float? = null,
    override val borderColor: Color? = null,
    override val circleRadius: Float? = null,
    override val circlePadding: Float? = null,
    val text: String? = null,
    val circleColor: Color? = null,
    val circleRadiusSmall: Float = 6.dp.value,
    val circleRadiusLarge: Float = 12.dp.value,
    val borderWithSmall: Float = 2.dp.value,
    val borderWithLarge: Float = 4.dp.value,
) : MarkerSettings(
    textColor = textColor,
    fontSize = fontSize,
    backgroundColor = backgroundColor,
    circleBackgroundColor = circleBackgroundColor,
    padding = padding,
    borderColor = borderColor,
    // borderWidth keeps the base class default
    circleRadius = circleRadius,
    circlePadding = circlePadding,
)
