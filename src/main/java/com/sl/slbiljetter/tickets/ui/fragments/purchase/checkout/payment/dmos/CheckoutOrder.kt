/*
 * Models a ticket order at checkout and turns it into display text and an icon. Two data
 * subclasses carry the shared zones, product code, validity and activation fields: a single-ticket
 * order with one count and one unit price, and a group order with adult and discounted counts and
 * prices. The name, price, content description and icon methods match on the zone string and the
 * concrete subclass. The content description reuses the ticket name and the price text, so changes
 * to those two methods also change what accessibility text reads out.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.dmos

import android.content.Context
import com.sl.slbiljetter.domain.ticket.product.PeriodType
import com.sl.slbiljetter.tickets.R

/**
 * Common base class for single and group ticket checkout orders
 */
abstract class CheckoutOrder {

    // Should always be present
    abstract val ticketZones: String
    /**
     * Product code only changes the name for the "P90D" and "P120D" validities in zone "S".
     */
    abstract val productCode: String
    /**
     * The second element is matched as exact duration text, such as "PT24H" or "P7D", in
     * getTicketName.
     */
    abstract val validity: Pair<PeriodType, String>
    /**
     * Stays false when the product can be dormant.
     */
    abstract val immediateActivation: Boolean

    /**
     * numberOfTickets and ticketPrice both describe one price group, either discounted or adult,
     * as chosen by isReducedType.
     */
    data class SingleTicketCheckoutOrder(
        override val ticketZones: String,
        override val productCode: String,
        override val validity: Pair<PeriodType, String>,
        override val immediateActivation: Boolean,
        val isReducedType: Boolean,
        val numberOfTickets: Int,
        val ticketPrice: Int,
    ) : CheckoutOrder()

    /**
     * Counts default to 0, so an omitted group adds nothing to the price.
     */
    data class GroupTicketCheckoutOrder(
        override val ticketZones: String,
        override val productCode: String,
        override val validity: Pair<PeriodType, String>,
        override val immediateActivation: Boolean,
        val numberOfAdults: Int = 0,
        val numberOfDiscounted: Int = 0,
        val adultPrice: Int,
        val discountedPrice: Int
    ) : CheckoutOrder()

    /**
     * Creates a string for displaying the ticket type name
     */
    fun getTicketName(context: Context): String {
        val zones = ticketZones
        /**
         * Zones match as exact strings, so order and spacing matter: "S,UL1" has a name, but
         * "UL1,S" falls to else and gives "".
         */
        return when (zones) {
            "UL1,UL2,UL5" -> {
                // Subclass checks pick the single or group resource for the same zones; a subclass
                // other than these two gets "".
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_ul_zone_1_2_5_group_ticket)
                } else {
                    ""
                }
            }
            "S,UL2,UL5" -> {
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_group_ticket)
                } else {
                    ""
                }
            }
            "S,UL1,UL2,UL5" -> {
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_group_ticket)
                } else {
                    ""
                }
            }
            "S" -> {
                if (this is SingleTicketCheckoutOrder) {
                    // In zone "S" a single ticket is named by its validity duration, and "PT2H"
                    // and "PT1H15M" share one name; an unlisted duration gives "".
                    when (validity.second) {
                        "PT2H", "PT1H15M" -> context.getString(R.string.ticket_aztec_single_ticket)
                        "PT24H" -> context.getString(R.string.ticket_aztec_24_hour_ticket)
                        "PT72H" -> context.getString(R.string.ticket_aztec_72_hour_ticket)
                        "P7D" -> context.getString(R.string.ticket_aztec_7_day_ticket)
                        "P30D" -> context.getString(R.string.ticket_aztec_30_day_ticket)
                        "P90D" -> when (productCode) {
                            "FRI90D" -> context.getString(R.string.ticket_school_free_90_days)
                            "SKOL90D" -> context.getString(R.string.ticket_school_90_days)
                            else -> context.getString(R.string.ticket_aztec_90_day_ticket)
                        }
                        "P120D" -> when (productCode) {
                            "SKOL120D" -> context.getString(R.string.ticket_school_120_days)
                            "FRI120D" -> context.getString(R.string.ticket_school_free_120_days)
                            else -> context.getString(R.string.ticket_aztec_120_day_ticket)
                        }
                        "P1Y" -> context.getString(R.string.ticket_aztec_365_day_ticket)
                        else -> ""
                    }
                } else if (this is GroupTicketCheckoutOrder) {
                    // Group orders in zone "S" get a single name whatever their validity.
                    context.getString(R.string.ticket_aztec_group_ticket)
                } else {
                    ""
                }
            }
            "S,UL1" -> context.getString(R.string.ticket_start_single_ticket_sl_ul)
            "UL2,UL5" -> {
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_ul_zone_2_5_group_ticket)
                } else {
                    ""
                }
            }
            "UL1" -> context.getString(R.string.ticket_start_single_ticket_ul)
            "P,S" -> {
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_group_ticket)
                } else {
                    ""
                }
            }

            "P" -> {
                if (this is SingleTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
                } else if (this is GroupTicketCheckoutOrder) {
                    context.getString(R.string.ticket_aztec_arlanda_passage_group_ticket)
                } else {
                    ""
                }
            }
            else -> ""
        }
    }

    /**
     * Prices are whole numbers passed as the argument of the x_kr format.
     */
    fun priceString(context: Context): String {
        // For example, 3 single tickets at 40 give 120, and a group of 2 adults at 40 plus 1
        // discounted at 25 gives 105; a subclass other than these two shows -1.
        return when (this) {
            is SingleTicketCheckoutOrder -> context.getString(R.string.x_kr, numberOfTickets * ticketPrice)
            is GroupTicketCheckoutOrder -> context.getString(R.string.x_kr, numberOfAdults * adultPrice + numberOfDiscounted * discountedPrice)
            else -> context.getString(R.string.x_kr, -1)
        }
    }

    fun getContentDescription(context: Context): String {
        // The trailing space keeps the name apart from the rest, and it is added even when the
        // name is "".
        val ticketName = "${getTicketName(context)} "
        val contentDescription = when (this) {
            is SingleTicketCheckoutOrder -> {
                // The order lists one price group: discounted when isReducedType is set, otherwise
                // adult.
                val reducedStringId = if (isReducedType) {
                    R.string.discounted
                } else {
                    R.string.adult
                }
                "${context.getString(R.string.price_group)} ${context.getString(reducedStringId)} ${context.getString(R.string.amount)} $numberOfTickets ${context.getString(R.string.total_sum)} ${priceString(context)}"
            }
            is GroupTicketCheckoutOrder -> {
                "${context.getString(R.string.adult)} $numberOfAdults ${context.getString(R.string.discounted)} $numberOfDiscounted ${context.getString(R.string.total_sum)} ${priceString(context)}"
            }
            else -> ""
        }
        // An empty name together with an unknown subclass gives a single space.
        return ticketName + contentDescription
    }

    fun headerIconResource(): Int? {
        val zone = ticketZones
        // Checks run in this order, so "P,S" gets the Arlanda icon and "S,UL2,UL5" gets the UL
        // logo, not the SL logo.
        return when {
            zone.contains("P") -> R.drawable.ic_arlanda_24dp
            zone.contains("UL1") || zone.contains("UL2") || zone.contains("UL5") -> R.drawable.ic_ul_logo_vector_24_24
            // Substring matching means any zone text containing "S" reaches here if it has no "P"
            // or UL part; a zone such as "W" gets null.
            zone.contains("S") -> R.drawable.ic_sl_logo_24dp
            else -> null
        }
    }
}
