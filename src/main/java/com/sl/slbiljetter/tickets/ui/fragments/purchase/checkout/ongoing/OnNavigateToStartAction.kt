/*
 * With no travel card bearer id, opens the ticket gallery for the order id; otherwise opens that
 * card's details and ignores the order id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

internal class OnNavigateToStartAction(
    private val travelCardBearerId: String?,
    private val onNavigateToTicketGallery: (String) -> Unit,
    private val onNavigateToTravelCardDetails: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        if (travelCardBearerId == null) {
            onNavigateToTicketGallery(orderId)
        } else {
            onNavigateToTravelCardDetails(travelCardBearerId)
        }
    }
}
