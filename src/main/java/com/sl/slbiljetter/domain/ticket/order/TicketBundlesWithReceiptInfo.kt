/*
 * Pairs an order ticket bundle with display text and accessibility labels for its travellers and
 * ticket type.
 */
package com.sl.slbiljetter.domain.ticket.order

data class TicketBundlesWithReceiptInfo(
    val travellersHumanReadable: String,
    val ticketTypeHumanReadable: String,
    val travellersAccessibilityLabel: String,
    val ticketTypeAccessibilityLabel: String,
    val ticketBundle: OrderTicketBundle
)
