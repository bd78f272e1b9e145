/*
 * File-private singleton matching () -> Unit; calling it has no effect and returns Unit.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NoSpecificCardPreviewAction : () -> Unit {
  override fun invoke() {
  }
}
