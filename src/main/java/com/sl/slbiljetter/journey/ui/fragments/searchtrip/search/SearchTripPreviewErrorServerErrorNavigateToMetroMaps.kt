/*
 * Defines a callback object with no arguments whose invoke body is empty.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorServerErrorNavigateToMetroMaps : () -> Unit {
    override fun invoke() {}
}
