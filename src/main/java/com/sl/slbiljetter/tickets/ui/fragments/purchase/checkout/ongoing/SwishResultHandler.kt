/*
 * Passes each Swish activity result to the view model held in a mutable reference, which is read
 * at call time and throws if still unset.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishResult

import kotlin.jvm.internal.Ref

internal class SwishResultHandler(
    private val ongoingPurchaseViewModel: Ref.ObjectRef<OngoingPurchaseViewModel?>,
) : (SwishResult) -> Unit {
    override fun invoke(swishResult: SwishResult) {
        val model = ongoingPurchaseViewModel.element
            ?: throw UninitializedPropertyAccessException("lateinit property ongoingPurchaseViewModel has not been initialized")
        model.onSwishActivityResult(swishResult)
    }
}
