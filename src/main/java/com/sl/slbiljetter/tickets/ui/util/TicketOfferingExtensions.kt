/*
 * Drops groups whose first product code is one of the four listed codes, and keeps groups with no
 * products.
 */
package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup

fun List<TicketOfferingsGroup>.filterOut90And365Day(): List<TicketOfferingsGroup> {
    return filter {
        it.products.firstOrNull()?.productCode !in listOf(
            "VUX90D", "RAB90D", "VUX365D", "RAB365D"
        )
    }
}
