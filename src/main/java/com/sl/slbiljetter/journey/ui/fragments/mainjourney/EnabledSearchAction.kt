/*
 * Decides what a search press does: when both locations are set, one where isEmptyLocation is true
 * leads to an error dialog or the type-ahead screen, and two filled ones start a trip search with
 * their database ids.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import com.sl.slbiljetter.domain.journey.Location

internal class EnabledSearchAction(
    private val departure: Location?,
    private val destination: Location?,
    private val exploreByTouchEnabled: Boolean,
    private val onEmptyDepartureOrDestinationErrorDialog: () -> Unit,
    private val onNavigateToSearchTripTypeAhead: (isDestinationScreen: Boolean) -> Unit,
    private val onNavigateToSearchTripClicked: (departureDbId: Long?, destinationDbId: Long?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // If either location is null, the press does nothing at all.
        if (departure != null && destination != null) {
            if (departure.isEmptyLocation() || destination.isEmptyLocation()) {
                if (exploreByTouchEnabled) {
                    // Empty departure or destination with explore-by-touch shows an error dialog
                    onEmptyDepartureOrDestinationErrorDialog()
                } else {
                    // Departure is checked first, so when both are empty the departure type-ahead
                    // (false) opens.
                    if (departure.isEmptyLocation()) {
                        onNavigateToSearchTripTypeAhead(false)
                    } else {
                        onNavigateToSearchTripTypeAhead(true)
                    }
                }
            } else {
                onNavigateToSearchTripClicked(departure.dbId, destination.dbId)
            }
        }
    }
}
