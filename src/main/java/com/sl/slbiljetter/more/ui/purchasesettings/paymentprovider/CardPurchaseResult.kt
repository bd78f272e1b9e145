/*
 * Outcome of the card payment screen, built by LaunchPaymentProvider from the activity's returned
 * result.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

sealed class CardPurchaseResult {
    object Success : CardPurchaseResult()

    object Canceled : CardPurchaseResult()

    data class Error(val title: String, val body: String) : CardPurchaseResult()

    object UnknownError : CardPurchaseResult()
}
