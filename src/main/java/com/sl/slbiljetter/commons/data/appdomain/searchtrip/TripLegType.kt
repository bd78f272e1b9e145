/*
 * Lists the kinds of trip leg; TripLeg parcels each leg's kind by constant name and restores it
 * with valueOf.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

enum class TripLegType {
    BUS,
    FERRY,
    TRAM,
    WALK,
    BIKE,
    METRO,
    TRAIN,
    UNKNOWN,
    SHIP,
    NARBUSS
}
