/*
 * Ties a product code and quantity to a purchased order's identifier string.
 */
package com.sl.slbiljetter.domain.ticket.order

data class PurchasedItem(
    val purchasedOrderId: String,
    val productCode: String,
    val quantity: Int
)
