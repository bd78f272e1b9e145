/*
 * Derives display and grouping facts about a Product purely from its productCode, or from its
 * traveller category. getType sorts codes into SL, ARLANDA or UL, and isSingleTicket builds on it.
 * The remaining functions map codes to Android string resource ids for names, group names and
 * descriptions. Each lookup is an exact, case-sensitive string match, and any unlisted code yields
 * null. The name lookups cover different sets of codes, so the same product can have a resource in
 * one lookup and none in another.
 */
package com.sl.slbiljetter.domain.ticket.product

import com.sl.slbiljetter.domain.R
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.isSL

/**
 * The comparison is exact and case-sensitive, so "reduced" or " REDUCED" gives false.
 */
fun Product.isDiscounted(): Boolean {
    return this.travellerCategory == "REDUCED"
}

/**
 * Only the listed codes are recognised as SL or ARLANDA. Every other code, including empty or
 * unknown ones, falls to UL. For example "VP" maps to ARLANDA, while "UUL25" and "XYZ" both map to
 * UL.
 */
fun Product.getType(): TicketCategory {
    return when (productCode) {
        "RAB24H",
        "RAB30D",
        "RAB72H",
        "RAB90D",
        "SKOLHT",
        "SKOLVT",
        "VUX24H",
        "VUX30D",
        "VUX72H",
        "VUX90D",
        "SKOL90D",
        "SKOL120D",
        "RAB",
        "VUX",
        "FRIHT",
        "FRIVT",
        "RAB7D",
        "FRI120D",
        "VUX365D",
        "RAB365D",
        "FRI90D",
        "VUX7D" -> TicketCategory.SL
        "VP",
        "RABP",
        "VUXP"
            -> TicketCategory.ARLANDA

        else -> TicketCategory.UL
    }
}

/**
 * Whenever isSL is false for the code's category, the result is true whatever the code is. When it
 * is SL, only "RAB" and "VUX" give true. For example "RAB24H" maps to SL and is not in that pair,
 * so it gives false.
 */
fun Product.isSingleTicket(): Boolean {
    if (!getType().isSL) {
        return true
    }

    return when (productCode) {
        "RAB",
        "VUX" -> true

        else -> false
    }
}

/**
 * This is the name lookup that covers the school, leisure and "LOV2024" codes. It has no entries
 * for the "WTAX" codes, so "WTAX1RAB" returns null here.
 */
fun Product.getNameResource(): Int? {
    return when(productCode) {
        "RAB" -> R.string.ticket_start_single_ticket
        "VUX" -> R.string.ticket_start_single_ticket

        "RAB24H" -> R.string.ticket_start_24_hour_ticket
        "VUX24H" -> R.string.ticket_start_24_hour_ticket

        "RAB72H" -> R.string.ticket_start_72_hour_ticket
        "VUX72H" -> R.string.ticket_start_72_hour_ticket

        "RAB7D" -> R.string.ticket_start_7_day_ticket
        "VUX7D" -> R.string.ticket_start_7_day_ticket

        "RAB30D" -> R.string.ticket_start_30_day_ticket
        "VUX30D" -> R.string.ticket_start_30_day_ticket

        "RAB90D" -> R.string.ticket_start_90_day_ticket
        "VUX90D" -> R.string.ticket_start_90_day_ticket

        "RAB365D" -> R.string.ticket_start_365_day_ticket
        "VUX365D" -> R.string.ticket_start_365_day_ticket

        "UUL25" -> R.string.ticket_start_ul_zone_2_5_ticket
        "VUL25" -> R.string.ticket_start_ul_zone_2_5_ticket

        "UUL125" -> R.string.ticket_start_ul_zone_1_2_5_ticket
        "VUL125" -> R.string.ticket_start_ul_zone_1_2_5_ticket

        "VSLUL25" -> R.string.ticket_start_sl_ul_zone_2_5_ticket
        "USLUL25" -> R.string.ticket_start_sl_ul_zone_2_5_ticket

        "VSLUL125" -> R.string.ticket_start_sl_ul_zone_1_2_5_ticket
        "USLUL125" -> R.string.ticket_start_sl_ul_zone_1_2_5_ticket

        "RABUL",
        "VUXUL" -> R.string.ticket_start_single_ticket_ul

        "RABSLUL",
        "VUXSLUL" -> R.string.ticket_start_single_ticket_sl_ul

        "RABP",
        "VUXP" -> R.string.ticket_start_arlanda_passage_plus_sl_ticket

        "VP" -> R.string.ticket_start_arlanda_passage_ticket

        "FRIHT" -> R.string.ticket_leisure_autumn
        "FRIVT" -> R.string.ticket_leisure_spring

        "SKOLHT" -> R.string.ticket_school_autumn
        "SKOLVT" -> R.string.ticket_school_spring

        "LOV2024" -> R.string.leisure_ticket_2024

        "SKOL90D" -> R.string.ticket_school_90_days
        "SKOL120D" -> R.string.ticket_school_120_days

        "FRI90D" -> R.string.ticket_school_free_90_days
        "FRI120D" -> R.string.ticket_school_free_120_days

        else -> null
    }
}

