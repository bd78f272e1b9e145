/*
 * File-private singleton usable as a () -> Unit callback; calling it does nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishNotInstalledPreviewAction : () -> Unit {
  override fun invoke() {
  }
}
