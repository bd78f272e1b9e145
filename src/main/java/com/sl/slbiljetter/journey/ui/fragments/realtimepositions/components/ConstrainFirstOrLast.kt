/*
 * Constraint lambda that stretches a child over its parent's full height, 86 dp in from the start
 * edge.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainFirstOrLast(
    private val isFirst: Boolean,
    private val isLast: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // When isFirst is true the top gap is 4 dp, and when isLast is true the bottom gap is
            // 4 dp; otherwise each end gets 0 dp.
            top.linkTo(parent.top, margin = if (isFirst) 4.dp else 0.dp)
            bottom.linkTo(parent.bottom, margin = if (isLast) 4.dp else 0.dp)
            start.linkTo(parent.start, margin = 86.dp)
            height = Dimension.fillToConstraints
            width = Dimension.wrapContent
        }
    }
}
