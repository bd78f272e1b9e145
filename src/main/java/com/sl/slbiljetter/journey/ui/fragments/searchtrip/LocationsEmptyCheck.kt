/*
 * Suspend predicate over two locations that is true when either one reports itself empty.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

private class LocationsEmptyCheck :
    suspend (SearchableLocation, SearchableLocation) -> Boolean {
    /**
     * Short-circuits, so destination is not checked once departure is empty.
     */
    override suspend fun invoke(
        departure: SearchableLocation,
        destination: SearchableLocation,
    ): Boolean = departure.isEmptyLocation() || destination.isEmptyLocation()
}
