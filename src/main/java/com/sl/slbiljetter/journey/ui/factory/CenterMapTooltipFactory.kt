/*
 * Builds the tooltip that shows the click_the_arrow text, with arrow orientation BOTTOM and arrow
 * position 0.85, and returns a new Tooltip from each create call.
 */
package com.sl.slbiljetter.journey.ui.factory

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sl.slbiljetter.commons.ui.tooltip.ArrowOrientation
import com.sl.slbiljetter.commons.ui.tooltip.Tooltip
import com.sl.slbiljetter.journey.R

internal class CenterMapTooltipFactory : Tooltip.Factory() {

    override fun create(context: Context, viewLifecycleOwner: LifecycleOwner?): Tooltip {
        return Tooltip.Builder(context).apply {
            text = context.getString(R.string.click_the_arrow)
            arrowOrientation = ArrowOrientation.BOTTOM
            arrowPosition = 0.85f
            // A null owner is passed to the builder as it is.
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }

}
