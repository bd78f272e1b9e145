/*
 * Models a purchase history payload for kotlinx.serialization: Root holds the item list, and each
 * item nests a ProductName and a Price, with its purchase date decoded to an Instant by
 * InstantSerializer.
 */
package com.sl.slbiljetter.http.objects.slappapi

import com.sl.slbiljetter.http.serialization.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

object PurchaseHistoryResponse {

    @Serializable
    data class Root(
        val data: List<PurchaseHistoryItem>
    )

    @Serializable
    data class PurchaseHistoryItem(
        val orderId: Int,
        val productName: ProductName,
        @Serializable(InstantSerializer::class)
        val purchaseDate: Instant,
        val price: Price,
        val receiptHref: String,
        val refunded: Boolean
    )

    /**
     * The amount is an integer count of the currency's minor unit rather than a decimal value.
     */
    @Serializable
    data class Price (
        val amountInMinorUnit: Int,
        val currency: String
    )

    @Serializable
    data class ProductName (
        val ticketType: String,
        val travellers: String,
        val ticketTypeAccessibilityLabel: String,
        val travellersAccessibilityLabel: String
    )
}
