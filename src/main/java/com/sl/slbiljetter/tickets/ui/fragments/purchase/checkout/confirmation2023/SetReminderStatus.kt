/*
 * Always marks the reminder as enabled, whatever the argument, then sets its checked state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

internal fun ConfirmationViewModel.setReminderStatus(isEnabled: Boolean) {
  reminderEnabled.value = true
  reminderIsChecked.value = isEnabled
}
