/*
 * Pairs a TravelFilter with a SearchableLocationDBO, which may be null.
 */
package com.sl.slbiljetter.database.entities

class TravelFilterMapper(
    val travelFilter: TravelFilter,
    val location: SearchableLocationDBO?
)
