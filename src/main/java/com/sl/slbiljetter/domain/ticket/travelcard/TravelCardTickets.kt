/*
 * Holds travel-card tickets split by state into active, future, dormant and expired lists.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class TravelCardTickets(
    val active: List<ActiveTicket>,
    val future: List<FutureTicket>,
    val dormant: List<DormantTicket>,
    val expired: List<ExpiredTicket>,
)
