/*
 * Constraint block that places an element 12 dp below toTextRef and start-aligned with it. Its end
 * is held 10 dp before rightIconRef's start.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class ToTextToRightIconConstraints(
    private val toTextRef: ConstrainedLayoutReference,
    private val rightIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(toTextRef.bottom, margin = 12.dp)
        constrainAs.start.linkTo(toTextRef.start)
        constrainAs.end.linkTo(rightIconRef.start, margin = 10.dp)
        // Width fills the span from toTextRef's start to that end margin, taking whatever
        // horizontal room is left.
        constrainAs.width = Dimension.fillToConstraints
    }
}
