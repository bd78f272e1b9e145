/*
 * Fills the canvas with a pie-shaped quarter circle and rotates it about the canvas centre so the
 * rounded edge faces the given direction. Unrotated, the point sits top-left and the curve
 * bottom-right.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

const val quarterCircleOffsetDivisor = 1.8f
val quarterCircleSize: Dp = 6.dp

@Composable
fun QuarterCircle(modifier: Modifier, backgroundColor: Color, direction: QuarterCircleDirection) {

    Canvas(
        modifier = modifier
    ) {
        // Degrees clockwise from the unrotated SE shape. For example, SW at 90 swings the pointed
        // corner from top-left to top-right.
        val rotation: Float = when (direction) {
            QuarterCircleDirection.NW -> 180f
            QuarterCircleDirection.SW -> 90f
            QuarterCircleDirection.NE -> 270f
            QuarterCircleDirection.SE -> 0f
        }

        val widthBeforeWeMessWithIt = this.drawContext.size

        drawContext.canvas.save()

        drawContext.transform.rotate(degrees = rotation, pivot = this.center)

        drawArc(
            color = backgroundColor,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = true,
            topLeft = Offset(
                x = widthBeforeWeMessWithIt.width * -1,
                y = widthBeforeWeMessWithIt.height * -1
            )
        )

        // Undoes the rotation so later drawing in this scope is unrotated.
        drawContext.canvas.restore()
        drawContext.size = widthBeforeWeMessWithIt
    }
}
