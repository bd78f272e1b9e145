/*
 * Builds the OrderManager for Koin from the purchase repository and the two payment services,
 * Swish and card, all resolved from the scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardOrderSlAppApiService
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishOrderSlAppApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderManagerDefinition : (Scope, ParametersHolder) -> OrderManager {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderManager {
        // The payment order managers are resolved through their concrete service registrations.
        return OrderManager(
            purchaseRepository = scope.get<PurchaseRepository>(),
            swishOrderManager = scope.get<SwishOrderSlAppApiService>(),
            cardOrderManager = scope.get<CardOrderSlAppApiService>()
        )
    }
}
