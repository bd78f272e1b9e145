/*
 * Describes one past purchase: order number, product name, purchase instant, price, receipt
 * reference and refund flag.
 */
package com.sl.slbiljetter.domain.ticket.order

import java.time.Instant

data class PurchaseHistoryItem(
    val orderId: Int,
    val productName: ProductName,
    val purchaseDate: Instant,
    val price: Price,
    val receiptHref: String,
    val refunded: Boolean
)
