/*
 * File-private singleton callback that takes a PaymentSelectionState and ignores it, so whichever
 * state is passed, invoking it has no effect.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishNotInstalledPreviewSelect : (PaymentSelectionState) -> Unit {
  override fun invoke(it: PaymentSelectionState) {
  }
}
