/*
 * Data binding adapters for the journey screens. setDateRange, dateAttrChanged and
 * captureDateChanged together form a two-way date binding on CustomDatePicker. Each of the other
 * adapters clears a container and rebuilds its children from a list. They fill leg transport rows
 * in a flexbox and three stop columns of times, dots and names, where delayed stops take extra
 * space so the rows line up.
 */
package com.sl.slbiljetter.journey.ui.util.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.flexbox.FlexboxLayout
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Stop
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.databinding.ComponentStopTimeBinding
import com.sl.slbiljetter.journey.databinding.ItemLegTransportBinding
import com.sl.slbiljetter.journey.ui.CustomDatePicker
import com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.leg.StopViewModel
import com.sl.slbiljetter.repositories.converters.isOnTime
import com.sl.slbiljetter.util.extensions.dpToPixels

import java.time.LocalDate

@BindingAdapter(value = ["minDateRelative", "maxDateRelative", "date"], requireAll = true)
fun CustomDatePicker.setDateRange(minDate: Int, maxDate: Int, date: LocalDate?) {
    // The date is pushed only when it is non-null and differs from the displayed one. A value the
    // picker reported back through captureDateChanged therefore does not reset the picker.
    if (getDisplayedDate() != date && date != null) {
        setDateRangeAndSelectedDate(minDate, maxDate, date)
    }
}

@BindingAdapter("dateAttrChanged")
fun CustomDatePicker.setDateForCustomDatePicker(listener: InverseBindingListener?) {
    // This replaces any earlier callback. With a null listener, changes made in the picker are not
    // reported.
    this.onDateChangedListener = {
        listener?.onChange()
    }
}

@InverseBindingAdapter(attribute = "date", event = "dateAttrChanged")
fun CustomDatePicker.captureDateChanged(): LocalDate? {
    return this.getDisplayedDate()
}

@BindingAdapter("legTransportItems")
fun FlexboxLayout.setDrawableList(legTransportItems: List<LegTransportItemViewModel>?) {
    // Old children are removed first so that rebinding does not duplicate rows. A null list leaves
    // the layout empty.
    removeAllViews()
    val inflater = LayoutInflater.from(context)

    legTransportItems?.forEach {
        val layout = ItemLegTransportBinding.inflate(inflater, this, false)

        layout.legTransportViewModel = it

        addView(
            layout.root
        )
    }
}

@BindingAdapter("stopTimes")
fun LinearLayout.addStopTimes(stops: List<Stop>) {
    val inflater = LayoutInflater.from(this.context)
    removeAllViewsInLayout()

    stops.forEach { stop ->
        with(ComponentStopTimeBinding.inflate(inflater, this, false)) {
            val stopViewModel = StopViewModel(stop)
            viewModel = stopViewModel

            this@addStopTimes.addView(
                root
            )
        }
    }
}

@BindingAdapter("stopDots")
fun LinearLayout.addStopDots(stops: List<Stop>) {
    removeAllViewsInLayout()

    stops.forEach { stop ->
        val dot = ImageView(context)
        dot.setImageResource(R.drawable.search_result_leg_dot_small)

        // Width fills the column, and height 0 with weight 1 makes every dot and spacer share the
        // column height equally.
        val dotParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0,
            1F
        )

        // On-time stops get a 2dp margin at top and bottom. A delayed stop drops the bottom
        // margin, and the spacer below supplies it.
        if (stop.isOnTime()) {
            dotParams.setMargins(0, 2.dpToPixels(), 0, 2.dpToPixels())
        } else {
            dotParams.setMargins(0, 2.dpToPixels(), 0, 0)
        }


        dot.layoutParams = dotParams
        this.addView(
            dot
        )

        // Delayed stops get an invisible spacer to line up with the extra time row
        if (!stop.isOnTime()) {
            val line = View(context)
            line.visibility = View.INVISIBLE
            val lineParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0,
                1F
            )
            // This bottom margin replaces the 2dp left off the dot. A delayed stop therefore spans
            // two weighted slots with the same outer margins as one on-time dot.
            lineParams.setMargins(0, 0, 0, 2.dpToPixels())
            line.layoutParams = lineParams
            this.addView(
                line
            )
        }
    }
}

@BindingAdapter("stopNames")
fun LinearLayout.addStopNames(stops: List<Stop>) {
    removeAllViewsInLayout()

    stops.forEach { stop ->
        val binding = LayoutInflater.from(context)
            .inflate(R.layout.component_stop_name, this, false)

        with(binding.findViewById<TextView>(R.id.stop_name)) {
            this.text = stop.name
            // The spoken text leads with the scheduled arrival for on-time stops and with the
            // real-time arrival for delayed ones, formatted with the HH:mm pattern.
            this.contentDescription =
                "${if (stop.isOnTime()) stop.timeArrival?.asString("HH:mm") else stop.realTimeArrival?.asString("HH:mm")} ${stop.name}"
        }

        // Showing stop_dummy gives a delayed stop the extra row that the spacer in the dot column
        // lines up with.
        if (!stop.isOnTime()) {
            val line = binding.findViewById<TextView>(R.id.stop_dummy)
            line.visibility = View.VISIBLE
        }

        this@addStopNames.addView(
            binding
        )
    }
}
