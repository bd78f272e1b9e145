/*
 * Wraps an alert as a no-argument action that hides it first, then runs its dismiss callback if
 * set.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.runtime.MutableState

class DismissAlertAction(private val showAlert: MutableState<Boolean>, private val alert: ConfirmationViewModel.Alert) : () -> Unit {

	override fun invoke() {
		showAlert.value = false
		alert.dismiss?.invoke()
	}
}
