package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Centers the element horizontally on the line and vertically on the destination time. */
internal class LegItemLineCentering(
  private val lineRef: ConstrainedLayoutReference,
  private val destinationTimeRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  /**
   * The two axes use different references, so the element lands in the line's column at the
   * destination time's row.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.centerHorizontallyTo(lineRef)
    scope.centerVerticallyTo(destinationTimeRef)
  }
}
