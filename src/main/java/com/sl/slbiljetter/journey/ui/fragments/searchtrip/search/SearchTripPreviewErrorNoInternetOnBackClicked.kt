/*
 * Defines a callback object with no arguments that returns without side effects.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorNoInternetOnBackClicked : () -> Unit {
    override fun invoke() {}
}
