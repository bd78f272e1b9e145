/*
 * Turns a cart Order into the CheckoutOrder for the payment screen. It finds the offering group
 * with the same ticketOfferingId and copies that group's zones and validity. Grouped orders become
 * a GroupTicketCheckoutOrder, and all others become a SingleTicketCheckoutOrder for one price
 * category.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos

import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

fun List<TicketOfferingsGroup>.checkoutOrder(fromOrder: Order): CheckoutOrder? {
    // find returns the first match, so duplicate ids resolve to the earliest group, and no match
    // returns null.
    val group = this.find {
        it.ticketOfferingId == fromOrder.ticketOfferingId
    } ?: return null

    // An empty product list also returns null, which keeps first() below from being called on an
    // empty list.
    return if (group.products.isEmpty()) {
        null
    } else {
        if (fromOrder.grouped) {
            GroupTicketCheckoutOrder(
                ticketZones = group.zones,
                validity = Pair(group.validityPeriodType, group.validityPeriod),
                immediateActivation = !group.products.first().canBeDormant,
                numberOfAdults = fromOrder.numberOfAdults,
                numberOfDiscounted = fromOrder.numberOfDiscounted,
                adultPrice = fromOrder.adultPrice,
                discountedPrice = fromOrder.discountedPrice
            )
        } else {
            // Discounted pricing applies only when the order has discounted tickets and no adult
            // ones. Any adult tickets select the adult count and price, so discounted counts in
            // such an order are not carried over.
            val useDiscountedPricing =
                !fromOrder.hasAdultTickets && fromOrder.hasDiscountedTickets
            SingleTicketCheckoutOrder(
                ticketZones = group.zones,
                validity = Pair(group.validityPeriodType, group.validityPeriod),
                immediateActivation = !group.products.first().canBeDormant,
                isReducedType = useDiscountedPricing,
                numberOfTickets = if (useDiscountedPricing) fromOrder.numberOfDiscounted else fromOrder.numberOfAdults,
                ticketPrice = if (useDiscountedPricing) fromOrder.discountedPrice else fromOrder.adultPrice
            )
        }
    }
}
