/*
 * Implements SearchTripEventHandler with methods that take every argument and do nothing, so calls
 * made through this handler have no effect. It holds no state, and its methods can be called in
 * any order.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

class SearchTripPreviewEventManager : SearchTripEventHandler {



    /**
     * Both clear-filter methods ignore clearLocations and the locations, so nothing is cleared
     * whether either is null or not.
     */
    override fun clearViaFilter(
        from: Location?,
        to: Location?,
        clearLocations: Boolean,
        dateAndTimeParameters: DateAndTimeParameters
    ) {}

    override fun clearExcludedLinesFilter(
        from: Location?,
        to: Location?,
        clearLocations: Boolean,
        dateAndTimeParameters: DateAndTimeParameters
    ) {}

    /**
     * Loading flags such as showAsSearch and finishedLoading are ignored, so no trips are fetched
     * in either direction.
     */
    override fun loadFutureTrips(
        from: Location?,
        to: Location?,
        dateAndTimeParameters: DateAndTimeParameters,
        showAsSearch: Boolean,
        finishedLoading : Boolean
    ) {}

    override fun loadPastTrips(
        from: Location?,
        to: Location?,
        dateAndTimeParameters: DateAndTimeParameters,
        finishedLoading: Boolean
    ) {}

    /**
     * The index and trip counts are accepted unchecked, including zero or negative values, and
     * nothing is read from any cache.
     */
    override fun loadCachedTripResults(selectedIndex: Long, futureTrips: Long, pastTrips: Long) {}

}
