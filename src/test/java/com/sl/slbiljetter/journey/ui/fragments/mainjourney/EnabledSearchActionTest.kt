/*
 * Checks EnabledSearchAction's routing: an empty end opens an error or a type-ahead depending on
 * exploreByTouch, and only two filled ends start a search.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import org.junit.Assert.assertEquals
import org.junit.Test

class EnabledSearchActionTest {

    /**
     * Callbacks append to this list in call order; JUnit makes a new instance for each test, so it
     * starts empty.
     */
    private val events = mutableListOf<String>()
    private val slussen = Location(dbId = 1, placeId = "p1", name = "Slussen", address = null, latitude = "59.3", longitude = "18.0", type = SearchableLocation.Type.STATION)
    private val odenplan = Location(dbId = 2, placeId = "p2", name = "Odenplan", address = null, latitude = "59.3", longitude = "18.0", type = SearchableLocation.Type.STATION)

    /**
     * The action is built and then invoked at once; each callback records its own label.
     */
    private fun search(departure: Location, destination: Location, exploreByTouch: Boolean) = EnabledSearchAction(
        departure, destination, exploreByTouch,
        onEmptyDepartureOrDestinationErrorDialog = { events += "error" },
        onNavigateToSearchTripTypeAhead = { isDestination -> events += "typeAhead:$isDestination" },
        onNavigateToSearchTripClicked = { from, to -> events += "search:$from-$to" },
    )()

    @Test
    fun anEmptyEndIsRefusedAndOnlyTwoFilledEndsAreSearched() {
        search(Location.asEmptyLocation(), odenplan, exploreByTouch = true)
        search(Location.asEmptyLocation(), odenplan, exploreByTouch = false)
        search(slussen, Location.asEmptyLocation(), exploreByTouch = false)
        search(slussen, odenplan, exploreByTouch = false)
        // With exploreByTouch true an empty departure gives the error; with false it opens the
        // departure type-ahead (false), and an empty destination opens the destination type-ahead
        // (true). Two filled ends give a search whose values print as the dbIds 1 and 2.
        assertEquals(listOf("error", "typeAhead:false", "typeAhead:true", "search:1-2"), events)
    }
}
