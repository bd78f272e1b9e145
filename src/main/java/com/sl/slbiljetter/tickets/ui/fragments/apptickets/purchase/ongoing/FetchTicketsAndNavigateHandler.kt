/*
 * Maps a ticket fetch result to one navigation command: any response other than Success opens the
 * retry fetch dialog.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.repositories.network.NetworkResponse

internal class FetchTicketsAndNavigateHandler(
    private val isEligibleForLossGuarantee: Boolean,
    private val model: OngoingPurchaseViewModel
) {

    fun handle(response: NetworkResponse<*>) {
        when (response) {
            is NetworkResponse.Success -> {
                // Eligible and not yet enabled goes to loss guarantee confirmation; if either is
                // false, for example eligibility false with the guarantee enabled, navigation goes
                // to purchase start.
                if (isEligibleForLossGuarantee && !model.lossGuaranteeIsEnabled()) {
                    model.navigateTo(
                        OngoingPurchaseViewModel.NavigationCommand.NavigateToConfirmLossGuarantee
                    )
                } else {
                    model.navigateTo(
                        OngoingPurchaseViewModel.NavigationCommand.NavigateToPurchaseStart
                    )
                }
            }
            else -> model.navigateTo(OngoingPurchaseViewModel.NavigationCommand.NavigateToRetryFetchDialog)
        }
    }
}
