/*
 * Passes a finished Swish purchase response to the view model with the token fixed at construction
 * and the product group read from the current ticket request at each call.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.ticket.GenerateTicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository

internal class CompleteSwishPurchaseHandler(
    private val userToken: String,
    private val model: OngoingPurchaseViewModel
) {
    fun handle(
        response: PurchaseRepository.PurchaseResponse<GenerateTicketResponse>,
    ) = model.handlePurchaseCompletedResponse(
        userToken,
        model.currentTicketRequest.ticketOfferingsGroupWithProducts,
        response
    )
}
