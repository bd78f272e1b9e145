/*
 * Defines a callback object with no arguments whose invoke has an empty body.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorServerErrorTripFilterClicked : () -> Unit {
    override fun invoke() {}
}
