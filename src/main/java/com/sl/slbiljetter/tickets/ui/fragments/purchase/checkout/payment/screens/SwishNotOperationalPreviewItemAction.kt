/*
 * Supplies a shared no-argument callback whose invocation does nothing at all.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

internal object SwishNotOperationalPreviewItemAction :
  Function0<Unit> {
  override operator fun invoke() {
    
  }
}
