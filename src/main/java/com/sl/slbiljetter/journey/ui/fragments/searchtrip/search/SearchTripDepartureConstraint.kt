/*
 * Constraint block for the departure element. It pins the element's start to the parent's start
 * and its top to the given horizontal barrier, so it always sits below the elements that form that
 * barrier.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class SearchTripDepartureConstraint(
    private val departureBottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(departure: ConstrainScope) {
        with(departure) {
            start.linkTo(parent.start)
            top.linkTo(departureBottomBarrier)
        }
    }
}
