/*
 * Inflates a two-text layout into itself and offers one setter per text, the station name and the
 * stop text. The map view renders it to a bitmap for selected stops after calling both setters.
 */
package com.sl.slbiljetter.util.layouts.realtimemaps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.sl.slbiljetter.databinding.ViewRealtimeBusTrackerStationTextBinding

class RealtimeBusTrackerStationTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: ViewRealtimeBusTrackerStationTextBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewRealtimeBusTrackerStationTextBinding.inflate(inflater, this, true)
    }

    fun setStationName(label: String) {
        binding?.stationName?.text = label
    }

    fun setStopText(stop: String) {
        binding?.stopLocation?.text = stop
    }
}
