/*
 * Builds a checkout order from an Order by finding its ticket offering group in this list. Zones,
 * validity and the first product's code and dormancy come from the group, and counts and prices
 * come from the Order. The grouped flag picks the group or single subclass, and null means no
 * matching group or a group with no products.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.dmos

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

fun List<TicketOfferingsGroup>.checkoutOrder(fromOrder: Order): CheckoutOrder? {
    // Takes the first group whose id matches, so any later duplicates are ignored.
    val ticketOfferingsGroup = firstOrNull { it.ticketOfferingId == fromOrder.ticketOfferingId } ?: return null

    if (ticketOfferingsGroup.products.isEmpty()) return null

    // Both branches set immediate activation to the inverse of the first product's canBeDormant.
    return if (fromOrder.grouped) {
        CheckoutOrder.GroupTicketCheckoutOrder(
            ticketOfferingsGroup.zones,
            ticketOfferingsGroup.products.first().productCode,
            Pair(ticketOfferingsGroup.validityPeriodType, ticketOfferingsGroup.validityPeriod),
            !ticketOfferingsGroup.products.first().canBeDormant,
            fromOrder.numberOfAdults,
            fromOrder.numberOfDiscounted,
            fromOrder.adultPrice,
            fromOrder.discountedPrice
        )
    } else {
        // Reduced only when the order has discounted tickets and no adult ones, for example
        // hasAdultTickets false and hasDiscountedTickets true gives numberOfDiscounted and
        // discountedPrice; mixed orders use the adult count and price.
        val isReduced = !fromOrder.hasAdultTickets && fromOrder.hasDiscountedTickets
        CheckoutOrder.SingleTicketCheckoutOrder(
            ticketOfferingsGroup.zones,
            ticketOfferingsGroup.products.first().productCode,
            Pair(ticketOfferingsGroup.validityPeriodType, ticketOfferingsGroup.validityPeriod),
            !ticketOfferingsGroup.products.first().canBeDormant,
            isReduced,
            if (isReduced) fromOrder.numberOfDiscounted else fromOrder.numberOfAdults,
            if (isReduced) fromOrder.discountedPrice else fromOrder.adultPrice
        )
    }
}
