/*
 * A no-argument callback that chooses between two navigation callbacks based on the card bearer id
 * it holds.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

class CardOrGalleryNavigation (
    private val travelCardBearerId: String?,
    private val onNavigateToTicketGallery: (productsParentOrderId: String) -> Unit,
    private val orderId: String,
    private val onNavigateToCardDetails: (travelCardBearerId: String) -> Unit) : (() -> Unit) {
    override fun invoke() {
        // A null or empty id opens the ticket gallery with the order id.
        if (travelCardBearerId.isNullOrEmpty()) onNavigateToTicketGallery(orderId)
        else onNavigateToCardDetails(travelCardBearerId)
    }
}
