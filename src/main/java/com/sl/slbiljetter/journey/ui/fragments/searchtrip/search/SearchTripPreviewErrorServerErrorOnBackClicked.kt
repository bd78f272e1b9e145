/*
 * Defines a callback object that takes no arguments and returns immediately.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorServerErrorOnBackClicked : () -> Unit {
    override fun invoke() {}
}
