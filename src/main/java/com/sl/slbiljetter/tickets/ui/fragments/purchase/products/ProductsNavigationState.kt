/*
 * Sealed set of destinations the products screen can navigate to, each subtype carrying only its
 * target's arguments, so a when over it can cover every case.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory

sealed class ProductsNavigationState {
    object ToTravelCard : ProductsNavigationState()

    /**
     * Only travelCardBearerId may be null; productCode and category are always required.
     */
    data class ToProduct(
        val travelCardBearerId: String?,
        val productCode: String,
        val category: TravellerCategory,
    ) : ProductsNavigationState()

    data class ToProductSelector(
        val travellerCategory: TravellerCategory,
        val ticketCategory: TicketCategory,
    ) : ProductsNavigationState()

    data class ToRedeemValueCode(
        val initiatedFromTravelCard: Boolean,
    ) : ProductsNavigationState()
}
