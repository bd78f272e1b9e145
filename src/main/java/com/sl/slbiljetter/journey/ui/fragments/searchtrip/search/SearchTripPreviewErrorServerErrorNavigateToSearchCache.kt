/*
 * Defines a callback object that receives two Location arguments and ignores both without acting.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location

private data object SearchTripPreviewErrorServerErrorNavigateToSearchCache : (Location, Location) -> Unit {
    override fun invoke(from: Location, to: Location) {}
}
