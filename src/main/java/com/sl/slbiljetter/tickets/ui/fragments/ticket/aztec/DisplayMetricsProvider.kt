/*
 * Exposes the density and horizontal and vertical dpi of the context's resources, reading the
 * display metrics again on each call.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec

import android.content.Context

class DisplayMetricsProvider(private val context: Context) {
    fun getDensity(): Float {
        return context.resources.displayMetrics.density
    }

    fun getXdpi(): Float {
        return context.resources.displayMetrics.xdpi
    }

    fun getYdpi(): Float {
        return context.resources.displayMetrics.ydpi
    }
}
