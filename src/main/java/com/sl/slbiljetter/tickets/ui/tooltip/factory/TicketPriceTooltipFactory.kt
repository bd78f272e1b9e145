/*
 * Builds the tooltip shown for ticket prices, with a fixed string, the arrow on top, and the given
 * lifecycle owner passed through even when it is null.
 */
package com.sl.slbiljetter.tickets.ui.tooltip.factory

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.sl.slbiljetter.commons.ui.tooltip.ArrowOrientation
import com.sl.slbiljetter.commons.ui.tooltip.Tooltip
import com.sl.slbiljetter.tickets.R

class TicketPriceTooltipFactory : Tooltip.Factory() {

    override fun create(context: Context, viewLifecycleOwner: LifecycleOwner?): Tooltip {
        return Tooltip.Builder(context).apply {
            setText(context.getString(R.string.tickets_bought_in_the_app))
            setArrowOrientation(ArrowOrientation.TOP)
            setArrowPosition(0.9f)
            setLifecycleOwner(viewLifecycleOwner)
        }.build()
    }
}
