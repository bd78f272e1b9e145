/*
 * Supplies a ConstraintLayout constraint block that makes one element a vertical span, centred
 * horizontally on stopCircleStartRef and running from that reference down to stopCircleEndRef.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class StopCircleConstraints(
    private val stopCircleStartRef: ConstrainedLayoutReference,
    private val stopCircleSize: Float,
    private val stopCircleEndRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            centerHorizontallyTo(stopCircleStartRef)
            // Both ends are inset by half of stopCircleSize, read as dp; for a size of 12 the span
            // begins 6 dp below the start reference's top and ends 6 dp above the end reference's
            // bottom.
            top.linkTo(stopCircleStartRef.top, margin = (stopCircleSize / 2).dp)
            bottom.linkTo(stopCircleEndRef.bottom, margin = (stopCircleSize / 2).dp)
            // The height is whatever remains between the two inset anchors.
            height = Dimension.fillToConstraints
        }
}
