/*
 * File-private singleton () -> Unit whose invoke is empty, so calls do nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NonePreviewItemAction : () -> Unit {
  override fun invoke() {
  }
}
