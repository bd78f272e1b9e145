/*
 * Converts between the Order data class and NavOrder, copying the same twelve fields one to one in
 * each direction.
 */
@file:JvmName("OrderNavTypeKt")

package com.sl.slbiljetter.tickets.ui.navigation

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

/**
 * Used to put an Order into navigation arguments; every value, including the limits and
 * multi-purchase flag already worked out, is copied as it stands, not recomputed.
 */
fun Order.toNavOrder() = NavOrder(
    ticketOfferingId = this.ticketOfferingId,
    travelCardBearerId = this.travelCardBearerId,
    adultPrice = this.adultPrice,
    discountedPrice = this.discountedPrice,
    multiPurchaseAllowed = this.multiPurchaseAllowed,
    numberOfAdults = this.numberOfAdults,
    numberOfDiscounted = this.numberOfDiscounted,
    adultTicketLimit = this.adultTicketLimit,
    discountedTicketLimit = this.discountedTicketLimit,
    productCode = this.productCode,
    purchaseRestriction = this.purchaseRestriction,
    grouped = this.grouped
)

/**
 * Inverse of toNavOrder: an Order converted there and back keeps the same values in all twelve
 * fields.
 */
fun NavOrder.toOrder() = Order(
    ticketOfferingId = this.ticketOfferingId,
    travelCardBearerId = this.travelCardBearerId,
    adultPrice = this.adultPrice,
    discountedPrice = this.discountedPrice,
    multiPurchaseAllowed = this.multiPurchaseAllowed,
    numberOfAdults = this.numberOfAdults,
    numberOfDiscounted = this.numberOfDiscounted,
    adultTicketLimit = this.adultTicketLimit,
    discountedTicketLimit = this.discountedTicketLimit,
    productCode = this.productCode,
    purchaseRestriction = this.purchaseRestriction,
    grouped = this.grouped
)
