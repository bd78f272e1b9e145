/*
 * States the card details screen can be in: loading, a ticket list, no tickets, or an expired,
 * inactive or blocked card.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

sealed class SlCardDetailsScreenState {
    /**
     * Only this state carries data, the rows to display.
     */
    data class HasTickets(val tickets: List<SlCardDetailsTicketListItem>): SlCardDetailsScreenState()
    object Loading : SlCardDetailsScreenState()
    object NoTickets : SlCardDetailsScreenState()
    object ExpiredCard : SlCardDetailsScreenState()
    object InactiveCard : SlCardDetailsScreenState()
    object BlockedCard : SlCardDetailsScreenState()
}
