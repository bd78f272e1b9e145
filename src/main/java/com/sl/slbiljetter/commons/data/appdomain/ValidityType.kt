package com.sl.slbiljetter.commons.data.appdomain

/**
 * Enum class to define the three ways [TicketOfferingsGroup] is used in the application
 */
enum class ValidityType {
    //One ride tickets, 75 minutes
    SINGLE,

    //Short term, 7 days or less
    SHORT_TERM,

    //Longer than 7 days
    LONG_TERM
}
