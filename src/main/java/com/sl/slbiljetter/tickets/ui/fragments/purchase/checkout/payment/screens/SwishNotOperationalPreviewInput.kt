/*
 * Supplies a shared callback taking a String that simply discards the text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

internal object SwishNotOperationalPreviewInput :
  Function1<String, Unit> {
  override operator fun invoke(it: String) {
    
  }
}
