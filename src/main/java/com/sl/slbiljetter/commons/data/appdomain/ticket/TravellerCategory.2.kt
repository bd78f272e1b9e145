package com.sl.slbiljetter.commons.data.appdomain.ticket

/**
 * True only for ADULT; every other category returns false.
 */
fun TravellerCategory.isAdult() = this == TravellerCategory.ADULT

fun TravellerCategory.isReduced() = this == TravellerCategory.REDUCED
