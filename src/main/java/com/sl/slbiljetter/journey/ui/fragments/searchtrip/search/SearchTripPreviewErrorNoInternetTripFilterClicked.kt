/*
 * Defines a callback object that takes no arguments and does nothing when called.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorNoInternetTripFilterClicked : () -> Unit {
    override fun invoke() {}
}
