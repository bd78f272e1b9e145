package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope

/** Aligns the element to the parent's top start corner. */
internal object LegItemTopStartAlign : Function1<ConstrainScope, Unit> {
  /**
   * Only top and start are linked, so the element keeps its own measured size.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(scope.parent.top)
    scope.start.linkTo(scope.parent.start)
  }
}
