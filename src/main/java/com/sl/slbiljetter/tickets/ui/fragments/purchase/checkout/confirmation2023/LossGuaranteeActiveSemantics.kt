/*
 * A singleton semantics lambda with an empty body; invoking it changes no semantics.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object LossGuaranteeActiveSemantics : ((SemanticsPropertyReceiver) -> Unit) {

	override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
