package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * No-op with no arguments; toString yields the object name.
 */
private data object SearchTripPreviewCachedResultsLambda5 : () -> Unit {
    override fun invoke() {}
}
