/*
 * Grouping key: tickets with equal product code and adult and discounted counts share a stack.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.util

data class TicketStackType(
    val productCode: String? = null,
    val numberOfAdults: Int,
    val numberOfDiscounted: Int,
)
