/*
 * Handles a successful activation by focusing the gallery on the activated ticket and scheduling
 * its expiry notification.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import retrofit2.Response

internal class ActivateTicketResponseHandler(
    private val viewModel: TicketGalleryViewModel,
    private val ticketId: String
) : (Response<Void>) -> Unit {
    override fun invoke(res: Response<Void>) {
        viewModel.focusOnTicketId = ticketId
        viewModel.handleExpiryNotification(ticketId)
    }
}
