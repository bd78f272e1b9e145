package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction

/** Use the [OrderCreator] to create [Order]s. */
interface OrderCreator {
    /**
     * Create a new [Order] for a given ticket offering.
     *
     * @param category the category to order a ticket or group of tickets for
     * @param ticketOfferingsGroup the group which the wanted ticket belongs to.
     * @param nValidTickets the number of already valid tickets. Used to restrict the total number
     *     of tickets per order.
     * @param ticketOfferingId the id for the ticket offering.
     * @param adultPrice the price per single adult ticket.
     * @param discountedPrice the price per single discounted ticket.
     * @param productCode the product code of the ticket.
     * @param travelCardBearerId the id for the travel card bearer for which the ticket is ordered.
     * @see Order
     */
    fun createOrder(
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
    ): Order


    /**
     * Decides whether one order may hold more than one ticket for the given traveller category.
     * The offering group and the travel card bearer id may both be null. The implementation's
     * createOrder stores this result as Order.multiPurchaseAllowed.
     */
    fun multiPurchaseIsAllowed(
        group: TicketOfferingsGroup?,
        travellerCategory: TravellerCategory,
        travelCardBearerId: String?
    ): Boolean
}
