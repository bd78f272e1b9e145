/*
 * Supplies a ConstraintLayout constraint block that places one element 16 dp below an anchor
 * picked by the large-text flag and starts it at a vertical barrier.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class TransportTypeAndLineConstraints(
    private val userHasLargeText: Boolean,
    private val transportTypeAndLineRef: ConstrainedLayoutReference,
    private val departureNameRef: ConstrainedLayoutReference,
    private val lineEndBarrier: VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            // With large text the top links to transportTypeAndLineRef's bottom; otherwise it
            // links to departureNameRef's bottom, with the same 16 dp gap either way.
            top.linkTo(
                anchor = if (userHasLargeText) transportTypeAndLineRef.bottom else departureNameRef.bottom,
                margin = 16.dp
            )
            start.linkTo(lineEndBarrier)
        }
}
