/*
 * Kotlinx-serializable models of an order: Root holds the id, the state and nullable details,
 * decodes purchaseDate through InstantSerializer and reuses PurchaseHistoryResponse.Price.
 */
package com.sl.slbiljetter.http.objects.slappapi

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * The object only groups these classes under one name and holds no state.
 */
object OrderResponse {
    @Serializable
    data class Root(
        val orderId: Int, val state: String,
        val productName: ProductNames?,
        @Serializable(InstantSerializer::class) val purchaseDate: Instant?,
        val price: PurchaseHistoryResponse.Price?, val receiptHref: String?,
        val ticketBundles: List<BundledTicket>?
    )

    /**
     * Each ticket bundle is given by its string id alone.
     */
    @Serializable
    data class BundledTicket(val id: String)

    @Serializable
    data class ProductNames(
        val ticketType: String, val travellers: String,
        val ticketTypeAccessibilityLabel: String,
        val travellersAccessibilityLabel: String
    )
}
