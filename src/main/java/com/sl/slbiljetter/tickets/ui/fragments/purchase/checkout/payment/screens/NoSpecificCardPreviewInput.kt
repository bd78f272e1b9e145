/*
 * File-private singleton callback that accepts a String and discards it without any effect.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object NoSpecificCardPreviewInput : (String) -> Unit {
  override fun invoke(it: String) {
  }
}
