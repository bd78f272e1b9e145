/*
 * Defines a callback object that takes no arguments and performs no work.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewCachedResultsRefresh : () -> Unit {
    override fun invoke() {}
}
