/*
 * Row types for the card details list; SlCardDetailsItemContent draws Heading, TicketItem and
 * Delimiter and gives the other two types no content.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

sealed class SlCardDetailsTicketListItem {
    data class Heading(val textResource: Int) : SlCardDetailsTicketListItem()

    data class TicketItem(
        val heading: String,
        val activeInfo: String,
        val cardTicketState: CardTicketState,
        val ticketId: String? = null,
    ) : SlCardDetailsTicketListItem()

    data class TicketHeading(val value: String, val cardTicketState: CardTicketState) : SlCardDetailsTicketListItem()

    object BuyTicketButton : SlCardDetailsTicketListItem()

    /**
     * True gives the divider 16dp start padding, false none.
     */
    data class Delimiter(val leftMargin: Boolean) : SlCardDetailsTicketListItem()
}
