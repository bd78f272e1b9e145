/*
 * File-private singleton usable wherever a () -> Unit is expected; invoking it does nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NoSpecificCardPreviewItemAction : () -> Unit {
  override fun invoke() {
  }
}
