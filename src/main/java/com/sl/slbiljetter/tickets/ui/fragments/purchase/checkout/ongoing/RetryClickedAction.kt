/*
 * Forwards a retry click to the view model in a mutable reference, read at each call; an unset
 * reference throws UninitializedPropertyAccessException.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import kotlin.jvm.internal.Ref

internal class RetryClickedAction(
    private val ongoingPurchaseViewModel: Ref.ObjectRef<OngoingPurchaseViewModel?>,
) : () -> Unit {
    override fun invoke() {
        val model = ongoingPurchaseViewModel.element
            ?: throw UninitializedPropertyAccessException("lateinit property ongoingPurchaseViewModel has not been initialized")
        model.onRetryClicked()
    }
}
