package com.sl.slbiljetter.journey.ui.components

/**
 * Discards its String argument, so text passed here goes nowhere.
 */
private object SearchTripInputFieldDestinationTextChangedNoOp : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(it: kotlin.String) {
    }
}
