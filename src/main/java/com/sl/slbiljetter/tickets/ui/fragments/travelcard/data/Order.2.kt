package com.sl.slbiljetter.tickets.ui.fragments.travelcard.data

import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.tickets.R

/**
 * True once numberOfAdults equals the limit, not only when it exceeds it, so with a limit of 5 the
 * fifth adult already counts as reaching it.
 */
fun Order.adultTicketLimitReached(): Boolean =
    numberOfAdults >= adultTicketLimit

fun Order.discountedTicketLimitReached(): Boolean =
    numberOfDiscounted >= discountedTicketLimit

/**
 * True when either type is at its limit, even if the other type still has room.
 */
fun Order.ticketLimitReached(): Boolean =
    adultTicketLimitReached() || discountedTicketLimitReached()

/**
 * Returns whether at least one of the ticket types is empty
 */
fun Order.hasOnlyOneTypeOfTicket(): Boolean =
    numberOfAdults == 0 || numberOfDiscounted == 0

/**
 * False for an empty order, although hasOnlyOneTypeOfTicket is true for one.
 */
fun Order.hasOnlyAdultTickets(): Boolean =
    numberOfDiscounted == 0 && numberOfAdults > 0

fun Order.hasOnlyDiscountedTickets(): Boolean =
    numberOfAdults == 0 && numberOfDiscounted > 0

/**
 * Plain Int arithmetic: 2 adults at 39 plus 1 discounted at 26 gives 104.
 */
fun Order.getTotalPrice(): Int =
    numberOfAdults * adultPrice + numberOfDiscounted * discountedPrice

/**
 * The first entry is always the ticket name; unknown zones or product codes fall back to
 * R.string.ticket rather than failing.
 */
fun Order.getTicketNameResIds(
    ticketZones: String,
    validityPeriod: String
): List<Int> {
    val list = mutableListOf<Int>()

    // Zones are matched as exact text, comma order included, so "S,UL1" matches but "UL1,S" falls
    // to the default. Validity periods are ISO 8601 duration strings, also matched exactly:
    // "PT24H" matches while "P1D" drops to the product-code branch.
    @StringRes
    val name: Int = when (ticketZones) {
        "W" -> when {
            // The RAB and VUX codes of each level share a name; only grouped chooses between the
            // plain and _group variant.
            !this.grouped -> when (this.productCode) {
                "WTAX1RAB", "WTAX1VUX" -> R.string.wtax1vux
                "WTAX2RAB", "WTAX2VUX" -> R.string.wtax2vux
                "WTAX3RAB", "WTAX3VUX" -> R.string.wtax3vux
                "WTAX4RAB", "WTAX4VUX" -> R.string.wtax4vux
                "WTAX5RAB", "WTAX5VUX" -> R.string.wtax5vux
                "WTAX6RAB", "WTAX6VUX" -> R.string.wtax6vux
                else -> R.string.ticket
            }

            else -> when (this.productCode) {
                "WTAX1RAB", "WTAX1VUX" -> R.string.wtax1vux_group
                "WTAX2RAB", "WTAX2VUX" -> R.string.wtax2vux_group
                "WTAX3RAB", "WTAX3VUX" -> R.string.wtax3vux_group
                "WTAX4RAB", "WTAX4VUX" -> R.string.wtax4vux_group
                "WTAX5RAB", "WTAX5VUX" -> R.string.wtax5vux_group
                "WTAX6RAB", "WTAX6VUX" -> R.string.wtax6vux_group
                else -> R.string.ticket
            }
        }

        "S" -> when (validityPeriod) {
            "PT2H" -> R.string.ticket_aztec_single_ticket
            "PT24H" -> R.string.ticket_aztec_24_hour_ticket
            "PT72H" -> R.string.ticket_aztec_72_hour_ticket
            "P7D" -> R.string.ticket_aztec_7_day_ticket
            "P30D" -> R.string.ticket_aztec_30_day_ticket
            "P90D" -> when (this.productCode) {
                "SKOL90D" -> R.string.ticket_school_90_days
                "FRI90D" -> R.string.ticket_school_free_90_days
                else -> R.string.ticket_aztec_90_day_ticket
            }

            "P120D" -> when (this.productCode) {
                "SKOL120D" -> R.string.ticket_school_120_days
                "FRI120D" -> R.string.ticket_school_free_120_days
                else -> R.string.ticket_aztec_120_day_ticket
            }

            "P1Y" -> R.string.ticket_aztec_365_day_ticket
            "PT1H15M" -> R.string.ticket_aztec_single_ticket
            else -> when (this.productCode) {
                "SKOLVT" -> R.string.ticket_school_spring
                "SKOLHT" -> R.string.ticket_school_autumn
                "FRIVT" -> R.string.ticket_leisure_spring
                "FRIHT" -> R.string.ticket_leisure_autumn
                else -> R.string.ticket
            }
        }

        "UL1,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_ul_zone_1_2_5_ticket
            else R.string.ticket_aztec_ul_zone_1_2_5_group_ticket

        "UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_ul_zone_2_5_ticket
            else R.string.ticket_aztec_ul_zone_2_5_group_ticket

        "P,S" ->
            if (!this.grouped) R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            else R.string.ticket_aztec_arlanda_passage_plus_sl_group_ticket

        "P" ->
            if (!this.grouped) R.string.ticket_aztec_arlanda_passage_ticket
            else R.string.ticket_aztec_arlanda_passage_group_ticket

        "UL1" -> R.string.ticket_start_single_ticket_ul
        "S,UL1" -> R.string.ticket_start_single_ticket_sl_ul
        "S,UL1,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            else R.string.ticket_aztec_sl_ul_zone_1_2_5_group_ticket

        "S,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            else R.string.ticket_aztec_sl_ul_zone_2_5_group_ticket

        else -> R.string.ticket
    }

    list.add(name)
    // Zone "S" names have no group variant, so a grouped "S" order gets a separate suffix entry
    // instead; other zones pick group names directly above.
    if (ticketZones == "S" && this.grouped)
        list.add(R.string.ticket_aztec_group_suffix)

    return list
}

/**
 * Returns the first match, or null when no group has this id or the list is empty.
 */
fun List<TicketOfferingsGroup>.findOfferingForOrder(id: Int): TicketOfferingsGroup? {
    return find { it.ticketOfferingId == id }
}
