/*
 * File-private singleton typed (PaymentSelectionState) -> Unit; its invoke ignores the given
 * state, so every call is a no-op.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NonePreviewSelect : (PaymentSelectionState) -> Unit {
  override fun invoke(it: PaymentSelectionState) {
  }
}
