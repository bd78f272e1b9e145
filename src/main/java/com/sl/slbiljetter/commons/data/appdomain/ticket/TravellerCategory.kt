package com.sl.slbiljetter.commons.data.appdomain.ticket

/**
 * With only two values, an exhaustive when over it needs no else branch.
 */
enum class TravellerCategory {
    ADULT,
    REDUCED
}
