/*
 * Constraint block that centres an element vertically on viaTextAnchor and horizontally on
 * fromDotIconRef. The element sits on the anchor's row, in the same column as the from dot.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class CenterViaTextDotConstraints(
    private val viaTextAnchor: ConstrainedLayoutReference,
    private val fromDotIconRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerVerticallyTo(viaTextAnchor)
        constrainAs.centerHorizontallyTo(fromDotIconRef)
    }
}
