/*
 * Computes no warning and only pairs the purchase counter with the offerings group.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper

/**
 * The result is Pair(purchasesByProduct, offerings), with the counter as first and the offerings
 * as second.
 */
internal fun limitWarning(
    purchasesByProduct: TicketLimitHelper.PurchasedTicketsCounter,
    offerings: TicketOfferingsGroup,
    allAdultTravellerTicketCount: Int,
    allChildTravellerTicketCount: Int
) = purchasesByProduct to offerings
