/*
 * Supplies a ConstraintLayout constraint block that places one element below a horizontal barrier
 * and stretches it from a vertical barrier to the parent's end.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.Dimension

internal class LineEndTrailingConstraints(
    private val departureBottomBarrier: HorizontalAnchor,
    private val lineEndBarrier: VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            top.linkTo(departureBottomBarrier)
            start.linkTo(lineEndBarrier)
            end.linkTo(parent.end)
            // fillToConstraints makes the width the full gap between lineEndBarrier and the
            // parent's end, so the element narrows if the barrier moves right.
            width = Dimension.fillToConstraints
        }
}
