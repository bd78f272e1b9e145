package com.sl.slbiljetter.journey.ui.components

/**
 * Discards its String argument, so text passed here goes nowhere.
 */
private object SearchTripInputFieldDepartureTextChangedNoOp : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(it: kotlin.String) {
    }
}
