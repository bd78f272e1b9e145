/*
 * Writes a prepared no-tickets state into the view model's screen state; the view model invokes it
 * on the main dispatcher.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState

internal class NoTicketsStateSetter(
    private val viewModel: TicketGalleryViewModel,
    private val noTicketsState: ScreenState.NoTickets
) {
    fun run() {
        viewModel.screenState.value = noTicketsState
    }
}
