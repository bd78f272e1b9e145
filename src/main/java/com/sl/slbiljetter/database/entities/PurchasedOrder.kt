/*
 * Holds only the order id, which PurchasedItem.purchasedOrderId refers back to.
 */
package com.sl.slbiljetter.database.entities

data class PurchasedOrder(
    val orderId: String,
)
