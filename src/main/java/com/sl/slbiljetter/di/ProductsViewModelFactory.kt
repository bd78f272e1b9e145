/*
 * Creates a ProductsViewModel from two optional caller values and eight dependencies resolved from
 * the Koin scope by type: repositories, content helpers, the ticket limit helper and the tracker.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.ProductsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductsViewModelFactory : (Scope, ParametersHolder) -> ProductsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ProductsViewModel {
        // The bearer id is read from the first position and the product code from the second. Both
        // are nullable Strings, so only their order distinguishes them.
        val (travelCardBearerId: String?, productCode: String?) = parameters
        return ProductsViewModel(
            ticketOfferingsRepository = scope.get(),
            ticketRepository = scope.get(),
            ticketPreferencesRepository = scope.get(),
            travelCardRepository = scope.get(),
            mainContentHelper = scope.get(),
            moreContentHelper = scope.get(),
            ticketLimitHelper = scope.get(),
            travelCardBearerId = travelCardBearerId,
            productCode = productCode,
            tracker = scope.get(),
        )
    }
}
