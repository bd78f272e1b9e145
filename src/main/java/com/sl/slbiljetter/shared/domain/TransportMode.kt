/*
 * Parses transport modes from strings and converts each one to the TransportType that the UI
 * displays.
 */
package com.sl.slbiljetter.shared.domain

enum class TransportMode {
    UNKNOWN,

    BUS,
    METRO,
    TRAM,
    TRAIN,
    SHIP,
    FERRY,
    TAXI,
    ;

    fun mapToTransportType(): TransportType {
        return when (this) {
            BUS -> TransportType.BUS
            METRO -> TransportType.METRO
            TRAM -> TransportType.TRAM
            TRAIN -> TransportType.TRAIN
            SHIP -> TransportType.SHIP
            FERRY -> TransportType.FERRY
            // TransportType has no taxi entry, so taxis display as buses.
            TAXI -> TransportType.BUS
            else -> TransportType.UNKNOWN
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "bus" or an unknown name yields UNKNOWN, never
         * null.
         */
        fun fromValue(value: String) = TransportMode.entries.firstOrNull { it.name == value }
            ?: TransportMode.UNKNOWN
    }
}
