/*
 * Counts the tickets a user holds and grades each count against fixed warning and error
 * thresholds. The count comes either from the app's valid ticket count or from a travel card's
 * active and dormant tickets. Callers get a PurchasedTicketsCounter from getAppTicketLimit or
 * getTravelCardLimit, or from their one-value flow wrappers, then pass it to getTicketLimitStates.
 * The app path fills only total, so its single and period counts stay zero and always grade Ok.
 */
package com.sl.slbiljetter.tickets.ui.util

import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTicket
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.domain.ticket.travelcard.isSingleTicket
import com.sl.slbiljetter.domain.ticket.travelcard.isPeriodTicket
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class TicketLimitHelper(
  private val travelCardRepository: TravelCardRepository,
  private val ticketRepository: TicketRepository
) {

  fun getTicketLimitStates(purchasedTicketsCounter: PurchasedTicketsCounter): TicketLimitStates {

    // The error check runs before the warning check, so a count at or above the error threshold
    // never reads as Warning: a total of 21 is Ok, 23 is Warning and 24 is Error.
    val totalCounterState: TicketLimitState =
      when {
        purchasedTicketsCounter.total >= TOTAL_COUNTER_LIMIT_ERROR -> TicketLimitState.Error
        purchasedTicketsCounter.total >= TOTAL_COUNTER_LIMIT_WARNING -> TicketLimitState.Warning
        else -> TicketLimitState.Ok
      }
    val singleCounterState =
      when {
        purchasedTicketsCounter.singleTickets >= SINGLE_TICKET_COUNTER_LIMIT_ERROR ->
          TicketLimitState.Error
        purchasedTicketsCounter.singleTickets >= SINGLE_TICKET_COUNTER_LIMIT_WARNING ->
          TicketLimitState.Warning
        else -> TicketLimitState.Ok
      }
    // For period tickets, 3 gives Warning and 4 or more gives Error.
    val periodCounterState =
      when {
        purchasedTicketsCounter.periodTickets >= PERIOD_TICKET_COUNTER_LIMIT_ERROR ->
          TicketLimitState.Error
        purchasedTicketsCounter.periodTickets >= PERIOD_TICKET_COUNTER_LIMIT_WARNING ->
          TicketLimitState.Warning
        else -> TicketLimitState.Ok
      }

    return TicketLimitStates(totalCounterState, singleCounterState, periodCounterState)
  }

  /**
   * This is a cold flow, so each collection calls getAppTicketLimit again and emits exactly one
   * counter.
   */
  fun getAppTicketLimitFlow(): Flow<PurchasedTicketsCounter> = flow { emit(getAppTicketLimit()) }

  suspend fun getAppTicketLimit(): PurchasedTicketsCounter {
    // Only the first value of the repository flow is read; if that flow completes without a value,
    // total becomes 0.
    val numberOfValidTickets = ticketRepository.getNumberOfValidTickets().firstOrNull()
    return PurchasedTicketsCounter(total = numberOfValidTickets ?: 0)
  }

  fun getTravelCardLimitFlow(bearerId: String): Flow<PurchasedTicketsCounter> = flow { emit(getTravelCardLimit(bearerId)) }

  /**
   * Any response other than Success leaves the counter at all zeros, which later grades as Ok on
   * every limit.
   */
  suspend fun getTravelCardLimit(bearerId: String): PurchasedTicketsCounter {
    val purchasedTicketsCounter = PurchasedTicketsCounter()

    val ticketsResponse = travelCardRepository.getTickets(bearerId)
    if (ticketsResponse is NetworkResponse.Success) {
      val tickets = ticketsResponse.data

      // Total includes tickets that are neither single nor period, so single plus period can be
      // less than total.
      purchasedTicketsCounter.total = tickets.active.size + tickets.dormant.size
      purchasedTicketsCounter.singleTickets = tickets.filter { it.isSingleTicket() }.size
      purchasedTicketsCounter.periodTickets = tickets.filter { it.isPeriodTicket() }.size
    }

    return purchasedTicketsCounter
  }

  // Matching active tickets first, then matching dormant tickets.
  private fun TravelCardTickets.filter(block: (TravelCardTicket) -> Boolean): List<TravelCardTicket> {
    return active.filter { block(it) } + dormant.filter { block(it) }
  }

  /**
   * Fields are vars so getTravelCardLimit can fill a zeroed counter in place.
   */
  data class PurchasedTicketsCounter(
    var total: Int = 0,
    var singleTickets: Int = 0,
    var periodTickets: Int = 0
  )

  data class TicketLimitStates(
    val total: TicketLimitState = TicketLimitState.Ok,
    val singleTickets: TicketLimitState = TicketLimitState.Ok,
    val periodTickets: TicketLimitState = TicketLimitState.Ok,
  )

  /**
   * The states are singleton objects, so == comparisons against them, as in the extension
   * predicates, are identity checks.
   */
  sealed class TicketLimitState {
    object Ok : TicketLimitState()
    object Warning : TicketLimitState()
    object Error : TicketLimitState()
  }

  companion object {
    private const val TOTAL_COUNTER_LIMIT_WARNING = 22
    private const val TOTAL_COUNTER_LIMIT_ERROR = 24
    private const val SINGLE_TICKET_COUNTER_LIMIT_WARNING = 18
    private const val SINGLE_TICKET_COUNTER_LIMIT_ERROR = 20
    private const val PERIOD_TICKET_COUNTER_LIMIT_WARNING = 3
    private const val PERIOD_TICKET_COUNTER_LIMIT_ERROR = 4
  }
}
