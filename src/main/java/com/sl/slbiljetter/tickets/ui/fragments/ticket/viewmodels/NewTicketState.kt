/*
 * Lifecycle states of the ticket screen, from loading to outcome.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

enum class NewTicketState {
    LOADING, HAS_TICKETS, NO_TICKETS, SERVER_CALL_FAILED
}
