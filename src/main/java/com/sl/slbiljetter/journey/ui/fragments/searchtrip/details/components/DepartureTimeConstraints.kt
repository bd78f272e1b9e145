/*
 * Supplies a ConstraintLayout constraint block that centres one element horizontally on
 * departureTimeRef and places it directly below the given horizontal barrier.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.Dimension

internal class DepartureTimeConstraints(
    private val departureTimeRef: ConstrainedLayoutReference,
    private val departureBottomBarrier: HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            centerHorizontallyTo(departureTimeRef)
            top.linkTo(departureBottomBarrier)
            // preferredWrapContent sizes the element to its content but lets the constraints
            // shrink it when less room is available, in both directions.
            width = Dimension.preferredWrapContent
            height = Dimension.preferredWrapContent
        }
}
