package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * No-op with no arguments; toString yields the object name.
 */
private data object SearchTripPreviewCachedResultsOnBackClicked : () -> Unit {
    override fun invoke() {}
}
