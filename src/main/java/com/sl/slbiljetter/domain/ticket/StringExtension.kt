package com.sl.slbiljetter.domain.ticket

/**
 * Boolean function for filtering tickets on their category.
 */
fun String.filterOnCategory(category: TicketCategory): Boolean {
    // SL needs the whole string to equal "S"; UL matches any substring, the rest match by prefix.
    return when (category) {
        TicketCategory.SL -> equals("S")
        TicketCategory.UL -> contains("UL")
        TicketCategory.ARLANDA -> startsWith("P")
        TicketCategory.WAAB -> startsWith("W")
    }
}
