/*
 * A singleton semantics lambda with an empty body, so applying it sets no semantics properties.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ExpiryReminderClearSemantics : ((SemanticsPropertyReceiver) -> Unit) {

	override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {}
}
