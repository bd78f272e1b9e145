/*
 * Runs one ticket activation for the gallery view model. It stops the ticker and data-state jobs,
 * sends the activation request, and routes the result to the response or error handler. It then
 * refreshes tickets from the server and starts a new data-state collection. It must run inside a
 * coroutine because it suspends while the old jobs finish.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.repositories.network.onResult

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

internal class ActivateTicketCoroutine(
    private val viewModel: TicketGalleryViewModel,
    private val ticketId: String
) {
    suspend fun run() {
        // Both jobs are fully stopped before the request, so no tick or state change redraws the
        // loading screen while activation runs.
        viewModel.tickerJob?.cancelAndJoin()
        viewModel.dataStateJob?.cancelAndJoin()

        val httpRes = viewModel.ticketRepository.activateTicket(ticketId)
        httpRes.onResult(
            ActivateTicketResponseHandler(viewModel, ticketId),
            ActivateTicketErrorHandler(viewModel, ticketId)
        )

        val ticketExpired = viewModel.ticketDataManager.updateTicketsFromServer()
        if (ticketExpired) {
            viewModel.handleExpiryNotification(ticketId)
        }

        // Nothing collects ticket state until this line, so it has to run on both the success path
        // and the error path.
        viewModel.dataStateJob = viewModel.dataStateFlow
            .flowOn(viewModel.dispatchers.io())
            .launchIn(viewModel.viewModelScope)
    }
}
