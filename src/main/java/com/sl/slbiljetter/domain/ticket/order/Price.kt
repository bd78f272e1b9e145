/*
 * Pairs an amount in minor currency units with a currency string.
 */
package com.sl.slbiljetter.domain.ticket.order

data class Price(
    val amountInMinorUnit: Int,
    val currency: String
)
