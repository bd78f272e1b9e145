/*
 * File-private singleton () -> Unit callback whose invoke takes no action at all.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object MultipleTicketsPreviewItemAction : () -> Unit {
  override fun invoke() {
  }
}
