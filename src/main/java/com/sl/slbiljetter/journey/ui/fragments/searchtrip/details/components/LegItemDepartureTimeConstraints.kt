package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the element below the departure time, centered horizontally on it. */
internal class LegItemDepartureTimeConstraints(
  private val departureTimeRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    // Only the top is linked, so the element hangs from the departure time's bottom and can grow
    // downward freely.
    scope.top.linkTo(departureTimeRef.bottom)
    scope.centerHorizontallyTo(departureTimeRef)
  }
}
