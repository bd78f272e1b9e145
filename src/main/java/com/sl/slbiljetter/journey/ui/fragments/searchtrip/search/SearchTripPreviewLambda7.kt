package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * Shared no-op callback; calling it has no effect and returns Unit.
 */
private data object SearchTripPreviewLambda7 : () -> Unit {
    override fun invoke() {}
}
