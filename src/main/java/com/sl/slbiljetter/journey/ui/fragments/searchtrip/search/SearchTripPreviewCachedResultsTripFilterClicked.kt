/*
 * Defines a callback object that takes no arguments and has an empty body.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewCachedResultsTripFilterClicked : () -> Unit {
    override fun invoke() {}
}
