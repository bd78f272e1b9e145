/*
 * File-private singleton () -> Unit callback; invoking it performs no work.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NonePreviewAction : () -> Unit {
  override fun invoke() {
  }
}
