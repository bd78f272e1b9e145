/*
 * Groups optional styling values for a marker's text, box, border and circle; each defaults to
 * null and, being open, can be overridden by a subclass.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.graphics.Color

sealed class MarkerSettings(
    open val textColor: Color? = null,
    open val fontSize: Float? = null,
    open val backgroundColor: Color? = null,
    open val circleBackgroundColor: Color? = null,
    open val padding : Float? = null,
    open val borderColor : Color? = null,
    open val borderWidth : Float? = null,

    open val circleRadius : Float? = null,
    open val circlePadding : Float? = null
    )
