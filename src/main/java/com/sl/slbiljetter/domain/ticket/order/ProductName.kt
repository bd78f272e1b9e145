/*
 * Holds ticket type and traveller text, each with a matching accessibility label string.
 */
package com.sl.slbiljetter.domain.ticket.order

data class ProductName(
    val ticketType: String,
    val traveller: String,
    val ticketTypeAccessibilityLabel: String,
    val travellersAccessibilityLabel: String
)
