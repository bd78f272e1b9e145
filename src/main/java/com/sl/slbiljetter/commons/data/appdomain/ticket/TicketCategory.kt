/*
 * Enumerates three ticket categories: SL, UL and ARLANDA.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

enum class TicketCategory {
    SL,
    UL,
    ARLANDA,
}
