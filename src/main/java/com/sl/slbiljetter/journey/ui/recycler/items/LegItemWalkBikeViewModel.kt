/*
 * Turns one walking or biking leg of a trip into display strings and a spoken description for a
 * list row. Every value is computed once at construction from data.tripLeg and data.ordinal, so
 * later changes to the leg are not reflected here. toRecyclerItem then binds the instance to its
 * row layout.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.app.Application
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.extensions.walkAndBikeMeterRounding
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.converters.getDepartureNameOrDash
import com.sl.slbiljetter.repositories.converters.getDepartureTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getDestinationNameOrDash
import com.sl.slbiljetter.repositories.converters.getDestinationTimeAsLocalTimeString

class LegItemWalkBikeViewModel(val app: Application, override val data: LegItemGeneral
                            ): RecyclerItemViewModel() {

    val departureTime: String = data.tripLeg.getDepartureTimeAsLocalTimeString()
    val arrivalTime: String = data.tripLeg.getDestinationTimeAsLocalTimeString()
    val departureName: String = data.tripLeg.getDepartureNameOrDash()
    val destinationName: String = data.tripLeg.getDestinationNameOrDash()
    /**
     * Only WALK and BIKE get an icon; any other leg type yields 0 instead of a drawable resource
     * id.
     */
    val icon: Int = when(data.tripLeg.type) {
        TripLegType.WALK -> R.drawable.ic_transport_walking
        TripLegType.BIKE -> R.drawable.ic_transport_bike
        else -> 0
    }
    /**
     * Joins the mode label and the distance with a space, so a null distM leaves the label
     * followed by a trailing space. Other leg types get an empty string.
     */
    val distanceInfo: String = when(data.tripLeg.type) {
        TripLegType.WALK -> "${app.getString(R.string.walk)} ${data.tripLeg.distM?.walkAndBikeMeterRounding(talkback = false, app = app) ?: ""}"
        TripLegType.BIKE -> "${app.getString(R.string.bike)} ${data.tripLeg.distM?.walkAndBikeMeterRounding(talkback = false, app = app) ?: ""}"
        else -> {
            ""
        }
    }
    /**
     * Spoken text is built in a fixed order: step, mode, distance, from and to names, start time,
     * then arrival time, separated by commas. Unlike icon and distanceInfo, it treats every
     * non-BIKE leg as walking and asks for the talkback form of the distance.
     */
    val contentDescription = StringBuilder().apply {
        // "Step 1," "Step 3," etc
        if (data.ordinal == 1) {
            // Ordinal 1 uses a dedicated first-step string with no number, while ordinal 3, for
            // example, gives the step string, a space, 3 and a comma.
            append(app.getString(R.string.first_step) + ", ")
        } else {
            append(app.getString(R.string.step) + " " + data.ordinal + ", ")
        }

        // "Walk", "Biking",
        if (data.tripLeg.type == TripLegType.BIKE) {
            append(app.getString(R.string.bike))
        } else {
            append(app.getString(R.string.walk))
        }

        // A null distM leaves only a space before the comma.
        append(" " + (data.tripLeg.distM?.walkAndBikeMeterRounding(app = app, talkback = true) ?: "") + ", " +
                app.getString(R.string.from) + ' ' +
                data.tripLeg.getDepartureNameOrDash() + ' ' +
                app.getString(R.string.to) + ' ' +
                data.tripLeg.getDestinationNameOrDash() + ", "
        )

        // "Starting walking"/"Start biking"
        if (data.tripLeg.type == TripLegType.BIKE) {
            append(app.getString(R.string.start_biking))
        } else {
            append(app.getString(R.string.start_walking))
        }

        append(" " + data.tripLeg.getDepartureTimeAsLocalTimeString() + ", " +
                app.getString(R.string.arrive_at) + " " +
                data.tripLeg.getDestinationTimeAsLocalTimeString())
    }.toString()

    /**
     * Pairs this view model with its row layout and with the binding variable that the layout uses
     * for it.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this,
            R.layout.leg_item_walk_bike,
            BR.legItemWalkBikeViewModel)
    }
}
