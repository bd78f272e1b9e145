/*
 * Defines a callback object that takes no arguments and does nothing when invoked.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewTripFilterClicked : () -> Unit {
    override fun invoke() {}
}
