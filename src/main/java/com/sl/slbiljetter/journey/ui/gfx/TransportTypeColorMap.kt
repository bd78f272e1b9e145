/*
 * Maps trip leg types to badge colour resources through a private grouping into bus, boat and
 * commuter.
 */
package com.sl.slbiljetter.journey.ui.gfx

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType

class TransportTypeColorMap {
    companion object {
        private enum class TransportType {
            BUS, BOAT, COMMUTER
        }

        private fun getColor(transportType: TransportType): Int {
            return when (transportType) {
                TransportType.BUS -> BadgeColor.BLACK.color
                TransportType.BOAT -> BadgeColor.BLUE2.color
                TransportType.COMMUTER -> BadgeColor.PINK.color
            }
        }

        /**
         * BUS and NARBUSS give BLACK, FERRY and SHIP give BLUE2, and TRAIN gives PINK through
         * COMMUTER. Any other type, such as TRAM, gives null, so callers must handle a missing
         * colour.
         */
        fun getColor(type: TripLegType): Int? {
            return when (type) {
                TripLegType.BUS -> getColor(TransportType.BUS)
                TripLegType.NARBUSS -> getColor(TransportType.BUS)
                TripLegType.FERRY -> getColor(TransportType.BOAT)
                TripLegType.SHIP -> getColor(TransportType.BOAT)
                TripLegType.TRAIN -> getColor(TransportType.COMMUTER)
                else -> null
            }
        }
    }


}
