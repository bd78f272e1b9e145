/*
 * Constraint block that links an element's top to its parent's top and its end to the given icon's
 * end, each with a -3 dp margin.
 */
package com.sl.slbiljetter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconConstraint(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top, margin = (-3).dp)
        constrainScope.end.linkTo(iconRef.end, margin = (-3).dp)
    }
}
