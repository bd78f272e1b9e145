/*
 * Decides no warning visibility and returns the same five inputs as isAddAdultAllowed, packed into
 * a Quintuple in parameter order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.util.Quintuple
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper

/**
 * The fields are positional, so the flag is first and the child ticket count is fifth.
 */
internal fun showLimitWarning(
    singleTrafficMove: Boolean,
    purchasesByProduct: TicketLimitHelper.PurchasedTicketsCounter,
    offerings: TicketOfferingsGroup,
    allAdultTravellerTicketCount: Int,
    allChildTravellerTicketCount: Int
) = Quintuple(
    singleTrafficMove,
    purchasesByProduct,
    offerings,
    allAdultTravellerTicketCount,
    allChildTravellerTicketCount,
)
