/*
 * Forwards a card purchase's ticket response to the view model, with the user token and the
 * current request's product groups.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.ticket.GenerateTicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository

internal class CompleteCardPurchaseHandler(
    private val viewModel: OngoingPurchaseViewModel,
    private val userToken: String
) {

    /**
     * currentTicketRequest is read when invoke runs, not at construction.
     */
    suspend operator fun invoke(response: PurchaseRepository.PurchaseResponse<GenerateTicketResponse>) {
        viewModel.handlePurchaseCompletedResponse(
            userToken, viewModel.currentTicketRequest.ticketOfferingsGroupWithProducts, response
        )
    }

}
