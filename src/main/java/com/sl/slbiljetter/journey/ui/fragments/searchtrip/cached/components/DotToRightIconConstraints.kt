/*
 * Constraint block that puts an element at the parent's top and spans it horizontally. It runs
 * from 8 dp past fromDotIconRef's end to 10 dp before rightIconRef's start.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

internal class DotToRightIconConstraints(
    private val fromDotIconRef: ConstrainedLayoutReference,
    private val rightIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(fromDotIconRef.end, margin = 8.dp)
        constrainAs.end.linkTo(rightIconRef.start, margin = 10.dp)
        // Width fills the room left between those two margins, so it follows the positions of both
        // references.
        constrainAs.width = Dimension.fillToConstraints
    }
}
