/*
 * The amount is an integer in the currency's minor unit, such as 1250 for 12.50 when that unit is
 * a hundredth.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class Price(
    val amountInMinorUnit: Int,
    val currency: String,
)
