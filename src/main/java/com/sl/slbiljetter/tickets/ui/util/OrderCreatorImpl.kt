/*
 * Builds an Order for one ticket offering. Prices, counts and ids pass through unchanged, while
 * the multi-purchase flag, ticket limits and grouped flag are derived from the category. The
 * multi-purchase rule is also public on its own.
 */
package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.isGroup
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.isMultiPurchaseAllowed
import com.sl.slbiljetter.domain.ticket.product.isSingleSlTicket
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction

internal class OrderCreatorImpl : OrderCreator {

    override fun createOrder(
        category: TravellerCategory,
        ticketOfferingsGroup: TicketOfferingsGroup?,
        nValidTickets: Int,
        ticketOfferingId: Int?,
        adultPrice: Int,
        discountedPrice: Int,
        productCode: String,
        travelCardBearerId: String?,
        numberOfAdults: Int,
        numberOfDiscounted: Int,
        purchaseRestriction: PurchaseRestriction
    ): Order {
        // The offering group is used only here; the Order keeps this result, not the group.
        val multiPurchaseAllowed =
            multiPurchaseIsAllowed(ticketOfferingsGroup, category, travelCardBearerId)
        return Order(
            ticketOfferingId = ticketOfferingId,
            travelCardBearerId = travelCardBearerId,
            adultPrice = adultPrice,
            discountedPrice = discountedPrice,
            multiPurchaseAllowed = multiPurchaseAllowed,
            numberOfAdults = numberOfAdults,
            numberOfDiscounted = numberOfDiscounted,
            adultTicketLimit = when (category) {
                // Groups get a fixed 25. Other categories get 24 minus tickets already valid, so 3
                // valid tickets give 21 and 24 give 0.
                TravellerCategory.GROUP -> 25
                else -> 24 - nValidTickets
            },
            discountedTicketLimit = when (category) {
                // Same rule as the adult limit, so both types share one cap.
                TravellerCategory.GROUP -> 25
                else -> 24 - nValidTickets
            },
            productCode = productCode,
            purchaseRestriction = purchaseRestriction,
            grouped = category == TravellerCategory.GROUP
        )
    }

    override fun multiPurchaseIsAllowed(
        group: TicketOfferingsGroup?,
        travellerCategory: TravellerCategory,
        travelCardBearerId: String?
    ) = when {
        // Checked first, so a single SL ticket follows its group's rule even for group travellers
        // without a bearer id.
        group != null && group.isSingleSlTicket() -> {
            // Single SL tickets decide by their own offering group
            group.isMultiPurchaseAllowed(travellerCategory)
        }
        // Reached when there is no single SL ticket group.
        travelCardBearerId.isNullOrEmpty() && travellerCategory.isGroup -> {
            true
        }
        else -> {
            // For example, a group category with a bearer id set.
            false
        }
    }
}
