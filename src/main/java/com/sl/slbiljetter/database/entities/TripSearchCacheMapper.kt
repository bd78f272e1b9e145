/*
 * Bundles a TripsSearchCacheEntry with its departure and destination SearchableLocationDBO
 * objects, neither of which may be null.
 */
package com.sl.slbiljetter.database.entities

class TripSearchCacheMapper(
    val tripsSearchCacheEntry: TripsSearchCacheEntry,
    val departure: SearchableLocationDBO,
    val destination: SearchableLocationDBO
)
