package com.sl.slbiljetter.journey.ui.components

/**
 * Discards its Boolean argument; invoking it has no effect at all.
 */
private object SearchTripInputFieldNavigateToTypeAheadNoOp : kotlin.Function1<kotlin.Boolean, kotlin.Unit> {
    override fun invoke(value: kotlin.Boolean) {
    }
}
