package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * No-op; a distinct instance even though its behaviour matches
 * SearchTripPreviewErrorNoInternetTripFilterClicked.
 */
private data object SearchTripPreviewErrorNoInternetRefresh : () -> Unit {
    override fun invoke() {}
}
