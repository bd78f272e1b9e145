/*
 * Supplies a ConstraintLayout constraint block that pins one element to the parent's top and
 * stretches it horizontally from a vertical barrier to an end anchor chosen by the large-text
 * flag.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class LineEndConstraints(
    private val lineEndBarrier: VerticalAnchor,
    private val userHasLargeText: Boolean,
    private val transportTypeAndLineRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            top.linkTo(parent.top)
            start.linkTo(lineEndBarrier)
            // With large text the end is the parent's end; otherwise it stops 8 dp before
            // transportTypeAndLineRef's start, sharing the row with that element.
            end.linkTo(
                anchor = if (userHasLargeText) parent.end else transportTypeAndLineRef.start,
                margin = 8.dp
            )
            width = Dimension.fillToConstraints
        }
}
