/*
 * Defines a callback object taking two Location values that ignores both and produces nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location

private data object SearchTripPreviewErrorNoInternetNavigateToSearchCache : (Location, Location) -> Unit {
    override fun invoke(from: Location, to: Location) {}
}
