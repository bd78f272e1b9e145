/*
 * Fixed sample Location values: five stations built from the empty location, and one current
 * location with fixed coordinates.
 */
package com.sl.slbiljetter.journey.util.constants

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation

object PreviewLocations {
    /**
     * Each station entry overrides only name and type, so every other field keeps the empty
     * location's value.
     */
    val longName = Location.asEmptyLocation().copy(
        name = "Norra Hammarbyhamnen (Stockholm)",
        type = SearchableLocation.Type.STATION,
    )

    val myLocation = Location.asCurrentLocation("59.33536375246543", "18.01392338465589", "Min plats")

    val slussen = Location.asEmptyLocation().copy(
        name = "Slussen (Stockholm)",
        type = SearchableLocation.Type.STATION,
    )

    val tce = Location.asEmptyLocation().copy(
        name = "T-Centralen (Stockholm)",
        type = SearchableLocation.Type.STATION,
    )

    val gamlaStan = Location.asEmptyLocation().copy(
        name = "Gamla stan (Stockholm)",
        type = SearchableLocation.Type.STATION,
    )

    val stadshagen = Location.asEmptyLocation().copy(
        name = "Stadshagen (Stockholm)",
        type = SearchableLocation.Type.STATION,
    )
}
