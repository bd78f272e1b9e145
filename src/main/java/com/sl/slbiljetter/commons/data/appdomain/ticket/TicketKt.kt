/*
 * Extension functions on Ticket and on comma-separated zone strings that sort a ticket into
 * display categories. The duration checks measure the span from validFrom to validTo and return
 * null when either end is missing. Two when-tables map productCode to localized string resources,
 * with an empty string when no code matches. The left and right classifiers test zone membership
 * in different orders. getTicketTypeFromCategory then refines the result by passenger counts and
 * the dormant flag, producing a TicketType that the TicketType extensions turn into a bar style.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

import android.content.Context
import com.sl.slbiljetter.commons.R
import java.time.Duration

/**
 * Returns null if validFrom or validTo is null. Otherwise it is true for any span of at least 72
 * hours, so a 72-hour ticket and a 30-day ticket both give true.
 */
fun Ticket.is72HourTicketOrLonger(): Boolean? {
    val from = validFrom
    val to = validTo
    return (if (from != null && to != null) Duration.between(from, to) else null)?.let { duration ->
        duration >= Duration.ofHours(72)
    }
}

/**
 * Unlike the check above, this needs an exact 72-hour span: a span one second longer gives false.
 * It is null when either bound is missing.
 */
fun Ticket.is72HourTicket(): Boolean? {
    val from = validFrom
    val to = validTo
    return (if (from != null && to != null) Duration.between(from, to) else null)?.let { duration ->
        duration == Duration.ofHours(72)
    }
}

/**
 * Compares for exact equality with 24 hours, so any offset in seconds makes it false. It is null
 * when either bound is missing.
 */
fun Ticket.is24HourTicket(): Boolean? {
    val from = validFrom
    val to = validTo
    return (if (from != null && to != null) Duration.between(from, to) else null)?.let { duration ->
        duration == Duration.ofHours(24)
    }
}

/**
 * Several codes share one resource; for example, RAB24H and VUX24H both resolve to the 24-hour
 * text. An unlisted code returns an empty string instead of throwing.
 */
fun Ticket.getAztecViewName(context: Context): String {
    return when (productCode) {
        "RAB24H" -> context.getString(R.string.ticket_aztec_24_hour_ticket)
        "RAB30D" -> context.getString(R.string.ticket_aztec_30_day_ticket)
        "RAB72H" -> context.getString(R.string.ticket_aztec_72_hour_ticket)
        "RAB90D" -> context.getString(R.string.ticket_aztec_90_day_ticket)
        "VSLUL125" -> context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)
        "UUL125" -> context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)
        "VUL125" -> context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)
        "VUX24H" -> context.getString(R.string.ticket_aztec_24_hour_ticket)
        "VUX30D" -> context.getString(R.string.ticket_aztec_30_day_ticket)
        "VUX72H" -> context.getString(R.string.ticket_aztec_72_hour_ticket)
        "VUX90D" -> context.getString(R.string.ticket_aztec_90_day_ticket)
        "VP" -> context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
        "RAB" -> context.getString(R.string.ticket_aztec_single_ticket)
        "VUX" -> context.getString(R.string.ticket_aztec_single_ticket)
        "RABP" -> context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
        "VUXP" -> context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
        "RAB7D" -> context.getString(R.string.ticket_aztec_7_day_ticket)
        "UUL25" -> context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)
        "VUL25" -> context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)
        "VUX7D" -> context.getString(R.string.ticket_aztec_7_day_ticket)
        "USLUL25" -> context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)
        "USLUL125" -> context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)
        "VSLUL25" -> context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)
        "VUX365D" -> context.getString(R.string.ticket_aztec_365_day_ticket)
        "RAB365D" -> context.getString(R.string.ticket_aztec_365_day_ticket)
        else -> ""
    }
}

/**
 * Covers the same set of codes as getAztecViewName but resolves to the green card strings. Here
 * the 24-hour pair is merged into one branch, and unlisted codes give an empty string.
 */
fun Ticket.getExtendedName(context: Context): String {
    return when (productCode) {
        "RAB24H", "VUX24H" -> context.getString(R.string.ticket_green_card_24_hour_ticket)
        "RAB30D" -> context.getString(R.string.ticket_green_card_30_day_ticket)
        "RAB72H" -> context.getString(R.string.ticket_green_card_72_hour_ticket)
        "RAB90D" -> context.getString(R.string.ticket_green_card_90_day_ticket)
        "VSLUL125" -> context.getString(R.string.ticket_green_card_sl_ul_zone_1_2_5_ticket)
        "UUL125" -> context.getString(R.string.ticket_green_card_ul_zone_1_2_5_ticket)
        "VUL125" -> context.getString(R.string.ticket_green_card_ul_zone_1_2_5_ticket)
        "VUX30D" -> context.getString(R.string.ticket_green_card_30_day_ticket)
        "VUX72H" -> context.getString(R.string.ticket_green_card_72_hour_ticket)
        "VUX90D" -> context.getString(R.string.ticket_green_card_90_day_ticket)
        "VP" -> context.getString(R.string.ticket_green_card_arlanda_passage_ticket)
        "RAB" -> context.getString(R.string.ticket_green_card_single_ticket)
        "VUX" -> context.getString(R.string.ticket_green_card_single_ticket)
        "RABP" -> context.getString(R.string.ticket_green_card_arlanda_passage_plus_sl_ticket)
        "VUXP" -> context.getString(R.string.ticket_green_card_arlanda_passage_plus_sl_ticket)
        "RAB7D" -> context.getString(R.string.ticket_green_card_7_day_ticket)
        "UUL25" -> context.getString(R.string.ticket_green_card_ul_zone_2_5_ticket)
        "VUL25" -> context.getString(R.string.ticket_green_card_ul_zone_2_5_ticket)
        "VUX7D" -> context.getString(R.string.ticket_green_card_7_day_ticket)
        "USLUL25" -> context.getString(R.string.ticket_green_card_sl_ul_zone_2_5_ticket)
        "USLUL125" -> context.getString(R.string.ticket_green_card_sl_ul_zone_1_2_5_ticket)
        "VSLUL25" -> context.getString(R.string.ticket_green_card_sl_ul_zone_2_5_ticket)
        "VUX365D" -> context.getString(R.string.ticket_green_card_365_day_ticket)
        "RAB365D" -> context.getString(R.string.ticket_green_card_365_day_ticket)
        else -> ""
    }
}

