/*
 * Supplies a ConstraintLayout constraint block that places one element relative to
 * departureNameRef or to the parent. The large-text flag, fixed per instance, picks the placement.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DepartureNameConstraints(
    private val userHasLargeText: Boolean,
    private val departureNameRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            // With large text the element stacks directly under departureNameRef with matching
            // start edges; otherwise it sits in the parent's top-end corner.
            if (userHasLargeText) {
                top.linkTo(departureNameRef.bottom)
                start.linkTo(departureNameRef.start)
            } else {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        }
}
