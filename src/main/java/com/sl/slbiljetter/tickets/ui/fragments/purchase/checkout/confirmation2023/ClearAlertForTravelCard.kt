/*
 * Clears the view model's shared alert value, leaving no alert shown.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

internal fun ConfirmationViewModel.clearAlertForTravelCard() {
  alert.value = null
}
