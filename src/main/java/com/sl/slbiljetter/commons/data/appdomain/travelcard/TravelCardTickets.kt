/*
 * Groups a travel card's tickets into active, dormant and expired lists.
 */
package com.sl.slbiljetter.commons.data.appdomain.travelcard

data class TravelCardTickets(
    val active: List<ActiveTicket>,
    val dormant: List<DormantTicket>,
    val expired: List<ExpiredTicket>
)
