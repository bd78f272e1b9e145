/*
 * Constraint lambda that places a child 16 dp after the end of lineRef, between the parent's top
 * and bottom with margins the caller gives.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstrainStartAfterLine(
    private val lineRef: ConstrainedLayoutReference,
    private val marginTop: Dp,
    private val marginBottom: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            start.linkTo(lineRef.end, margin = 16.dp)
            top.linkTo(parent.top, margin = marginTop)
            bottom.linkTo(parent.bottom, margin = marginBottom)
            // With wrapContent height, the child is centred vertically in the space left by
            // marginTop and marginBottom.
            height = Dimension.wrapContent

        }
    }
}
