/*
 * Sealed ticket states: three stateless objects, plus Content, which carries tickets grouped into
 * stacks, one inner list per stack.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.domain.ticket.Ticket

sealed class TicketState {
    object Loading : TicketState()
    object NoTickets : TicketState()
    object ServerCallFailed : TicketState()

    data class Content(val tickets: List<List<Ticket>>) : TicketState()
}
