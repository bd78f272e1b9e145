/*
 * Pairs an order identifier string with a list of ticket identifier strings.
 */
package com.sl.slbiljetter.domain.ticket.order

data class PurchasedOrder(
    val orderId: String,
    val ticketIds: List<String>
)
