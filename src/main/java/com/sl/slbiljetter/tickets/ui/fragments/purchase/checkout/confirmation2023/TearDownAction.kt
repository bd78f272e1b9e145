package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

//Tear-down actions when leaving a Confirmation Screen
class TearDownAction(private val viewModel: ConfirmationViewModel) : (()->Unit) {
    /**
     * Only delegates; everything done on leaving happens in viewModel.tearDown.
     */
    override fun invoke() {
        viewModel.tearDown()
    }
}
