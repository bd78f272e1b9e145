package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.util.TicketGallerySorter
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform

/**
 * A class that handles ticket data management
 *
 * @property ticketStacks A list with a list of tickets, every list is a stack of tickets. Plain if not grouped
 *
 * @property oldTicketSize The ticket count that the current ticket count is compared against
 */

class TicketDataManager(
    private val ticketRepository: TicketRepository,
    private val sorter: TicketGallerySorter,
    private val tokenRepository: UserTokenRepository,
    private val deviceIdProvider: DeviceIdProvider
) {

    private var oldTicketSize = 0

    /**
     * Written by both state flows on each emission, so whichever flow ran last decides what
     * getValidTickets returns.
     */
    private var ticketStacks: List<List<Ticket>> = listOf()

    /**
     * A flow of the valid tickets in the database. It emits the current stored tickets first and
     * then a new value whenever the set of ticket ids or their issue states changes.
     */
    private val databaseTicketsFlow = ticketRepository.getValidTicketsSorted()
        .distinctUntilChanged { old: List<Ticket>, new: List<Ticket> ->
            val oldIds = old
                .map { ticket -> Pair(ticket.id, ticket.issueState) }
                .sortedBy { it.first }

            val newIds = new
                .map { ticket -> Pair(ticket.id, ticket.issueState) }
                .sortedBy { it.first }

            oldIds == newIds
        }

    val newTicketStateFlow: Flow<NewTicketState> = databaseTicketsFlow.transform { tickets ->
        emit(NewTicketState.LOADING)

        ticketStacks = sorter.specialOrder(tickets)

        val ticketStacksWithNotValidTicketsRemoved = getValidTickets()

        if (hasDecreased(ticketStacksWithNotValidTicketsRemoved)) {
            if (!updateTicketsFromServer()) {
                emit(NewTicketState.SERVER_CALL_FAILED)
            }
        }

        if (tickets.isNotEmpty()) {
            emit(NewTicketState.HAS_TICKETS)
        } else {
            emit(NewTicketState.NO_TICKETS)
        }
    }

    /**
     * Delivers both ticket state and tickets
     */
    val ticketStateFlow: Flow<TicketState> = databaseTicketsFlow.transform { tickets ->

        emit(TicketState.Loading)

        ticketStacks = sorter.specialOrder(tickets)

        val ticketStacksWithNotValidTicketsRemoved = getValidTickets()

        if (hasDecreased(ticketStacksWithNotValidTicketsRemoved)) {
            // A failed refresh does not stop the flow: the content or empty state is still emitted
            // after ServerCallFailed.
            if (!updateTicketsFromServer()) {
                emit(TicketState.ServerCallFailed)
            }
        }

        if (tickets.isNotEmpty()) {
            emit(
                TicketState.Content(
                    tickets = ticketStacksWithNotValidTicketsRemoved
                )
            )
        } else {
            emit(TicketState.NoTickets)
        }
    }

    suspend fun updateTicketsFromServer(): Boolean {

        // first() takes only the current value of each flow and suspends until one is available.
        val deviceUuid = deviceIdProvider.appInstallationId.first()

        val token = tokenRepository.getToken(deviceUuid).first()

        return when (ticketRepository.fetchTickets(token, deviceUuid)) {
            is NetworkResponse.Success -> true
            is NetworkResponse.Failure -> false
        }
    }

    /**
     * Returns the ticket stacks with the tickets that are not valid for viewing removed,
     * leaving out stacks that end up empty
     */
    fun getValidTickets(): List<List<Ticket>> {
        // Validity is checked against the time of this call, so the same stacks can give a shorter
        // result later without any database change.
        return ticketStacks
            .map { tic ->
                tic.filter { ticket ->
                    ticket.isValidForViewing(Instant.now())
                }
            }
            .filter { list -> list.isNotEmpty() }
    }

    /**
     * Checks if the total number of tickets is lower than [oldTicketSize]
     *
     * @param stacks is the stack list holding the list of tickets
     */
    private fun hasDecreased(stacks: List<List<Ticket>>): Boolean {
        // Counts tickets across all stacks, not stacks: [[a, b], [c]] counts as 3.
        val newSize = stacks.flatten().size
        val decreased = newSize < oldTicketSize
        oldTicketSize = newSize
        return decreased
    }
}
