/*
 * File-private singleton callback that takes a PaymentSelectionState, ignores it and returns Unit,
 * so every call leaves all state unchanged.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object MultipleTicketsPreviewItemSelect : (PaymentSelectionState) -> Unit {
  override fun invoke(it: PaymentSelectionState) {
  }
}
