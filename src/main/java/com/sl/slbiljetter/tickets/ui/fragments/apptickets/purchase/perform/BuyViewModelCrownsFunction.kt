/*
 * Maps an Int input to its crowns value through convertToCrowns. A null input throws from the
 * non-null assertion, and a non-Int input throws ClassCastException.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import androidx.arch.core.util.Function
import com.sl.slbiljetter.util.extensions.convertToCrowns

class BuyViewModelCrownsFunction : Function<Any?, Any> {
    override fun apply(input: Any?): Any {
        return (input as Int?)!!.convertToCrowns()
    }
}
