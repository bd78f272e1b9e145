/*
 * Supplies a ConstraintLayout constraint block that places one element 8 dp after a vertical
 * barrier and centres it vertically on departureTimeRef.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class TimeConstraints(
    private val timeEndBarrier: VerticalAnchor,
    private val departureTimeRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            start.linkTo(timeEndBarrier, margin = 8.dp)
            // No end or width constraint is set, so only the start edge follows the barrier and
            // the width stays at its default.
            centerVerticallyTo(departureTimeRef)
        }
}
