/*
 * Lists the transport modes with a name string and an icon, and converts them to and from the text
 * codes of different sources; these conversions are not symmetric.
 */
package com.sl.slbiljetter.commons.data.appdomain.trafficinfo

import com.sl.slbiljetter.commons.R

enum class TransportType(val nameResource: Int, val imageResource: Int) {
    METRO(R.string.metro, R.drawable.ic_transport_metro),
    TRAIN(R.string.train, R.drawable.ic_transport_train),
    LIGHT_RAIL(R.string.light_rail, R.drawable.ic_transport_train),
    TRAM(R.string.tram, R.drawable.ic_transport_train),
    BUS(R.string.bus, R.drawable.ic_transport_bus),
    FERRY(R.string.ferry, R.drawable.ic_transport_ferry),
    UNKNOWN(R.string.unknown, R.drawable.ic_transport_metro);

    /**
     * LIGHT_RAIL and TRAM both give "tram", and fromString("tram") returns TRAM, so LIGHT_RAIL
     * does not survive this round trip; UNKNOWN gives an empty string.
     */
    fun toDeviationString(): String = when (this) {
        METRO -> "metro"
        TRAIN -> "train"
        LIGHT_RAIL -> "tram"
        TRAM -> "tram"
        BUS -> "bus"
        FERRY -> "fer"
        UNKNOWN -> ""
    }

    /**
     * FERRY expands to two codes so that either one matches, and UNKNOWN gives a one-element list
     * holding an empty string rather than an empty list.
     */
    fun toSlOpenTransportDeviationString(): List<String> {
        return when (this) {
            METRO -> listOf("METRO")
            TRAIN -> listOf("TRAIN")
            LIGHT_RAIL -> listOf("TRAM")
            TRAM -> listOf("TRAM")
            BUS -> listOf("BUS")
            FERRY -> listOf("FERRY", "SHIP")
            UNKNOWN -> listOf("")
        }
    }

    companion object {
        /**
         * Null and any unmatched text, including different letter case, fall back to UNKNOWN.
         */
        fun fromString(input: String?): TransportType = when (input) {
            "metro" -> METRO
            "train" -> TRAIN
            "local" -> LIGHT_RAIL
            "tram" -> TRAM
            "bus" -> BUS
            "ship", "fer" -> FERRY
            else -> UNKNOWN
        }

        // Maps stop type codes from the Billy file to transport types
        fun fromBillyFileString(input: String): TransportType = when (input) {
            "SHIPBER" -> FERRY
            "TRAMSTN" -> TRAM
            "METROSTN" -> METRO
            "RAILWSTN" -> TRAIN
            "BUSTERM" -> BUS
            "FERRYBER" -> FERRY
            else -> UNKNOWN
        }
    }
}
