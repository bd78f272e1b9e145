/*
 * Defines the transport types that the UI shows, each with a name string and a common-name string,
 * and picks an icon for each in an exhaustive when. The companion functions parse external codes
 * into these values and fall back to UNKNOWN on any unmatched input. Some entries share resources:
 * SHIP and FERRY use the same strings and icon, and REPLACEMENT_BUS reuses the bus icon and common
 * name.
 */
package com.sl.slbiljetter.shared.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sl.slbiljetter.R

enum class TransportType(
    @param:StringRes val nameResource: Int,
    @param:StringRes val commonNameResource: Int,
) {
    METRO(R.string.metro, R.string.metro_common),
    TRAIN(R.string.train, R.string.train_common),
    TRAM(R.string.tram_or_lightrail, R.string.tram_or_lightrail_common),
    BUS(R.string.bus, R.string.bus_common),
    REPLACEMENT_BUS(R.string.replacement_bus, R.string.bus_common),
    FERRY(R.string.ferry, R.string.ferry_common),
    SHIP(R.string.ferry, R.string.ferry_common),
    UNKNOWN(R.string.unknown, R.string.unknown_common),
    WALK(R.string.walk, R.string.walk_common),
    BIKE(R.string.bike, R.string.bike_common),
    ;

    @DrawableRes
    fun transportTypeImageResource(): Int = when (this) {
        BIKE -> R.drawable.ic_transport_bike
        BUS -> R.drawable.ic_transport_bus
        REPLACEMENT_BUS -> R.drawable.ic_transport_bus
        FERRY -> R.drawable.ic_transport_ferry
        METRO -> R.drawable.ic_transport_metro
        TRAIN -> R.drawable.ic_transport_train
        TRAM -> R.drawable.ic_transport_train
        UNKNOWN -> R.drawable.ic_transport_metro
        WALK -> R.drawable.ic_transport_walking
        SHIP -> R.drawable.ic_transport_ferry
    }

    companion object {
        /**
         * Maps station-type codes exactly and case-sensitively, so "SHIPBER" gives SHIP, while
         * "shipber" or any other code gives UNKNOWN.
         */
        fun fromStationCode(input: String): TransportType {
            return when (input) {
                "BUSTERM" -> BUS
                "FERRYBER" -> FERRY
                "METROSTN" -> METRO
                "RAILWSTN" -> TRAIN
                "TRAMSTN" -> TRAM
                "SHIPBER" -> SHIP
                else -> UNKNOWN
            }
        }

        /**
         * Never yields REPLACEMENT_BUS, WALK or BIKE. "TAXI" gives UNKNOWN here, whereas
         * TransportMode.TAXI.mapToTransportType() gives BUS, so the two paths disagree for taxis.
         */
        fun fromTransportMode(transportMode: String): TransportType {
            return when (transportMode) {
                "BUS" -> BUS
                "SHIP" -> SHIP
                "TRAM" -> TRAM
                "FERRY" -> FERRY
                "METRO" -> METRO
                "TRAIN" -> TRAIN
                else -> UNKNOWN
            }
        }
    }
}
