/*
 * Suspend combiner that joins two locations into a Pair, with departure first and destination
 * second.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

private class LocationPairing :
    suspend (SearchableLocation, SearchableLocation) -> Pair<SearchableLocation, SearchableLocation> {
    /**
     * Argument order is kept, so swapping the arguments swaps the pair's elements.
     */
    override suspend fun invoke(
        departure: SearchableLocation,
        destination: SearchableLocation,
    ): Pair<SearchableLocation, SearchableLocation> = departure to destination
}
