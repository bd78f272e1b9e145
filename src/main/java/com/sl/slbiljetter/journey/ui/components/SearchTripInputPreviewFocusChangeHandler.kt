package com.sl.slbiljetter.journey.ui.components

/**
 * Ignores every value it receives, so a tap that would open the type-ahead has no effect here.
 */
internal object SearchTripInputPreviewFocusChangeHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
