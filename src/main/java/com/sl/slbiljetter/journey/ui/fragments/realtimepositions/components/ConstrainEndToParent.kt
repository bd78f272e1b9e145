/*
 * Constraint lambda that pins a child to its parent's end edge with a 16 dp margin.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end, margin = 16.dp)
            // With wrapContent height, the paired top and bottom links centre the child
            // vertically.
            height = Dimension.wrapContent
        }
    }
}
