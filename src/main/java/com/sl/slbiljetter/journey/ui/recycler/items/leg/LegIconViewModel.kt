/*
 * Derives a leg badge from a TripLeg: an icon picked by leg type, the line text, and a background
 * drawable looked up for the same type.
 */
package com.sl.slbiljetter.journey.ui.recycler.items.leg

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.journey.ui.gfx.TransportTypeBackground

class LegIconViewModel(tripLeg: TripLeg) {
    /**
     * Unlisted types give 0, so no icon resource; trams share the train icon and NARBUSS shares
     * the bus icon.
     */
    val iconRes: Int = when (tripLeg.type) {
        TripLegType.TRAM -> R.drawable.ic_transport_train
        TripLegType.BUS -> R.drawable.ic_transport_bus
        TripLegType.NARBUSS -> R.drawable.ic_transport_bus
        TripLegType.FERRY, TripLegType.SHIP -> R.drawable.ic_transport_ferry
        TripLegType.TRAIN -> R.drawable.ic_transport_train
        TripLegType.METRO -> R.drawable.ic_transport_metro
        else -> 0
    }
    /**
     * Empty string when the leg has no product or the product has no line.
     */
    val iconText = tripLeg.product?.line ?: ""
    val backgroundRes = TransportTypeBackground.getBackground(tripLeg.type).drawable

}
