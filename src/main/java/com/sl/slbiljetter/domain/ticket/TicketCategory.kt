/*
 * Four groupings that filterOnCategory matches against product code strings.
 */
package com.sl.slbiljetter.domain.ticket

enum class TicketCategory {
    SL,
    UL,
    ARLANDA,
    WAAB
}
