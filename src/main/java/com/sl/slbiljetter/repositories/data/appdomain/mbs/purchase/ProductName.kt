/*
 * Pairs ticket type and traveller text with matching accessibility labels for display.
 */
package com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase

data class ProductName(
    val ticketType: String,
    val travellers: String,
    val ticketTypeAccessibilityLabel: String,
    val travellersAccessibilityLabel: String,
)
