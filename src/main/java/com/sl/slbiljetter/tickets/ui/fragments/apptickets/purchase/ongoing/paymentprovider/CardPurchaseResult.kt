/*
 * Outcome of the card payment activity: produced by LaunchPaymentProvider.parseResult, consumed by
 * OngoingPurchaseViewModel.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

sealed class CardPurchaseResult {
    object Success : CardPurchaseResult()
    object Canceled : CardPurchaseResult()
    data class Error(val title: String, val body: String) : CardPurchaseResult()
    object UnknownError : CardPurchaseResult()
}
