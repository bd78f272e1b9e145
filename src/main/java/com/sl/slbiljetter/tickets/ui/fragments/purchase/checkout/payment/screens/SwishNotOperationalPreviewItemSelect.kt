/*
 * Supplies one shared callback that accepts a PaymentSelectionState and ignores it, so invoking it
 * changes no state anywhere.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

internal object SwishNotOperationalPreviewItemSelect :
  Function1<PaymentSelectionState, Unit> {
  override operator fun invoke(it: PaymentSelectionState) {
    
  }
}
