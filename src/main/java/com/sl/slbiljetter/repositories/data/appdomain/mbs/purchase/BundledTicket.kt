package com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase

/**
 * One ticket bundle of an order, by the ticket id the order response gives it.
 */
data class BundledTicket(
    val ticketId: String,
)
