/*
 * Combines one TicketBundle with a list of ProductBundle values.
 */
package com.sl.slbiljetter.database.entities

data class Ticket(
        val ticketBundle: TicketBundle,
        val productBundles: List<ProductBundle>
)
