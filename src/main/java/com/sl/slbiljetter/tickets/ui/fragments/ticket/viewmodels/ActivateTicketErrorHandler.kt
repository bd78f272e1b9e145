/*
 * Handles a failed activation. It logs the error body when the failure is an API error, then shows
 * a recoverable alert that names the ticket by its grouped id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.tickets.R

import timber.log.Timber

internal class ActivateTicketErrorHandler(
    private val viewModel: TicketGalleryViewModel,
    private val ticketId: String
) : (ResponseErrorDescription) -> Unit {
    override fun invoke(err: ResponseErrorDescription) {
        if (err.isApiError) {
            Timber.d("Fetch ticket error: ${err.errorBody}")
        }
        // Groups the ticket id in blocks of four, counted from the end.
        val ticketIdText = ticketId
            .reversed()
            .chunked(4)
            .joinToString(" ")
            .reversed()

        // For example, id 123456789 is shown as "1 2345 6789". getTicketWithId strips those spaces
        // when it looks the ticket up again.
        viewModel.showAlertMessage(
            R.string.could_not_activate_ticket,
            ticketIdText
        )
    }
}
