/*
 * Lists the outcomes of a card purchase: success, cancellation, an error with title and body, or
 * an unknown error.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

sealed class CardPurchaseResult {
    object Success : CardPurchaseResult()

    object Canceled : CardPurchaseResult()
    data class Error(
        val title: String,
        val body: String,
    ) : CardPurchaseResult()

    object UnknownError : CardPurchaseResult()
}
