/*
 * Clears the current alert, then runs the loss-guarantee update.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

internal fun ConfirmationViewModel.clearAlertThenUpdateLossGuaranteeForTravelCard() {
  alert.value = null
  updateLossGuaranteeForPhone()
}
