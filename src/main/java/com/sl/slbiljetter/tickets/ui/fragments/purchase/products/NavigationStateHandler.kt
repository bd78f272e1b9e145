/*
 * Turns a products-screen navigation state into a call to one of four navigation callbacks. Values
 * fixed at construction (the bearer id, the purchase restriction and the loss-guarantee flag) are
 * merged with the values the state carries, so one handler can serve every state the screen emits.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction

internal class NavigationStateHandler(
    private val onNavigateToTravelCard: (String) -> Unit,
    private val travelCardBearerId: String,
    private val onNavigateToProduct: (String?, String, PurchaseRestriction, TravellerCategory, Boolean) -> Unit,
    private val purchaseRestriction: PurchaseRestriction,
    private val travelCardLossGuaranteeActive: Boolean,
    private val onNavigateToProductSelector: (String, TravellerCategory, TicketCategory, Boolean) -> Unit,
    private val onNavigateToRedeemVoucher: (String?) -> Unit
) : Function1<ProductsNavigationState, Unit> {
    override fun invoke(navState: ProductsNavigationState) {
        // The travel-card and product-selector routes use the constructor's bearer id. The product
        // route uses the nullable id carried by the state instead. The voucher route always passes
        // null.
        when (navState) {
            is ProductsNavigationState.ToTravelCard -> onNavigateToTravelCard(
                travelCardBearerId
            )

            is ProductsNavigationState.ToProduct -> onNavigateToProduct(
                navState.travelCardBearerId,
                navState.productCode,
                purchaseRestriction,
                navState.category,
                travelCardLossGuaranteeActive
            )

            is ProductsNavigationState.ToProductSelector -> onNavigateToProductSelector(
                travelCardBearerId,
                navState.travellerCategory,
                navState.ticketCategory,
                travelCardLossGuaranteeActive
            )

            is ProductsNavigationState.ToRedeemValueCode -> onNavigateToRedeemVoucher(null)
        }
    }
}
