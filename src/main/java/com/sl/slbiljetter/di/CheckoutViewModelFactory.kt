/*
 * Builds a CheckoutViewModel for Koin from the order passed by the caller. Every other constructor
 * argument is looked up in the given scope by the type its parameter expects.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.CheckoutViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckoutViewModelFactory : (Scope, ParametersHolder) -> CheckoutViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CheckoutViewModel {
        // The order is read by position from the parameters, so the caller must pass it first.
        val (order: Order) = parameters
        return CheckoutViewModel(
            order = order,
            ticketOfferingsRepository = scope.get(),
            paymentProviderRepository = scope.get(),
            ticketPreferencesRepository = scope.get(),
            swishUtil = scope.get(),
            stringProvider = scope.get(),
            tracker = scope.get(),
        )
    }
}
