/*
 * Constraint block for a hidden element that sits at the parent's start edge and is top-aligned
 * with viaTextRef.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import kotlin.Unit

internal class InvisibleViaTextConstraints(
    private val viaTextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Invisible hides the element but keeps it measured and placed, unlike Gone, so its space
        // still counts in the layout.
        constrainAs.visibility = Visibility.Invisible
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(viaTextRef.top)
    }
}
