/*
 * Describes an order's outcome: an integer id, a state, and optional product name, purchase time,
 * price, receipt link and ticket bundles.
 */
package com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase

import com.sl.slbiljetter.domain.ticket.order.Price
import java.time.Instant

data class OrderResult(
    val orderId: Int,
    val state: OrderState,
    val productName: ProductName?,
    val purchaseDate: Instant?,
    val price: Price?,
    val receiptHref: String?,
    val ticketBundles: List<BundledTicket>?,
)
