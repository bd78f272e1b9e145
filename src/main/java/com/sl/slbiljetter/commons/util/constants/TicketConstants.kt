/*
 * Collects the string codes for ticket products, zones and traveller categories, plus fixed
 * Duration values for time-limited passes.
 */
package com.sl.slbiljetter.commons.util.constants

import java.time.Duration

object TicketConstants {
    const val PASSAGE_CODE = "VP"
    const val VUX = "VUX"
    const val RAB = "RAB"
    const val VUX24H = "VUX24H"
    const val RAB24H = "RAB24H"
    const val VUX72H = "VUX72H"
    const val RAB72H = "RAB72H"
    const val VUX7D = "VUX7D"
    const val RAB7D = "RAB7D"
    const val VUX30D = "VUX30D"
    const val RAB30D = "RAB30D"
    const val VUX90D = "VUX90D"
    const val RAB90D = "RAB90D"
    const val VUX365D = "VUX365D"
    const val RAB365D = "RAB365D"
    /**
     * Has the same value, "P", as ZonesConstants.ZONE_ARLANDA.
     */
    const val ARLANDA_PASSAGE = "P"
    const val STOCKHOLM_COMBO = "SL"
    const val UPPSALA = "UL"
    const val STOCKHOLM_UPPSALA_COMBINATION = "SLUL"
    const val STOCKHOLM_UPPSALA_VUX_2_5 = "VSLUL25"
    const val STOCKHOLM_UPPSALA_VUX_1_2_5 = "VSLUL125"
    const val STOCKHOLM_UPPSALA_RAB_2_5 = "USLUL25"
    const val STOCKHOLM_UPPSALA_RAB_1_2_5 = "USLUL125"
    /**
     * Single-digit Uppsala zone codes; the combined product codes such as VUL25 and VUL125 pair
     * the "V" or "U" prefix with zones 2+5 or 1+2+5.
     */
    const val UPPSALA_ZON_1 = "1"
    const val UPPSALA_ZON_2 = "2"
    const val UPPSALA_ZON_5 = "5"
    const val UPPSALA_VUX = "V"
    const val UPPSALA_RAB = "U"
    const val UPPSALA_VUX_2_5 = "VUL25"
    const val UPPSALA_VUX_1_2_5 = "VUL125"
    const val UPPSALA_RAB_2_5 = "UUL25"
    const val UPPSALA_RAB_1_2_5 = "UUL125"
    const val ADULT = "ADULT"
    const val REDUCED = "REDUCED"
    /**
     * Holds the 24-hour, 72-hour, 7-day and 30-day codes for both VUX and RAB; the 90-day and
     * 365-day codes are left out.
     */
    val DEFAULT_INACTIVE = listOf(VUX24H, RAB24H, VUX72H, RAB72H, VUX7D, RAB7D, VUX30D, RAB30D)
    val EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION: Duration = Duration.ofMinutes(30)
    /**
     * These are Duration values, so a week pass counts 7 days, that is 168 hours.
     */
    val DAY_PASS_DURATION: Duration = Duration.ofHours(24)
    val WEEKEND_PASS_DURATION: Duration = Duration.ofHours(72)
    val WEEK_PASS_DURATION: Duration = Duration.ofDays(7)
    val MONTH_PASS_DURATION: Duration = Duration.ofDays(30)
}
