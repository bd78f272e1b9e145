/*
 * The traveller category, adult or reduced, with an equality helper for each value.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket


enum class TravellerCategory {
    ADULT,
    REDUCED
}

fun TravellerCategory.isAdult() = this == TravellerCategory.ADULT

fun TravellerCategory.isReduced() = this == TravellerCategory.REDUCED
