/*
 * Stateless constraint that anchors an element to the parent's top-start corner with wrap-content
 * height, so the element's height follows its content.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object SearchTripRootConstraint : (ConstrainScope) -> Unit {

    override fun invoke(root: ConstrainScope) {
        with(root) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            height = Dimension.wrapContent
        }
    }
}
