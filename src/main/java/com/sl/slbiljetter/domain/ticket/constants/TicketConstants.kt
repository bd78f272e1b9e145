/*
 * Declares ticket and product codes as string constants, then groups some of them into lists and
 * defines fixed pass durations. The single, period, school, WAAB and UL lists each hold a fixed
 * subset of the codes. Some codes sit in no list at all, such as RAB30DP, USLUL30D and the
 * Stockholm–Uppsala zone combinations. The lists are built from the constants, so changing a
 * constant's value changes every list that holds it.
 */
package com.sl.slbiljetter.domain.ticket.constants

import java.time.Duration

object TicketConstants {
    const val STOCKHOLM_COMBO = "SL"
    const val STOCKHOLM_UPPSALA_COMBINATION = "SLUL"
    const val ARLANDA_PASSAGE = "P"
    const val PASSAGE_RAB = "RABP"
    const val PASSAGE_VUX = "VUXP"
    const val PASSAGE_CODE = "VP"
    const val LOV2024 = "LOV2024"

    const val ADULT = "ADULT"
    const val REDUCED = "REDUCED"

    const val RAB = "RAB"
    const val VUX = "VUX"
    const val RAB24H = "RAB24H"
    const val VUX24H = "VUX24H"
    const val RAB72H = "RAB72H"
    const val VUX72H = "VUX72H"
    const val RAB7D = "RAB7D"
    const val VUX7D = "VUX7D"
    const val RAB30D = "RAB30D"
    const val VUX30D = "VUX30D"
    const val RAB30DP = "RAB30DP"
    const val VUX30DP = "VUX30DP"
    const val RAB90D = "RAB90D"
    const val VUX90D = "VUX90D"
    const val RAB365D = "RAB365D"
    const val USLUL30D = "USLUL30D"
    const val VUX365D = "VUX365D"
    const val VSLUL30D = "VSLUL30D"
    const val FRIVT = "FRIVT"
    const val FRIHT = "FRIHT"
    const val FRI90D = "FRI90D"
    const val FRI120D = "FRI120D"
    const val SOMMAR22 = "SOMMAR22"
    const val SOMMAR23 = "SOMMAR23"
    const val SKOLVT = "SKOLVT"
    const val SKOLHT = "SKOLHT"
    const val SKOL90D = "SKOL90D"
    const val SKOL120D = "SKOL120D"
    const val SLULFRIVT = "SLULFRIVT"
    const val SLULFRIHT = "SLULFRIHT"
    const val SLULSKOLVT = "SLULSKOLVT"
    const val SLULSKOLHT = "SLULSKOLHT"

    /**
     * This is the shared prefix of the numbered WTAX codes below, but it is not itself part of
     * WAAB_TICKETS.
     */
    const val WAXHOLMSBOLAGET = "WTAX"
    const val WTAX1VUX = "WTAX1VUX"
    const val WTAX2VUX = "WTAX2VUX"
    const val WTAX3VUX = "WTAX3VUX"
    const val WTAX4VUX = "WTAX4VUX"
    const val WTAX5VUX = "WTAX5VUX"
    const val WTAX6VUX = "WTAX6VUX"

    const val WTAX1RAB = "WTAX1RAB"
    const val WTAX2RAB = "WTAX2RAB"
    const val WTAX3RAB = "WTAX3RAB"
    const val WTAX4RAB = "WTAX4RAB"
    const val WTAX5RAB = "WTAX5RAB"
    const val WTAX6RAB = "WTAX6RAB"

    const val STOCKHOLM_UPPSALA_RAB_2_5 = "USLUL25"
    const val STOCKHOLM_UPPSALA_RAB_1_2_5 = "USLUL125"
    const val STOCKHOLM_UPPSALA_VUX_2_5 = "VSLUL25"
    const val STOCKHOLM_UPPSALA_VUX_1_2_5 = "VSLUL125"

    /**
     * Zone values are digit strings, not integers, so any comparison against them is a text
     * comparison.
     */
    const val UPPSALA_ZON_1 = "1"
    const val UPPSALA_ZON_2 = "2"
    const val UPPSALA_ZON_5 = "5"
    const val UPPSALA = "UL"
    const val UPPSALA_VUX = "VUXUL"
    const val UPPSALA_RAB = "RABUL"
    const val UPPSALA_SL_RAB = "RABSLUL"
    const val UPPSALA_SL_VUX = "VUXSLUL"
    const val UPPSALA_RAB_1_2_5 = "UUL125"
    const val UPPSALA_RAB_2_5 = "UUL25"
    const val UPPSALA_VUX_1_2_5 = "VUL125"
    const val UPPSALA_VUX_2_5 = "VUL25"

    /**
     * Holds exactly the first eight entries of PERIOD_TICKETS, which are the 24H through 30D codes
     * in both variants. The 90D and 365D codes are left out.
     */
    val DEFAULT_INACTIVE = listOf(VUX24H, RAB24H, VUX72H, RAB72H, VUX7D, RAB7D, VUX30D, RAB30D)

    val EXCHANGE_RIGHT_AFTER_EXPIRY_DURATION: Duration = Duration.ofMinutes(30)
    /**
     * The four pass lengths line up with the 24H, 72H, 7D and 30D code suffixes; the weekend pass
     * is 72 hours, that is three days. No duration is defined here for the 90D or 365D codes.
     */
    val DAY_PASS_DURATION: Duration = Duration.ofHours(24)
    val WEEKEND_PASS_DURATION: Duration = Duration.ofHours(72)
    val WEEK_PASS_DURATION: Duration = Duration.ofDays(7)
    val MONTH_PASS_DURATION: Duration = Duration.ofDays(30)

    /**
     * No code appears in more than one of these lists, and in each list the VUX variants come
     * before the RAB ones.
     */
    val SINGLE_TICKETS = listOf(VUX, RAB)
    val PERIOD_TICKETS = listOf(VUX24H, RAB24H, VUX72H, RAB72H, VUX7D, RAB7D, VUX30D, RAB30D, VUX90D, RAB90D, VUX365D, RAB365D)
    val SCHOOL_TICKETS = listOf(SKOL90D, FRI90D, SKOL120D, FRI120D, SKOLVT, SKOLHT, FRIVT, FRIHT, SLULSKOLHT, SLULFRIHT, SLULSKOLVT, SLULFRIVT, SOMMAR22, SOMMAR23, LOV2024)
    /**
     * Holds the six numbered VUX codes first, followed by the six RAB codes.
     */
    val WAAB_TICKETS = listOf(WTAX1VUX, WTAX2VUX, WTAX3VUX, WTAX4VUX, WTAX5VUX, WTAX6VUX, WTAX1RAB, WTAX2RAB, WTAX3RAB, WTAX4RAB, WTAX5RAB, WTAX6RAB)
    val UL_TICKETS = listOf(UPPSALA_VUX, UPPSALA_RAB, UPPSALA_SL_VUX, UPPSALA_SL_RAB)
}
