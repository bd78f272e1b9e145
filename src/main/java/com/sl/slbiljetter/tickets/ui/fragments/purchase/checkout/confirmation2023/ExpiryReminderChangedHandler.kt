/*
 * A Boolean callback that forwards each checked-state change of the expiry reminder straight to
 * the view model.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

//Expiry Reminder User Opt In/Out Action
class ExpiryReminderChangedHandler(private val viewModel: ConfirmationViewModel) : ((Boolean) -> Unit) {
    override fun invoke(isChecked: Boolean) {
        viewModel.expiryReminderValueChanged(isChecked)
    }
}
