/*
 * Extension functions over travel-card tickets and product bundles. One checks whether a card has
 * no tickets at all, one turns a product code into a localized display name from string resources,
 * and one flags codes valid seven days or longer. The file-level JvmName fixes the class name Java
 * callers use for these top-level functions. They share no state, and only getName needs a
 * Context, for resource lookup.
 */
@file:JvmName("TravelCardTicketsKt")

package com.sl.slbiljetter.commons.data.appdomain.travelcard

import android.content.Context
import com.sl.slbiljetter.commons.R

/**
 * True only when all three lists are empty, so a card holding only expired tickets still counts as
 * having tickets.
 */
fun TravelCardTickets.hasNoTickets(): Boolean {
    return this.active.isEmpty() && this.dormant.isEmpty() && this.expired.isEmpty()
}

/**
 * Matches productCode exactly and returns null for any code not listed, so callers need a fallback
 * label. Most names are a ticket-type string, then " - ", then a rider-category string. For
 * example, "RAB7D" gives the 7-day ticket string plus " - " plus the discounted string, while
 * "VUX7D" ends with the adult string. "VP" is the only code with no category suffix.
 */
fun ProductBundle.getName(context: Context): String? {
    return when (productCode) {
        "RAB" -> context.getString(R.string.ticket_aztec_single_ticket) + " - " + context.getString(R.string.discounted)
        "VUX" -> context.getString(R.string.ticket_aztec_single_ticket) + " - " + context.getString(R.string.adult)
        "RABP" -> context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket) + " - " + context.getString(R.string.discounted)
        "VUXP" -> context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket) + " - " + context.getString(R.string.adult)
        "VP" -> context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
        "RAB7D" -> context.getString(R.string.ticket_aztec_7_day_ticket) + " - " + context.getString(R.string.discounted)
        "VUX7D" -> context.getString(R.string.ticket_aztec_7_day_ticket) + " - " + context.getString(R.string.adult)
        "RAB24H" -> context.getString(R.string.ticket_aztec_24_hour_ticket) + " - " + context.getString(R.string.discounted)
        "UUL125" -> context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket) + " - " + context.getString(R.string.discounted)
        "VUL125" -> context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket) + " - " + context.getString(R.string.adult)
        "USLUL125" -> context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket) + " - " + context.getString(R.string.discounted)
        "VSLUL125" -> context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket) + " - " + context.getString(R.string.adult)
        "UUL25" -> context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket) + " - " + context.getString(R.string.discounted)
        "VUL25" -> context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket) + " - " + context.getString(R.string.adult)
        "USLUL25" -> context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket) + " - " + context.getString(R.string.discounted)
        "VSLUL25" -> context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket) + " - " + context.getString(R.string.adult)
        "RAB30D" -> context.getString(R.string.ticket_aztec_30_day_ticket) + " - " + context.getString(R.string.discounted)
        "VUX30D" -> context.getString(R.string.ticket_aztec_30_day_ticket) + " - " + context.getString(R.string.adult)
        "RAB72H" -> context.getString(R.string.ticket_aztec_72_hour_ticket) + " - " + context.getString(R.string.discounted)
        "VUX72H" -> context.getString(R.string.ticket_aztec_72_hour_ticket) + " - " + context.getString(R.string.adult)
        "RAB90D" -> context.getString(R.string.ticket_aztec_90_day_ticket) + " - " + context.getString(R.string.discounted)
        "VUX90D" -> context.getString(R.string.ticket_aztec_90_day_ticket) + " - " + context.getString(R.string.adult)
        "VUX24H" -> context.getString(R.string.ticket_aztec_24_hour_ticket) + " - " + context.getString(R.string.adult)
        "RAB365D" -> context.getString(R.string.ticket_aztec_365_day_ticket) + " - " + context.getString(R.string.discounted)
        "VUX365D" -> context.getString(R.string.ticket_aztec_365_day_ticket) + " - " + context.getString(R.string.adult)
        else -> null
    }
}

/**
 * Only the 7D, 30D, 90D and 365D codes of the RAB and VUX families return true. The 24H and 72H
 * codes, the Arlanda and UL zone codes, and unknown codes return false. A new long-duration code
 * counts only once it is also listed here.
 */
fun ProductBundle.is7DOrLonger(): Boolean {
    return when (productCode) {
        "RAB30D" -> true
        "RAB90D" -> true
        "VUX30D" -> true
        "VUX90D" -> true
        "RAB7D" -> true
        "VUX7D" -> true
        "VUX365D" -> true
        "RAB365D" -> true
        else -> false
    }
}
