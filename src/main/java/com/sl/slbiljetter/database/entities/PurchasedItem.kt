/*
 * One purchased ticket, tied to its order through purchasedOrderId; the id defaults to 0.
 */
package com.sl.slbiljetter.database.entities

data class PurchasedItem(
    val purchasedItemId: Long = 0,
    val purchasedOrderId: String,
    val ticketId: String
)
