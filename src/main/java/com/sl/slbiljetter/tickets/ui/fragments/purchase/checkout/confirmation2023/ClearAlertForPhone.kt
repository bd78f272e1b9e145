/*
 * Dismisses any current alert by setting the view model's alert to null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

internal fun ConfirmationViewModel.clearAlertForPhone() {
  alert.value = null
}
