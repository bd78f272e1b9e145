/*
 * Builds a Compose outline for a pill-like shape, with straight top and bottom edges joined by
 * rounded ends drawn as 180-degree arcs in boxes `inset` wide and full height. createOutline
 * rebuilds the path from the current size on every call.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TramShape(
    private val inset: Float
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = Outline.Generic(createPath(size))

    // Rectangle with half-circle ends of width `inset` on both sides
    private fun createPath(size: Size) = Path().apply {
        reset()
        moveTo(inset, 0f)
        lineTo(size.width, 0f)
        arcTo(Rect(size.width - inset, 0f, size.width, size.height), 270f, 180f, false)
        lineTo(inset, size.height)
        // The left arc runs from the bottom (90°) through 180° to the top (270°), and close()
        // joins it back to the start at (inset, 0).
        arcTo(Rect(0f, 0f, inset, size.height), 90f, 180f, false)
        close()
    }
}