/**
 * Only the single, 24-hour and 72-hour codes have a group name. Any other code, such as "RAB7D",
 * returns null.
 */
fun Product.getGroupTicketNameResource(): Int? {
    return when(productCode) {
        "RAB" -> R.string.ticket_start_single_ticket_group
        "VUX" -> R.string.ticket_start_single_ticket_group

        "RAB24H" -> R.string.ticket_start_24_hour_ticket_group
        "VUX24H" -> R.string.ticket_start_24_hour_ticket_group

        "RAB72H" -> R.string.ticket_start_72_hour_ticket_group
        "VUX72H" -> R.string.ticket_start_72_hour_ticket_group

        else -> null
    }
}

/**
 * isGroup changes the result only for the "WTAX" codes. "WTAX3RAB" gives wtax3vux_group when
 * isGroup is true and wtax3vux when it is false, and both RAB and VUX variants share each pair.
 * For every other code the flag is ignored. Codes such as "FRIHT" or "SKOL90D" return null here,
 * although getNameResource names them. The UL zone codes map to different resources here than in
 * getNameResource.
 */
fun Product.getNameRes(isGroup: Boolean = false): Int? {
    return when(productCode) {
        "RAB" -> R.string.ticket_start_single_ticket
        "VUX" -> R.string.ticket_start_single_ticket
        "RAB24H" -> R.string.ticket_start_24_hour_ticket
        "VUX24H" -> R.string.ticket_start_24_hour_ticket
        "RAB72H" -> R.string.ticket_start_72_hour_ticket
        "VUX72H" -> R.string.ticket_start_72_hour_ticket
        "RAB7D" -> R.string.ticket_start_7_day_ticket
        "VUX7D" -> R.string.ticket_start_7_day_ticket
        "RAB30D" -> R.string.ticket_start_30_day_ticket
        "VUX30D" -> R.string.ticket_start_30_day_ticket
        "RAB90D" -> R.string.ticket_start_90_day_ticket
        "VUX90D" -> R.string.ticket_start_90_day_ticket
        "VP" -> R.string.ticket_start_arlanda_passage_ticket
        "RABP" -> R.string.ticket_start_arlanda_passage_plus_sl_ticket
        "VUXP" -> R.string.ticket_start_arlanda_passage_plus_sl_ticket
        "RABUL" -> R.string.ticket_start_single_ticket_ul
        "VUXUL" -> R.string.ticket_start_single_ticket_ul
        "VUX365D" -> R.string.ticket_start_365_day_ticket
        "RAB365D" -> R.string.ticket_start_365_day_ticket
        "WTAX1RAB",
        "WTAX1VUX" -> if (isGroup) R.string.wtax1vux_group else R.string.wtax1vux
        "WTAX2RAB",
        "WTAX2VUX" -> if (isGroup) R.string.wtax2vux_group else R.string.wtax2vux
        "WTAX3RAB",
        "WTAX3VUX" -> if (isGroup) R.string.wtax3vux_group else R.string.wtax3vux
        "WTAX4RAB",
        "WTAX4VUX" -> if (isGroup) R.string.wtax4vux_group else R.string.wtax4vux
        "WTAX5RAB",
        "WTAX5VUX" -> if (isGroup) R.string.wtax5vux_group else R.string.wtax5vux
        "WTAX6RAB",
        "WTAX6VUX" -> if (isGroup) R.string.wtax6vux_group else R.string.wtax6vux
        "UUL25", "VUL25" -> R.string.knivsta_ticket_name_2_5
        "UUL125", "VUL125" -> R.string.uppsala_ticket_name_1_2_5
        "VSLUL25", "USLUL25" -> R.string.knivsta_ticket_name_2_5_sl
        "VSLUL125", "USLUL125" -> R.string.uppsala_ticket_name_1_2_5_sl
        "VUXSLUL", "RABSLUL" -> R.string.ticket_start_single_ticket_sl_ul
        else -> null
    }
}

