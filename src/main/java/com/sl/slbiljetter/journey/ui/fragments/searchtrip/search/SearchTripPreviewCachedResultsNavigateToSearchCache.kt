/*
 * Defines a callback object that takes no arguments and does nothing when invoked.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location

/**
 * Defines a callback object that accepts two Location arguments and discards both without acting.
 */
private data object SearchTripPreviewCachedResultsNavigateToSearchCache : (Location, Location) -> Unit {
    override fun invoke(from: Location, to: Location) {}
}
