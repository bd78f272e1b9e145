/*
 * Does nothing when invoked, so swap taps are inert when clear buttons are hidden.
 */
package com.sl.slbiljetter.journey.ui.components

internal object SearchTripInputPreviewHideClearButtonsSwapAction : () -> Unit {
    override fun invoke() {}
}
