/*
 * Pairs one order with the list of items bought in it.
 */
package com.sl.slbiljetter.database.entities

data class PurchasedOrderWithItems(
    val purchasedOrder: PurchasedOrder,
    val purchasedItems: List<PurchasedItem>
)
