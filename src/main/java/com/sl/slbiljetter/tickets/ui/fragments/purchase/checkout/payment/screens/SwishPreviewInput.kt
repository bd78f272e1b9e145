/*
 * File-private singleton callback taking a String; its body is empty, so input is discarded.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishPreviewInput : (String) -> Unit {
  override fun invoke(it: String) {
  }
}