/**
 * Both 365-day codes share the 90-day description resource with "RAB90D" and "VUX90D". School,
 * leisure and "WTAX" codes, for example "FRIHT" or "WTAX1VUX", have no entry and return null.
 */
fun Product.getDescriptionRef(): Int? {
    return when(productCode) {
        "RAB" -> R.string.ticket_description_single_ticket
        "VUX" -> R.string.ticket_description_single_ticket
        "RAB24H" -> R.string.ticket_description_24_hour_ticket
        "VUX24H" -> R.string.ticket_description_24_hour_ticket
        "RAB72H" -> R.string.ticket_description_72_hour_ticket
        "VUX72H" -> R.string.ticket_description_72_hour_ticket
        "RAB7D" -> R.string.ticket_description_7_day_ticket
        "VUX7D" -> R.string.ticket_description_7_day_ticket
        "RAB30D" -> R.string.ticket_description_30_day_ticket
        "VUX30D" -> R.string.ticket_description_30_day_ticket
        "RAB90D" -> R.string.ticket_description_90_day_ticket
        "RAB365D" -> R.string.ticket_description_90_day_ticket
        "VUX365D" -> R.string.ticket_description_90_day_ticket
        "VUX90D" -> R.string.ticket_description_90_day_ticket
        "VP" -> R.string.arlanda_commute_ticket_info
        "RABP" -> R.string.arlanda_commute_ticket_info
        "VUXP" -> R.string.arlanda_commute_ticket_info
        "RABUL" -> R.string.single_ticket_ul_valid_duration
        "VUXUL" -> R.string.single_ticket_ul_valid_duration
        "UUL25" -> R.string.ticket_description_ul_zone_2_5_ticket
        "VUL25" -> R.string.ticket_description_ul_zone_2_5_ticket
        "UUL125" -> R.string.ticket_description_ul_zone_1_2_5_ticket
        "VUL125" -> R.string.ticket_description_ul_zone_1_2_5_ticket
        "VSLUL25" -> R.string.ticket_description_sl_ul_zone_2_5_ticket
        "USLUL25" -> R.string.ticket_description_sl_ul_zone_2_5_ticket
        "VSLUL125" -> R.string.ticket_description_sl_ul_zone_1_2_5_ticket
        "USLUL125" -> R.string.ticket_description_sl_ul_zone_1_2_5_ticket
        "RABSLUL" -> R.string.single_ticket_sl_ul_valid_duration
        "VUXSLUL" -> R.string.single_ticket_sl_ul_valid_duration
        else -> null
    }
}
