/*
 * Maps a trip leg type to its background drawable.
 */
package com.sl.slbiljetter.journey.ui.gfx

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.journey.R

enum class TransportTypeBackground(val drawable: Int) {
    TRAIN(R.drawable.roundedcorners_legicon_train),
    TRAM(R.drawable.legicon_other_rail),
    BOAT(R.drawable.legicon_boat),
    GENERIC(R.drawable.roundedcorners_legicon);

    companion object {
        /**
         * SHIP and FERRY share BOAT, and every type other than TRAIN and TRAM falls back to
         * GENERIC.
         */
        fun getBackground(type: TripLegType): TransportTypeBackground {
            return when (type) {
                TripLegType.TRAIN -> TRAIN
                TripLegType.TRAM -> TRAM
                TripLegType.SHIP, TripLegType.FERRY -> BOAT
                else -> GENERIC
            }
        }
    }
}
