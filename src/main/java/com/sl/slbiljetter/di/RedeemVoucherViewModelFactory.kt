/*
 * Builds a RedeemVoucherViewModel from one optional caller value, the bearer id of an added card.
 * It also takes eight dependencies from the Koin scope: repositories, providers and the tracker.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.voucher.RedeemVoucherViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RedeemVoucherViewModelFactory : (Scope, ParametersHolder) -> RedeemVoucherViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RedeemVoucherViewModel {
        // The id is the first positional parameter and is typed nullable, so a caller may pass
        // null there.
        val (addedCardBearerId: String?) = parameters
        return RedeemVoucherViewModel(
            addedCardBearerId = addedCardBearerId,
            stringProvider = scope.get(),
            tracker = scope.get(),
            redeemVoucherRepository = scope.get(),
            travelCardRepository = scope.get(),
            userTokenRepository = scope.get(),
            purchaseRepository = scope.get(),
            ticketRepository = scope.get(),
            deviceIdProvider = scope.get(),
        )
    }
}
