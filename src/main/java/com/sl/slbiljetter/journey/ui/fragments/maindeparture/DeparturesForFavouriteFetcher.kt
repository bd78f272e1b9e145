/*
 * Adapts the event receiver to the suspending fetch signature used when a favourite's view model
 * polls, returning departures grouped under pairs of strings.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents

internal class DeparturesForFavouriteFetcher(val receiver: MainDeparturesViewModelEvents) :
    suspend (Location, Boolean) -> Map<Pair<String, String>, List<RealtimeInfo>> {
    /**
     * Delegates straight to the receiver and passes forceRefresh through unchanged.
     */
    override suspend fun invoke(
        location: Location,
        forceRefresh: Boolean,
    ): Map<Pair<String, String>, List<RealtimeInfo>> =
        receiver.getDeparturesForFavourite(location, forceRefresh)
}
