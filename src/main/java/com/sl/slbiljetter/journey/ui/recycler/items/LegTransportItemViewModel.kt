/*
 * Describes one leg of a trip as a compact badge: an icon, a short text and, for vehicle legs, a
 * tinted text background. Icon and text are chosen from the leg type, and background and tint are
 * computed only when shouldShowTextBackground finds the leg is neither WALK nor BIKE. isLastItem
 * starts false and is switched on only through setAsLastItem.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.app.Application
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.extensions.walkAndBikeMeterRounding
import com.sl.slbiljetter.commons.util.extensions.isDigitsOnly
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.journey.ui.gfx.TransportTypeBackground
import com.sl.slbiljetter.journey.ui.gfx.TransportTypeColorMap

class LegTransportItemViewModel(val app: Application, override val data: TripLeg)
    : RecyclerItemViewModel() {

    /**
     * NARBUSS shares the bus icon, SHIP the ferry icon and TRAM the train icon; any other type
     * gets 0.
     */
    val iconDrawable: Int = when(data.type) {
        TripLegType.WALK -> R.drawable.ic_transport_walking
        TripLegType.BIKE -> R.drawable.ic_transport_bike
        TripLegType.METRO -> R.drawable.ic_transport_metro
        TripLegType.BUS -> R.drawable.ic_transport_bus
        TripLegType.NARBUSS -> R.drawable.ic_transport_bus
        TripLegType.FERRY -> R.drawable.ic_transport_ferry
        TripLegType.SHIP -> R.drawable.ic_transport_ferry
        TripLegType.TRAIN -> R.drawable.ic_transport_train
        TripLegType.TRAM -> R.drawable.ic_transport_train
        else -> 0
    }

    /**
     * Walk and bike legs show the distance, which stays null when distM is null; vehicle legs show
     * the line name or an empty string.
     */
    val text: String? = when(data.type) {
        TripLegType.WALK, TripLegType.BIKE -> data.distM?.walkAndBikeMeterRounding(app = app,
            talkback = false)

        TripLegType.METRO, TripLegType.BUS, TripLegType.NARBUSS,
        TripLegType.FERRY, TripLegType.SHIP, TripLegType.TRAIN,
        TripLegType.TRAM -> data.product?.line ?: ""

        else -> ""
    }

    val textBackground = if (shouldShowTextBackground())
        TransportTypeBackground.getBackground(data.type).drawable
    else
        0

    /**
     * The tint falls through three steps: a colour for the leg type, then a colour from the
     * numeric line, then a fixed gray. For example, a type with no mapped colour and line "17"
     * takes LineColorMap's colour for 17.
     */
    val textBackgroundTint = if (shouldShowTextBackground())
        TransportTypeColorMap.getColor(data.type) ?:
                getLineColorForTripLeg(data) ?:
                R.color.deprecated_dark_gray
    else
        0

    override fun toRecyclerItem() = RecyclerItem(this, R.layout.item_leg_transport, BR.legTransportViewModel)

    fun setAsLastItem() {
        isLastItem = true
    }

    private fun shouldShowTextBackground(): Boolean =
        data.type != TripLegType.WALK && data.type != TripLegType.BIKE

    /**
     * Returns null when the product or line is missing, when the line fails isDigitsOnly, or when
     * toIntOrNull cannot parse it, such as a value too large for Int.
     */
    private fun getLineColorForTripLeg(tripLeg: TripLeg): Int? {
        return tripLeg.product
            ?.line
            ?.takeIf { it.isDigitsOnly() }
            ?.toIntOrNull()
            ?.let { LineColorMap.getColor(it).color }
    }

    var isLastItem: Boolean = false
        private set
}
