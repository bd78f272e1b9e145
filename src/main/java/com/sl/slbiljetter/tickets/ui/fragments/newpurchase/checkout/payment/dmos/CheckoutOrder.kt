/*
 * Describes a ticket order on its way to checkout and derives what the payment screen shows from
 * it: a localized name, a formatted price, an accessibility description, a header icon and up to
 * two ticket types to buy. Two data classes supply the fields, and most methods branch on whether
 * the order is a SingleTicketCheckoutOrder or a GroupTicketCheckoutOrder. Any other subtype falls
 * back to an empty string, -1 or null. The ticketZones string, a comma-separated list of Zone
 * names, selects the case: getTicketName matches it exactly, while headerIconResource and
 * getTicketTypes test it by substring.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos

import android.content.Context
import com.sl.slbiljetter.commons.data.appdomain.PeriodType
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType.ARLANDA_PASSAGE
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType.GENERIC_GROUP
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType.SL_ADULT
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType.SL_DISCOUNT
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType.UL
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.util.extensions.convertToCrowns

abstract class CheckoutOrder() {

    /**
     * Holds comma-separated Zone names such as "S", "P,S" or "S,UL2,UL5". getTicketName compares
     * against these exact spellings, so token order and spacing matter there.
     */
    abstract val ticketZones: String
    /**
     * The second value is an ISO 8601 duration such as "PT2H" or "P30D", which getTicketName reads
     * for zone S single tickets.
     */
    abstract val validity: Pair<PeriodType, String>
    abstract val immediateActivation: Boolean

    /**
     * Picks a string resource by the exact zone string and then by subtype. For zone S single
     * tickets the validity duration chooses the name: "P7D" gives the 7-day ticket, and both
     * "PT2H" and "PT1H15M" give the single ticket. Any unlisted zone string or duration yields an
     * empty string.
     */
    fun getTicketName(context: Context): String = when (this.ticketZones) {
        Zone.P.name ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_arlanda_passage_group_ticket)
                else -> ""
            }
        Zone.S.name ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    when (this.validity.second) {
                        "PT2H" ->
                            context.getString(R.string.ticket_aztec_single_ticket)
                        "PT1H15M" ->
                            context.getString(R.string.ticket_aztec_single_ticket)
                        "PT24H" ->
                            context.getString(R.string.ticket_aztec_24_hour_ticket)
                        "P7D" ->
                            context.getString(R.string.ticket_aztec_7_day_ticket)
                        "P30D" ->
                            context.getString(R.string.ticket_aztec_30_day_ticket)
                        "P90D" ->
                            context.getString(R.string.ticket_aztec_90_day_ticket)
                        "P1Y" ->
                            context.getString(R.string.ticket_aztec_365_day_ticket)
                        else -> ""
                    }
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_group_ticket)
                else -> ""
            }
        "P,S" ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_group_ticket)
                else -> ""
            }
        "UL2,UL5" ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_ul_zone_2_5_group_ticket)
                else -> ""
            }
        "UL1,UL2,UL5" ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_ul_zone_1_2_5_group_ticket)
                else -> ""
            }
        "S,UL2,UL5" ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_group_ticket)
                else -> ""
            }
        "S,UL1,UL2,UL5" ->
            when (this) {
                is SingleTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)
                is GroupTicketCheckoutOrder ->
                    context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_group_ticket)
                else -> ""
            }
        else -> ""
    }

    /**
     * Multiplies unit price by count before conversion. Three single tickets at 4200 pass 12600 to
     * convertToCrowns. A group of 2 adults at 4200 plus 1 discounted at 2500 passes 10900. Another
     * subtype passes -1 into the x_kr format.
     */
    fun priceString(context: Context): String = context.getString(
        R.string.x_kr,
        when (this) {
            is SingleTicketCheckoutOrder -> (this.ticketPrice * this.numberOfTickets).convertToCrowns()
            is GroupTicketCheckoutOrder -> (this.adultPrice * this.numberOfAdults + (this.discountedPrice * this.numberOfDiscounted)).convertToCrowns()
            else -> -1
        }
    )

    /**
     * Builds one spoken sentence from the ticket name followed by price group, counts and the
     * total from priceString. For a single order the price group is the discounted or adult label,
     * depending on isReducedType.
     */
    fun getContentDescription(context: Context): String = "${this.getTicketName(context)} ${
        when (this) {
            is SingleTicketCheckoutOrder ->
                "${context.getString(R.string.price_group)} ${
                    context.getString(
                        if (this.isReducedType) R.string.discounted else R.string.adult
                    )
                } ${context.getString(R.string.amount)} ${this.numberOfTickets} ${context.getString(R.string.total_sum)} ${this.priceString(context)}"
            is GroupTicketCheckoutOrder ->
                "${context.getString(R.string.adult)} ${this.numberOfAdults} ${context.getString(R.string.discounted)} ${this.numberOfDiscounted} ${context.getString(R.string.total_sum)} ${this.priceString(context)}"
            else -> ""
        }
    }"

    /**
     * Checks run in order and the first match wins. "P,S" gets the Arlanda icon, and "S,UL2,UL5"
     * gets the UL logo because UL is tested before S. Only a string with none of these substrings
     * gets null.
     */
    fun headerIconResource(): Int? =
        when {
            this.ticketZones.contains(Zone.P.name) -> R.drawable.ic_arlanda_24dp
            this.ticketZones.contains(Zone.UL1.name) || this.ticketZones.contains(Zone.UL2.name) || this.ticketZones.contains(
                Zone.UL5.name
            ) -> R.drawable.ic_ul_logo_vector_24_24
            this.ticketZones.contains(Zone.S.name) -> R.drawable.ic_sl_logo_24dp
            else -> null
        }

    /**
     * Maps a single order to the SL ticket type it is priced as, discounted or adult.
     */
    private fun reducibleTicketType(checkoutOrder: SingleTicketCheckoutOrder): TicketType =
        if (checkoutOrder.isReducedType) SL_DISCOUNT else SL_ADULT

    /**
     * Branches run in order, so an exact "P" or an exact "S" is handled before the combined
     * substring checks. An unmatched zone string or an unknown subtype gives null.
     */
    fun getTicketTypes(): Pair<TicketType, TicketType?>? =
        if (this.ticketZones == Zone.P.name) Pair(ARLANDA_PASSAGE, null)
        else if (this.ticketZones == Zone.S.name) when (this) {
            is SingleTicketCheckoutOrder -> Pair(reducibleTicketType(this), null)
            is GroupTicketCheckoutOrder -> Pair(GENERIC_GROUP, null)
            else -> null
        }
        else if (this.ticketZones.contains(Zone.S.name) && this.ticketZones.contains(Zone.P.name)) {
            // Reached for strings holding both S and P, such as "P,S". Arlanda passage comes
            // first, paired with the SL type for the traveller category or with the group type.
            when (this) {
                is SingleTicketCheckoutOrder -> Pair(ARLANDA_PASSAGE, reducibleTicketType(this))
                is GroupTicketCheckoutOrder -> Pair(ARLANDA_PASSAGE, GENERIC_GROUP)
                else -> null
            }
        }
        else if (this.ticketZones.contains(Zone.UL2.name) && this.ticketZones.contains(Zone.S.name)) {
            // Strings holding both UL2 and S, such as "S,UL1,UL2,UL5", pair UL with the SL or
            // group type. "UL1,UL2,UL5" has no S and falls through to the next branch.
            when (this) {
                is SingleTicketCheckoutOrder -> Pair(UL, reducibleTicketType(this))
                is GroupTicketCheckoutOrder -> Pair(UL, GENERIC_GROUP)
                else -> null
            }
        } else if (this.ticketZones.contains(Zone.UL2.name)) {
            // UL-only strings get no second ticket type, whichever subtype the order is.
            Pair(UL, null)
        } else {
            null
        }
}
