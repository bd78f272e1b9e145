/*
 * Tells whether a Number, truncated by toInt, is below 25; for example, 24.9 becomes 24, which
 * gives true.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import androidx.arch.core.util.Function

class BuyViewModelLessThan25Function : Function<Any, Any> {
    override fun apply(input: Any): Any {
        return ((input as Number).toInt() < 25)
    }
}
