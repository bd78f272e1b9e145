/*
 * Holds a product code with adult and reduced counts, both defaulting to zero, plus a reduced
 * flag.
 */
package com.sl.slbiljetter.domain.ticket.latest

data class LatestPurchase(
    val productCode: String,
    val noOfAdults: Int = 0,
    val noOfReduced: Int = 0,
    val isReduced : Boolean
)
