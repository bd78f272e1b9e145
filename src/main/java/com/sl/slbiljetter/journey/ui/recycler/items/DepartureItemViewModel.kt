/*
 * Binds one next-departure row. toRecyclerItem pairs this view model with the item_next_departure
 * layout and uses onBindView as the bind callback. onBindView fills up to three column views from
 * data.departures. For each departure it checks whether the expected time is within a minute of
 * the scheduled time, writes either a normal time or a cancelled/unreliable warning, and shows a
 * bus-stop or track label. The helper methods below set the texts, colours and description parts
 * that onBindView adds to the row's content description.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.sl.slbiljetter.commons.data.appdomain.journey.ConsequenceType
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.hasDisplayTimeWithValue
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.isInvisibleUnless
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.util.extensions.isLessThan
import java.time.Duration
import java.util.Locale

class DepartureItemViewModel(
        override val data: DepartureItem,
        val onClickListener: () -> Unit
) : RecyclerItemViewModel() {
    /**
     * The fourth argument is the bind callback, so onBindView runs with the inflated binding;
     * BR.departureViewModel is the layout variable that receives this object.
     */
    override fun toRecyclerItem() = RecyclerItem(this, R.layout.item_next_departure, BR.departureViewModel, { onBindView(it) })

    // Fills up to three departure columns and builds the row's accessibility description along the way
    private fun onBindView(binding: ViewDataBinding) {
        val root = binding.root
        val ctx = root.context

        // The description starts with line, number, "towards", destination and "next departure".
        // Each filled column then adds its time phrase, an optional stop or track phrase and ", ",
        // so the text ends with ", " whenever any departure exists.
        var contentDescription = ctx.getString(R.string.line) + " " +
                data.lineNumber + " " +
                ctx.getString(R.string.towards) + " " +
                data.destination + " " +
                ctx.getString(R.string.next_departure)

        val firstColumn = root.findViewById<ConstraintLayout>(R.id.departure_first_column)
        val secondColumn = root.findViewById<ConstraintLayout>(R.id.departure_second_column)
        val thirdColumn = root.findViewById<ConstraintLayout>(R.id.departure_third_column)
        // return@forEachIndexed works like continue here: with two departures the third column is
        // skipped and none of its views are changed.
        arrayOf(firstColumn, secondColumn, thirdColumn).forEachIndexed { index, layout ->
            val next = data.departures.getOrNull(index) ?: return@forEachIndexed

            val time = layout.findViewById<TextView>(R.id.nextDepartureTime)
            val oldTime = layout.findViewById<TextView>(R.id.nextDepartureOldTime)
            // Without a display time both time views become INVISIBLE rather than GONE, so the
            // column keeps its space; the stop/track label below is still processed.
            if (!next.hasDisplayTimeWithValue()) {
                time.visibility = View.INVISIBLE
                oldTime.visibility = View.INVISIBLE
            } else {
                // abs() treats early and late the same. Scheduled 12:00 and expected 12:00:40
                // gives 40 s, which is under a minute, so true; expected 12:03 gives 3 min, so
                // false and the old time is shown.
                val isTimeDisplayAroundExpectedTime = Duration.between(next.timeScheduled, next.timeExpected).abs()
                        .isLessThan(
                                Duration.ofMinutes(
                                        1
                                )
                        )
                time.visibility = View.VISIBLE
                // In this branch hasDisplayTimeWithValue is already true, so only a deviation of
                // one minute or more shows the old scheduled display text.
                oldTime.isInvisibleUnless(
                        !isTimeDisplayAroundExpectedTime && next.hasDisplayTimeWithValue()
                )
                oldTime.text = next.timeDisplay

                if (!next.isCancelled && !next.timeIsUnreliable) {
                    setAsValidDeparture(time, next, isTimeDisplayAroundExpectedTime)
                    contentDescription += getValidDepartureDescription(layout.context, next, isTimeDisplayAroundExpectedTime)
                } else {
                    val departureStringId = if (next.isCancelled) R.string.cancelled else R.string.unreliable_time
                    setAsWarning(time, departureStringId)
                    contentDescription += getWarningDepartureDescription(layout.context, departureStringId)
                }
            }

            val directionText = next.stopPointDesignation
            // The label is shown only for bus, metro or train with a non-blank designation; every
            // other transport type hides it.
            val isBus = !directionText.isNullOrBlank() && next.transportType == TransportType.BUS
            val isTrainOrSubway = !directionText.isNullOrBlank() && (next.transportType == TransportType.METRO || next.transportType == TransportType.TRAIN)
            layout.findViewById<TextView>(R.id.nextDepartureTrack).apply {
                isInvisibleUnless(isBus || isTrainOrSubway)
                if (isBus) {
                    if (!directionText.isNullOrBlank()) {
                        text = directionText.asBusStopText(layout.context)
                        contentDescription += " " + ctx.getString(R.string.bus_stop) + " " + directionText
                    }

                } else if (isTrainOrSubway) {
                    if (!directionText.isNullOrBlank()) {
                        text = directionText.asTrackStopText(layout.context)
                        contentDescription += " " + ctx.getString(R.string.track, directionText)
                    }
                }
            }
            // The separator is added for every column that has a departure, even when its time
            // views were hidden.
            contentDescription += ", "
        }
        root.contentDescription = contentDescription
    }

    /**
     * Comparing with == true turns a null deviations list into false.
     */
    fun isCancelled() = data.deviations?.any {
        it.consequenceType == ConsequenceType.CANCELLED
    } == true

    /**
     * Returns the text of the first CANCELLED deviation, or "" when there is none or the list is
     * null.
     */
    fun deviationText() = data.deviations?.firstOrNull {
        it.consequenceType == ConsequenceType.CANCELLED
    }?.text ?: ""

    /**
     * A null receiver gives "" instead of a formatted string.
     */
    private fun String?.asTrackStopText(context: Context) =
            this@asTrackStopText?.let { context.getString(R.string.track, it) } ?: ""

    private fun String?.asBusStopText(context: Context) =
            this@asBusStopText?.let { context.getString(R.string.bus_stop) + " " + it } ?: ""

    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale's case rules.
     */
    private fun setAsWarning(textView: TextView, @StringRes stringRes: Int) {
        textView.setTextColor(textView.getColorCompat(R.color.deprecated_departure_time_cancelled))
        textView.text = textView.context.getString(stringRes).uppercase(Locale.ROOT)
    }

    private fun getWarningDepartureDescription(context: Context, @StringRes stringRes: Int): String {
        return " " + context.getString(R.string.is_state, context.getString(stringRes))
    }

    /**
     * Both this method and setAsWarning set the colour explicitly, so a view that earlier showed a
     * warning colour gets the neutral colour back.
     */
    private fun setAsValidDeparture(textView: TextView, departure: Departure, isTimeDisplayAroundExpectedTime: Boolean) {
        textView.setTextColor(textView.getColorCompat(R.color.neutral_100))
        textView.text = if (isTimeDisplayAroundExpectedTime) departure.timeDisplay else departure.timeExpected.asString("HH:mm")
    }

    /**
     * Text containing ':' is treated as a clock time and read as it is, for example " 12:05". Text
     * without a colon is wrapped in the R.string.in format.
     */
    private fun getValidDepartureDescription(context: Context, departure: Departure, isTimeDisplayAroundExpectedTime: Boolean): String {
        val timeDisplay = if (isTimeDisplayAroundExpectedTime) departure.timeDisplay else departure.timeExpected.asString("HH:mm")
        return if (timeDisplay.contains(":")) {
            " $timeDisplay"
        } else {
            " " + context.getString(R.string.`in`, timeDisplay)
        }
    }
}
