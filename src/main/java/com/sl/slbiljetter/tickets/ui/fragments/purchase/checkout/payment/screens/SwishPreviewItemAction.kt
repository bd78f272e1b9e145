/*
 * File-private singleton () -> Unit whose invoke is empty, making every call a no-op.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishPreviewItemAction : () -> Unit {
  override fun invoke() {
  }
}
