/*
 * One product to order: its code, quantity, and whether it may be dormant.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class OrderProduct(
    val productCode: String,
    val quantity: Int,
    val canBeDormant: Boolean
)
