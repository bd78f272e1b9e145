package com.sl.slbiljetter.journey.ui.components

/**
 * Ignores every value it receives, so focus changes have no effect here.
 */
internal object SearchTripInputPreviewHideClearButtonsFocusChangeHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
