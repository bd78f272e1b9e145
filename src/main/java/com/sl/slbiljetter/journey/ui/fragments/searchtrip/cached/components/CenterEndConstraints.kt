/*
 * Constraint block that pins an element to its parent's end edge and centres it vertically within
 * the parent.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

internal object CenterEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(constrainAs.parent)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
