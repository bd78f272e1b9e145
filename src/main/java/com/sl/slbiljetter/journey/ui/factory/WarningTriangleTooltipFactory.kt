/*
 * Builds the tooltip that shows the the_warning_triangle_turns_orange text, with arrow orientation
 * TOP and arrow position 0.85, and returns a new Tooltip from each create call.
 */
package com.sl.slbiljetter.journey.ui.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sl.slbiljetter.commons.ui.tooltip.ArrowOrientation
import com.sl.slbiljetter.commons.ui.tooltip.Tooltip
import com.sl.slbiljetter.journey.R

internal class WarningTriangleTooltipFactory : Tooltip.Factory() {

    override fun create(context: Context, viewLifecycleOwner: LifecycleOwner?): Tooltip {
        return Tooltip.Builder(context).apply {
            text = context.getString(R.string.the_warning_triangle_turns_orange)
            arrowOrientation = ArrowOrientation.TOP
            arrowPosition = 0.85f
            // A null owner is passed to the builder as it is.
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }

}
