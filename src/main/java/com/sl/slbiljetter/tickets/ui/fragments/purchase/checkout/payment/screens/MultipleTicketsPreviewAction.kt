/*
 * File-private singleton usable as a () -> Unit callback; invoking it does nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object MultipleTicketsPreviewAction : () -> Unit {
  override fun invoke() {
  }
}
