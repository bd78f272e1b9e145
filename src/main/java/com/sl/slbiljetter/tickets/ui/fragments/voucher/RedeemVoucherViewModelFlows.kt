/*
 * Extension helpers for the voucher view model: one navigates to adding a card, and the other two
 * act as steps that return null to stop the redemption flow.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import com.sl.slbiljetter.domain.ticket.voucher.VoucherContentAndDisallowedBearers
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.tickets.R

internal fun RedeemVoucherViewModel.navigateToAddTravelCard() = navigateTo(NavigationState.AddTravelCard)

// A voucher without tickets sends the user back to code entry with an error.
internal fun RedeemVoucherViewModel.filterEmptyVouchers(bearers: VoucherContentAndDisallowedBearers): VoucherContentAndDisallowedBearers? {
    // The screen is reset to the default code input before the error is set, and null signals the
    // caller to stop.
    return if (bearers.tickets.isEmpty()) {
        updateScreen(defaultInputCodeState)
        setErrorState(message = stringProvider.stringFrom(R.string.empty_voucher))

        null
    } else {
        bearers
    }
}

/**
 * Hands the exception to the view model's API error handler and always yields null, matching
 * filterEmptyVouchers' result type.
 */
internal fun RedeemVoucherViewModel.handleVoucherError(description: ResponseErrorDescription): VoucherContentAndDisallowedBearers? {
    handleSlAppApiError(description.exception)
    return null
}
