/*
 * Flattens a location pair plus date-and-time parameters into one Triple, keeping the pair's
 * order.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters

private class LocationPairWithParameters :
    suspend (Pair<SearchableLocation, SearchableLocation>, DateAndTimeParameters) ->
        Triple<SearchableLocation, SearchableLocation, DateAndTimeParameters> {
    /**
     * The pair's first and second keep their positions, and the parameters always go last.
     */
    override suspend fun invoke(
        pair: Pair<SearchableLocation, SearchableLocation>,
        parameters: DateAndTimeParameters,
    ): Triple<SearchableLocation, SearchableLocation, DateAndTimeParameters> =
        Triple(pair.first, pair.second, parameters)
}
