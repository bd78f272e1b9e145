/*
 * File-private singleton () -> Unit callback; invoking it performs no action.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishPreviewAction : () -> Unit {
  override fun invoke() {
  }
}
