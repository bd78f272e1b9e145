/*
 * Constraint lambda that pins a child 16 dp from the parent's start, between top and bottom
 * margins the caller gives.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ConstrainTopBottomAtStart(
    private val marginTop: Dp,
    private val marginBottom: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.run {
            // Unequal margins shift the centred child: 8 dp top and 0 dp bottom moves it 4 dp
            // down.
            top.linkTo(parent.top, margin = marginTop)
            bottom.linkTo(parent.bottom, margin = marginBottom)
            start.linkTo(parent.start, margin = 16.dp)
            height = Dimension.wrapContent
        }
    }
}
