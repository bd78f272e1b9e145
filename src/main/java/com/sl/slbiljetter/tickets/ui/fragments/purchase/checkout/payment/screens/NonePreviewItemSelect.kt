/*
 * File-private singleton callback that receives a PaymentSelectionState and discards it, returning
 * Unit without touching any state on each call.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NonePreviewItemSelect : (PaymentSelectionState) -> Unit {
  override fun invoke(it: PaymentSelectionState) {
  }
}
