/*
 * A no-argument callback that opens card details when a card bearer id is present, and otherwise
 * the ticket gallery for the order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

class TicketGalleryOrCardDetailsNavigation(
    private val travelCardBearerId: String?,
    private val onNavigateToTicketGallery: (productsParentOrder: String) -> Unit,
    private val orderId: String,
    private val onNavigateToCardDetails: (travelCardBearerId: String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // An empty id counts as absent.
        if (travelCardBearerId.isNullOrEmpty()) onNavigateToTicketGallery(orderId)
        else onNavigateToCardDetails(travelCardBearerId)
    }
}
