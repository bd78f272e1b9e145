/*
 * Asks the view model in a mutable reference to record a view; the reference is read at each call,
 * and an unset one throws.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import kotlin.jvm.internal.Ref

internal class TrackViewAction(
    private val ongoingPurchaseViewModel: Ref.ObjectRef<OngoingPurchaseViewModel?>,
) : () -> Unit {
    override fun invoke() {
        val model = ongoingPurchaseViewModel.element
            ?: throw UninitializedPropertyAccessException("lateinit property ongoingPurchaseViewModel has not been initialized")
        model.trackView()
    }
}