/**
 * Checks whether the comma-separated zone string contains the SL zone "S".
 */
fun String.isSL() = split(",").contains("S")

/**
 * Entries are not trimmed, so in "S, P" the entry " P" does not match and the result is false.
 */
fun String.isArlanda() = split(",").contains("P")

/**
 * True when any entry equals UL1, UL2 or UL5. An empty string splits into a single empty entry and
 * so gives false.
 */
fun String.isUppsala() = split(",").let {
    it.contains("UL1") || it.contains("UL2") || it.contains("UL5")
}

/**
 * True only for exactly one discounted traveller and no adults. A ticket with one adult and one
 * discounted traveller fails both this and isSingleAdultOnly.
 */
fun Ticket.isSingleDiscountedOnly() = numDiscounted == 1 && numAdult == 0

fun Ticket.isSingleAdultOnly() = numAdult == 1 && numDiscounted == 0

/**
 * Checks Arlanda first, then Uppsala, then SL, so the zones "S,P" give an Arlanda type here. Only
 * the SL branch is refined by traveller counts. isDormant selects the variant without the ACTIVE
 * suffix.
 */
fun Ticket.getTicketTypeForLeftBarberShop(zones: String): TicketType {
    return when {
        zones.isArlanda() ->
            if (isDormant) {
                TicketType.ARLANDA_PASSAGE
            } else {
                TicketType.ARLANDA_PASSAGE_ACTIVE
            }
        zones.isUppsala() ->
            if (isDormant) {
                TicketType.UL
            } else {
                TicketType.UL_ACTIVE
            }
        zones.isSL() ->
            getTicketTypeFromCategory(
                ticket = this,
                type = if (isDormant) {
                    TicketType.SL_ADULT
                } else {
                    TicketType.SL_ADULT_ACTIVE
                },
                isDormant = isDormant
            )
        else -> TicketType.NO_TICKET
    }
}

/**
 * Reverses the left-side priority, so "S,P" gives an SL-based type here while the left side shows
 * Arlanda. All three branches pass through getTicketTypeFromCategory, so a group ticket or a
 * single discounted ticket on any zone becomes a generic group or SL discount type, replacing the
 * zone type.
 */
fun Ticket.getTicketTypeForRightBarberShop(zones: String): TicketType {
    return when {
        zones.isSL() ->
            getTicketTypeFromCategory(
                ticket = this,
                type = if (isDormant) {
                    TicketType.SL_ADULT
                } else {
                    TicketType.SL_ADULT_ACTIVE
                },
                isDormant = isDormant,
            )
        zones.isArlanda() ->
            getTicketTypeFromCategory(
                ticket = this,
                type = if (isDormant) {
                    TicketType.ARLANDA_PASSAGE
                } else {
                    TicketType.ARLANDA_PASSAGE_ACTIVE
                },
                isDormant = isDormant
            )
        zones.isUppsala() ->
            getTicketTypeFromCategory(
                ticket = this,
                type = if (isDormant) {
                    TicketType.UL
                } else {
                    TicketType.UL_ACTIVE
                },
                isDormant = isDormant
            )
        else -> TicketType.NO_TICKET
    }
}

/**
 * Keeps the zone type passed in only for one adult travelling alone. One discounted traveller
 * alone maps to SL discount whatever the zone, and every other mix, including zero travellers,
 * maps to generic group. For example, numAdult 2, numDiscounted 0, not dormant gives
 * GENERIC_GROUP_ACTIVE.
 */
private fun getTicketTypeFromCategory(
    ticket: Ticket,
    type: TicketType,
    isDormant: Boolean
): TicketType {
    return when {
        // type already reflects the dormant choice made by the caller, so it is returned
        // unchanged.
        ticket.isSingleAdultOnly() -> type
        ticket.isSingleDiscountedOnly() -> {
            if (isDormant) {
                TicketType.SL_DISCOUNT
            } else {
                TicketType.SL_DISCOUNT_ACTIVE
            }
        }
        else -> {
            if (isDormant) {
                TicketType.GENERIC_GROUP
            } else {
                TicketType.GENERIC_GROUP_ACTIVE
            }
        }
    }
}
