/*
 * Constraint block that places an element at the parent's start edge and centres it vertically on
 * fromTextAnchor rather than on the parent, so it sits level with that reference.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class CenterFromTextConstraints(
    private val fromTextAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.centerVerticallyTo(fromTextAnchor)
    }
}
