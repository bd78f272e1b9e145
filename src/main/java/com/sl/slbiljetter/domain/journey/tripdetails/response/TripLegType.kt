/*
 * Transport kinds of a trip leg; parcels store them by name.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

enum class TripLegType {
    BUS, FERRY, TRAM, WALK, BIKE, METRO, TRAIN, UNKNOWN, SHIP, NARBUSS
}
