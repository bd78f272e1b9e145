/*
 * Turns one trip leg into the display values for the leg_item_general layout: planned and real
 * times, stop names, joined warnings and notes, colors, track or stop text, and a spoken summary.
 * Every property is computed once at construction from data.tripLeg, in declaration order. Later
 * properties such as contentDescription therefore read values declared above them. Only the
 * visibility of the intermediate stops changes afterwards: toggleStopsVisibility flips a LiveData
 * flag, and the expander icon and its description are mapped from that flag.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.journey.ui.gfx.TransportTypeColorMap
import com.sl.slbiljetter.journey.ui.recycler.items.leg.LegIconViewModel
import com.sl.slbiljetter.repositories.converters.getDepartureNameOrDash
import com.sl.slbiljetter.repositories.converters.getDepartureTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getDestinationNameOrDash
import com.sl.slbiljetter.repositories.converters.getDestinationTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getRealDepartureTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getRealDestinationTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.hasTrackDesignation
import com.sl.slbiljetter.repositories.converters.isArrivalDelayed
import com.sl.slbiljetter.repositories.converters.isDepartureDelayed

class LegItemGeneralViewModel(private val app: Application, override val data: LegItemGeneral) : RecyclerItemViewModel() {
    /**
     * Pairs this view model with its layout and the binding variable it is set into.
     */
    override fun toRecyclerItem() = RecyclerItem(this, R.layout.leg_item_general, BR.legItemGeneralViewModel)

    // direction
    val isDepartureDelayed = data.tripLeg.isDepartureDelayed()
    val isArrivalDelayed = data.tripLeg.isArrivalDelayed()
    /**
     * Pair of (time to show, planned time): when the departure is delayed the first is the real
     * time and the second the planned one, otherwise the second is an empty string.
     */
    val startTime = if (isDepartureDelayed) data.tripLeg.getRealDepartureTimeAsLocalTimeString() to data.tripLeg.getDepartureTimeAsLocalTimeString() else data.tripLeg.getDepartureTimeAsLocalTimeString() to ""
    /**
     * Same rule as startTime, applied to arrival at the destination.
     */
    val arrivalTime = if (isArrivalDelayed) data.tripLeg.getRealDestinationTimeAsLocalTimeString() to data.tripLeg.getDestinationTimeAsLocalTimeString() else data.tripLeg.getDestinationTimeAsLocalTimeString() to ""
    val departureName = data.tripLeg.getDepartureNameOrDash()
    val destinationName = data.tripLeg.getDestinationNameOrDash()
    /**
     * Messages and notes are each joined one per line; the paired flags let the layout tell
     * whether any non-blank text exists.
     */
    val warnings = data.tripLeg.messages.joinToString("\n")
    val warningsIsNotBlank = warnings.isNotBlank()
    val notes = data.tripLeg.notes.joinToString("\n")
    val notesIsNotBlank = notes.isNotBlank()

    // icon
    val iconViewModel = LegIconViewModel(data.tripLeg)

    // colors
    val badgeColorRes = TransportTypeColorMap.getColor(data.tripLeg.type) ?: getLineColorForTripLeg(data.tripLeg) ?: R.color.neutral_500
    val lineColorRes = getLineColorForTripLeg(data.tripLeg) ?: R.color.neutral_500

    // content metadata
    val infoText = "${data.tripLeg.product?.line} ${app.getString(R.string.towards)} ${data.tripLeg.direction}".capitalize(LanguageUtils.getSupportedLocale())

    // details
    val hasTrackDesignation = data.tripLeg.origin?.hasTrackDesignation() ?: false
    /**
     * The next three values are filled by helpers that branch on the leg type, so rail legs get
     * track text and bus or boat legs get stop text.
     */
    val designation = getFormattedDesignationText(app)
    val stop = getFormattedStopText()
    val hasStopLocation = getFormattedStopText().length > 0
    /**
     * Must stay below infoText, the names, designation, warnings and notes, because the builder
     * reads those properties and they are initialized in declaration order.
     */
    val contentDescription = getMainContentDescription(app)

    // local stops, without the first and last stop of the leg
    val intermediateStops = (data.tripLeg.stops.drop(1).dropLast(1))
    val hasStops = intermediateStops.isNotEmpty()
    val stopsText = "${intermediateStops.size} ${app.getString(R.string.stops)}"
    private val _stopsVisible = MutableLiveData(false)
    val stopsVisible: LiveData<Boolean> = _stopsVisible
    /**
     * Shows the collapse icon while stops are visible and the expand icon otherwise.
     */
    val stopsExpanderIcon = stopsVisible.map { if (it) R.drawable.search_result_icon_collapse else R.drawable.search_result_icon_expand }
    val stopsExpanderContentDescription = stopsVisible.map { getStopsContentDescription(intermediateStops, it) }

    private fun getFormattedDesignationText(context: Context): String {
        return when (data.tripLeg.type) {
            // Only tram, train and metro legs get a formatted track string built from the origin's
            // track.
            TripLegType.TRAM, TripLegType.TRAIN, TripLegType.METRO -> context.getString(R.string.track, data.tripLeg.origin?.track)
            else -> ""
        }
    }

    private fun getFormattedStopText(): String {
        return when (data.tripLeg.type) {
            // Bus, small-bus, ferry and ship legs show the origin's track value as plain stop
            // text, or an empty string when it is null.
            TripLegType.BUS, TripLegType.NARBUSS, TripLegType.FERRY, TripLegType.SHIP -> if (data.tripLeg.origin?.track != null) data.tripLeg.origin?.track!! else ""
            else -> ""
        }
    }

    private fun getMainContentDescription(context: Context): String {
        return StringBuilder().apply {
            // Step 1 is announced with the "first step" phrase; any other ordinal, such as 3,
            // gives the "step" word followed by "3".
            if (data.ordinal == 1) append(context.getString(R.string.first_step)) else append(context.getString(R.string.step) + " ${data.ordinal}")
            append(", $infoText, ")
            append(context.getString(R.string.from) + " $departureName " + context.getString(R.string.to) + " $destinationName")
            append(" " + (context.getString(R.string.departure) + " ${data.tripLeg.getDepartureTimeAsLocalTimeString()} $designation, "))
            append(" " + (context.getString(R.string.arrival) + " ${data.tripLeg.getDestinationTimeAsLocalTimeString()} "))
            append("$warnings $notes")
        }.toString()
    }

    private fun getStopsContentDescription(stops: List<Stop>, isVisible: Boolean): String {
        return StringBuilder().apply {
            // Exactly one stop uses the singular words; any other count, including zero, uses the
            // number and the plural word.
            if (stops.size == 1) append("${app.getString(R.string.one)} ${app.getString(R.string.stop)} ")
            else append("${stops.size} ${app.getString(R.string.stops)} ")

            if (isVisible) append(app.getString(R.string.collapsed))
            else append(app.getString(R.string.expanded))
        }.toString()
    }

    fun toggleStopsVisibility() {
        if (hasStops) {
            // Only legs with intermediate stops can toggle; a null value is read as true, so it
            // would flip to false.
            _stopsVisible.value = !(_stopsVisible.value ?: true)
        }
    }

    private fun getLineColorForTripLeg(tripLeg: TripLeg): Int? {
        // Keeps only the digits of the line name, so "17X" looks up 17; a missing line or one with
        // no digits makes the whole function return null.
        return LineColorMap.getColor(tripLeg.product?.line?.filter { it.isDigit() }?.toIntOrNull() ?: return null).color
    }

    private fun getBadgeColorForTripLeg(tripLeg: TripLeg): Int? {
        return LineColorMap.getColor(tripLeg.product?.line?.filter { it.isDigit() }?.toIntOrNull() ?: return null).color
    }
}
