/*
 * Does nothing when invoked; the plain preview passes it as onSwapPositionsClicked.
 */
package com.sl.slbiljetter.journey.ui.components

internal object SearchTripInputPreviewSwapAction : () -> Unit {
    override fun invoke() {}
}
