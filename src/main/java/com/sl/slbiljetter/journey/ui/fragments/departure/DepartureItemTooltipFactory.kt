/*
 * Builds the tooltip that shows the tap_on_a_route_to_see_buss text, with arrow orientation TOP
 * and arrow position 0.5, and returns a new Tooltip from each create call.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.sl.slbiljetter.commons.ui.tooltip.ArrowOrientation
import com.sl.slbiljetter.commons.ui.tooltip.Tooltip
import com.sl.slbiljetter.journey.R

internal class DepartureItemTooltipFactory : Tooltip.Factory() {

    override fun create(context: Context, viewLifecycleOwner: LifecycleOwner?): Tooltip {
        return Tooltip.Builder(context).apply {
            text = context.getString(R.string.tap_on_a_route_to_see_buss)
            arrowOrientation = ArrowOrientation.TOP
            arrowPosition = 0.5f
            // A null owner is passed to the builder as it is.
            lifecycleOwner = viewLifecycleOwner
        }.build()
    }

}
