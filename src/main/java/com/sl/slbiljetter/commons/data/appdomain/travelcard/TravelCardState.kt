package com.sl.slbiljetter.commons.data.appdomain.travelcard

/**
 * The various states a travel card can be in
 */
enum class TravelCardState {
    /** The travel card is active */
    ACTIVE,

    /** The travel card is blocked */
    BLOCKED,

    /** The travel card has expired */
    EXPIRED,

    /** The travel card is inactive */
    INACTIVE
}
