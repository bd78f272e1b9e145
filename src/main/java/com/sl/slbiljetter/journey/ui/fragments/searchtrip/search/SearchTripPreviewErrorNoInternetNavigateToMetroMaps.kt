/*
 * Defines a callback object with no arguments whose invoke returns immediately.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorNoInternetNavigateToMetroMaps : () -> Unit {
    override fun invoke() {}
}
