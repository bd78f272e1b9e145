/*
 * Passes each card payment result to the view model held in a mutable reference, which is read at
 * call time rather than at construction.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult

import kotlin.jvm.internal.Ref

internal class CardLauncherResultHandler(
    private val ongoingPurchaseViewModel: Ref.ObjectRef<OngoingPurchaseViewModel?>,
) : (CardPurchaseResult) -> Unit {
    override fun invoke(cardResult: CardPurchaseResult) {
        // A null reference throws instead of silently dropping the result.
        val model = ongoingPurchaseViewModel.element
            ?: throw UninitializedPropertyAccessException("lateinit property ongoingPurchaseViewModel has not been initialized")
        model.onCardPurchaseActivityResult(cardResult)
    }
}
