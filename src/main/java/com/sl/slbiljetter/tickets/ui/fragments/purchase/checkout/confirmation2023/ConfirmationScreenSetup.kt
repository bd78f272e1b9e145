/*
 * Runs three view model setup calls in a fixed order each time it is invoked as a no-argument
 * callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

//Initializations when arriving a Confirmation Screen
class ConfirmationScreenSetup(private val viewModel: ConfirmationViewModel) : (()->Unit) {
    override fun invoke() {
        viewModel.setSwitchHandlerClient()
        viewModel.checkAndHandleReminderStatus()
        viewModel.trackView()
    }
}
