/*
 * Contract for checking a ticket string against a product code.
 */
package com.sl.slbiljetter.tickets.util.tickle

import com.sl.slbiljetter.tickets.util.tickle.models.TicketIsValidResult

interface TickleValidating {
    fun validate(
        productCode: String,
        tickleStr: String
    ): TicketIsValidResult
}
