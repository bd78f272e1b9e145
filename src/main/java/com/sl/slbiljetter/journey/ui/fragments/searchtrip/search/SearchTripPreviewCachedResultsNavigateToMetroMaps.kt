package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * Singleton no-op; every reference is the same instance, so equality holds.
 */
private data object SearchTripPreviewCachedResultsNavigateToMetroMaps : () -> Unit {
    override fun invoke() {}
}
