/*
 * File-private singleton callback that accepts any String and ignores it without side effects.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

@Suppress("UndocumentedPublicFunction", "EmptyFunctionBlock")
private object SwishNotInstalledPreviewInput : (String) -> Unit {
  override fun invoke(it: String) {
  }
}
