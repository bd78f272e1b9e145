/*
 * Draws a thin strip of alternating slanted stripes at the top of a ticket and can slide it
 * sideways forever. TicketTopBar works out the stripe width and slant from the ticket width. It
 * picks either an endless offset animation or a fixed zero offset. It then asks flyingPartPath for
 * one parallelogram per stripe index and draws each in one of two colours. The Box clips to its
 * bounds whatever the offset pushes outside them.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.success_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.success_light

/*
7---------------------------5
|          1               |
|_____________4____________6
*         æ        æ
 *       *1*      *5*
  *     *    *  *    *     *
   *   *     *4*      *  *
*/
@Composable
fun TicketTopBar(
    animate: Boolean,
    ticketWidth: Dp,
    backgroundColor: Color,
    foregroundColor: Color,
) {
    val density = LocalDensity.current
    val waveHeight = 8.dp
    val waveHeightPx = with(density) { (waveHeight).toPx() }
    // The ticket width is split into this many stripes, and the draw loop runs from minus to plus
    // this value, giving 33 stripes.
    val waveFactor = 16

    val infiniteTransition = rememberInfiniteTransition()

    Box(
        modifier = Modifier
            .height(waveHeight)
            .fillMaxWidth()
            .clip(RectangleShape),
        contentAlignment = Alignment.TopStart

    ) {
        // For a 100 dp ticket each stripe is 6.25 dp wide, so 16 stripes exactly fill the ticket
        // width.
        val edgeWidth = ticketWidth / waveFactor
        val edgeWidthPx = with(LocalDensity.current) { (edgeWidth).toPx() }

        // The horizontal slant is about 0.56 of a stripe's width, roughly 3.47 dp for a 100 dp
        // ticket.
        val edgeStartEndTiltPx = edgeWidthPx / 1.8f

        // The offset runs linearly from 0 to the full ticket width every 5 seconds, then jumps
        // back to 0. The ticket width is 16 stripes, an even count, so the colour pattern after
        // the jump lines up with the one before it.
        val animationState = if (animate) {
            infiniteTransition.animateValue(
                initialValue = 0.dp,
                targetValue = ticketWidth,
                typeConverter = Dp.VectorConverter,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 5000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
            )
        } else {
            // Without animation the offset stays at zero, and remember keeps the same state object
            // across recompositions.
            remember { mutableStateOf(0.dp) }
        }

        // Stripe index k starts at x = -k stripe widths, so indices 16 down to -16 cover one
        // ticket width left of the origin to one ticket width right. Even indices get the
        // foreground colour. Odd ones, including negatives where % yields -1, get the background
        // colour. The slant is passed negated.
        Canvas(
            modifier = Modifier
                .width(ticketWidth * 2)
                .height(waveHeight)
                .background(Color.Gray)
                .offset(
                    x = animationState.value,
                    y = 0.dp,
                ),
        ) {
            (-waveFactor..waveFactor).forEach { edge ->
                drawPath(
                    path = flyingPartPath(
                        edge,
                        edgeWidthPx,
                        waveHeightPx,
                        edgeStartEndTiltPx * -1,
                    ),
                    color = if (edge % 2 == 0) foregroundColor else backgroundColor,
                )
            }
        }
    }
}

/**
 * Builds one stripe as a closed four-sided path with its top edge at y 0 and its bottom edge at
 * the given height. The bottom edge is shifted left by the tilt, so the negative tilt the caller
 * passes shifts it right.
 */
private fun flyingPartPath(
    boxPositionFactor: Int,
    edgeWidthPx: Float,
    edgeHeightPx: Float,
    edgeStartEndTiltPx: Float,
): Path {
    val edge = Path()
    // Index 0 starts at x 0, and index 2 with 6.25 dp stripes starts at -12.5 dp.
    edge.moveTo(-(boxPositionFactor * edgeWidthPx), 0f)
    edge.relativeLineTo(edgeWidthPx, 0f)
    edge.relativeLineTo(-edgeStartEndTiltPx, edgeHeightPx)
    edge.relativeLineTo(-edgeWidthPx, 0f)
    edge.relativeLineTo(edgeStartEndTiltPx, -edgeHeightPx)
    edge.close()

    return edge
}

@Preview
@Composable
fun TopTicketBarPreview() {
    // Static preview with a 100 dp ticket and no motion.
    TicketTopBar(
        animate = false,
        ticketWidth = 100.dp,
        backgroundColor = success_light,
        foregroundColor = success_dark,
    )
}
