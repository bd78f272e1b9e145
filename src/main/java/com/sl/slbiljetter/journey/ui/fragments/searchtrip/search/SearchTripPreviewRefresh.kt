package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * Distinct from SearchTripPreviewTripFilterClicked because a data object compares equal only to
 * itself.
 */
private data object SearchTripPreviewRefresh : () -> Unit {
    override fun invoke() {}
}
