package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/** Places the element after the line end barrier and below the warning stops barrier, filling the remaining width. */
internal class LegItemLineEndConstraints(
  private val lineEndBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
  private val departureDirectionWarningStopsBottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    scope.start.linkTo(lineEndBarrier)
    scope.end.linkTo(scope.parent.end)
    scope.top.linkTo(departureDirectionWarningStopsBottomBarrier)
    // Without fillToConstraints the element would keep its wrap width and sit centered between the
    // barrier and parent end, rather than spanning that gap.
    scope.width = Dimension.fillToConstraints
  }
}
