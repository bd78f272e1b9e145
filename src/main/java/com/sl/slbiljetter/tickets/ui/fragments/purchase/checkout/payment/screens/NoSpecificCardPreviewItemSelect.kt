/*
 * File-private singleton callback typed (PaymentSelectionState) -> Unit whose invoke ignores its
 * argument, so any selection passed in, repeated or not, has no effect.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NoSpecificCardPreviewItemSelect : (PaymentSelectionState) -> Unit {
  override fun invoke(it: PaymentSelectionState) {
  }
}
