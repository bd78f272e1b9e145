/*
 * Constraint block for a Compose ConstraintLayout that puts an item at the start edge of the
 * departure content reference and just below the departure bottom anchor.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class SearchTripDepartureContentConstraint(
    private val departureContentRef: ConstrainedLayoutReference,
    private val departureBottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            // Sharing the start edge of the content reference keeps both items in one column.
            start.linkTo(departureContentRef.start)
            top.linkTo(departureBottomBarrier)
        }
    }
}
