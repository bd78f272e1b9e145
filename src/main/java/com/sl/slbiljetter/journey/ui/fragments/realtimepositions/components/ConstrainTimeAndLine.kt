/*
 * Constraint lambda that centres a child on two references: vertically on timeRef and horizontally
 * on lineRef.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTimeAndLine(
    private val timeRef: ConstrainedLayoutReference,
    private val lineRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(timeRef.top)
            bottom.linkTo(timeRef.bottom)

            start.linkTo(lineRef.start)
            end.linkTo(lineRef.end)
            // wrapContent height lets the child keep its own size, so the paired links centre it
            // rather than stretch it.
            height = Dimension.wrapContent
        }
    }
}
