package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.focus.FocusManager

/**
 * Clears focus and invokes the swap positions handler.
 */
internal class SearchTripInputFieldClearFocusAndSwap(
    private val focusManager: FocusManager,
    private val onSwapPositionsClicked: () -> Unit,
) : () -> Unit {
    /**
     * Order matters: focus is cleared first, and only then does the swap handler run.
     */
    override fun invoke() {
        focusManager.clearFocus()
        onSwapPositionsClicked.invoke()
    }
}
