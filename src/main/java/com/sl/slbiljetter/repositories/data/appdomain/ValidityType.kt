package com.sl.slbiljetter.repositories.data.appdomain

/**
 * Enum for the different types of validity a ticket (a.k.a tokenproduct) can have
 */
enum class ValidityType {
    /**
     * Declaration order fixes the ordinal values and the natural compareTo order.
     */
    SINGLE, SHORT_TERM, LONG_TERM
}
