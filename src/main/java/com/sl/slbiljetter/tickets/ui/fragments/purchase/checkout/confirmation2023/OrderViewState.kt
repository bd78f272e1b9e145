/*
 * Screen state for an order: either still loading or collected with its purchased item.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

sealed class OrderViewState {

    object Loading : OrderViewState()
    data class OrderCollected(
        val item: PurchasedItem
    ) : OrderViewState()
}
