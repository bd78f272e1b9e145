/*
 * File-private singleton callback taking a String; the text is ignored and nothing happens.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NonePreviewInput : (String) -> Unit {
  override fun invoke(it: String) {
  }
}
