/*
 * Move callback that takes two Int values and ignores both.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components

internal object PreviewMoveCallback : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {}
}
