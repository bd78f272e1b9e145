/*
 * Inflates its label layout into itself and lets a caller switch it to time-label mode.
 * setTimeLabel writes the text, hides the bus icon and shows the time container; without that call
 * the view stays as inflated.
 */
package com.sl.slbiljetter.util.layouts.realtimemaps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sl.slbiljetter.databinding.ViewRealtimeBusTrackerLabelBinding

class RealtimeBusTrackerLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: ViewRealtimeBusTrackerLabelBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewRealtimeBusTrackerLabelBinding.inflate(inflater, this, true)
    }

    fun setTimeLabel(label: String) {
        binding?.timeLabel?.text = label
        binding?.busIcon?.visibility = View.GONE
        binding?.timeLabelContainer?.visibility = View.VISIBLE
    }
}
