/*
 * Lists the travel modes with their string, icon and map-marker resources, and maps modes to and
 * from text codes. Both parsers fall back to UNKNOWN for any unrecognised code. FERRY is reached
 * from two codes in each parser and is the one mode that yields two codes when mapped back.
 */
package com.sl.slbiljetter.domain.journey.shared

import com.sl.slbiljetter.sharedresources.R

enum class TransportType(
    val nameResource: Int,
    val commonNameResource: Int,
    val imageResource: Int,
    val stopIcon: Int,
) {
    METRO(
        R.string.metro,
        R.string.metro_common,
        R.drawable.ic_transport_metro,
        R.drawable.ic_map_marker_active,
    ),

    TRAIN(
        R.string.train,
        R.string.train_common,
        R.drawable.ic_transport_train,
        R.drawable.ic_map_marker_active,
    ),

    TRAM(
        R.string.tram_or_lightrail,
        R.string.tram_or_lightrail_common,
        R.drawable.ic_transport_train,
        R.drawable.ic_map_marker_active,
    ),

    BUS(
        R.string.bus,
        R.string.bus_common,
        R.drawable.ic_transport_bus,
        R.drawable.ic_map_marker_bus_stop,
    ),

    FERRY(
        R.string.ferry,
        R.string.ferry_common,
        R.drawable.ic_transport_ferry,
        R.drawable.ic_map_marker_active,
    ),

    UNKNOWN(
        R.string.unknown,
        R.string.unknown_common,
        R.drawable.ic_transport_metro,
        R.drawable.ic_map_marker_active,
    ),

    WALK(
        R.string.walk,
        R.string.walk_common,
        R.drawable.ic_walk,
        R.drawable.ic_map_marker_active,
    ),

    BIKE(
        R.string.bike,
        R.string.bike_common,
        R.drawable.ic_transport_bike,
        R.drawable.ic_map_marker_active,
    ),
    ;

    /**
     * FERRY returns both "FERRY" and "SHIP" to match what fromTransportModeString accepts;
     * UNKNOWN, WALK and BIKE all give "UNKNOWN".
     */
    fun toSlOpenTransportDeviationString() =
        when (this) {
            METRO -> listOf("METRO")
            TRAIN -> listOf("TRAIN")
            TRAM -> listOf("TRAM")
            BUS -> listOf("BUS")
            FERRY -> listOf("FERRY", "SHIP")
            else -> listOf("UNKNOWN")
        }

    /**
     * Only the five public-transport modes get the line suffix string; WALK, BIKE and UNKNOWN
     * return null.
     */
    fun suffixResource(): Int? =
        when (this) {
            METRO,
            TRAIN,
            TRAM,
            BUS,
            FERRY,
            -> R.string.line
            else -> null
        }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "ship" or "Metro" would become UNKNOWN.
         */
        fun fromTransportModeString(transportMode: String): TransportType =
            when (transportMode) {
                "METRO" -> METRO
                "TRAIN" -> TRAIN
                "TRAM" -> TRAM
                "BUS" -> BUS
                "FERRY" -> FERRY
                "SHIP" -> FERRY
                else -> UNKNOWN
            }

        /**
         * As above, matching is exact; for example "METROSTN" gives METRO, and any code not listed
         * gives UNKNOWN.
         */
        fun fromBillyFileString(input: String): TransportType =
            when (input) {
                "SHIPBER" -> FERRY
                "FERRYBER" -> FERRY
                "TRAMSTN" -> TRAM
                "METROSTN" -> METRO
                "RAILWSTN" -> TRAIN
                "BUSTERM" -> BUS
                else -> UNKNOWN
            }
    }
}
