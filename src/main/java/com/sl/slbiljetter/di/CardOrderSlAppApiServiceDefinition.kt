/*
 * Builds a CardOrderSlAppApiService for Koin by taking an OrderIdManager and a PurchaseRepository
 * from the resolving scope on each invocation; the ParametersHolder is not read.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardOrderSlAppApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardOrderSlAppApiServiceDefinition :
    (Scope, ParametersHolder) -> CardOrderSlAppApiService {
    override fun invoke(scope: Scope, params: ParametersHolder): CardOrderSlAppApiService {
        // Both types must already be registered in the scope, because scope.get throws when no
        // definition is found.
        return CardOrderSlAppApiService(
            orderIdManager = scope.get<OrderIdManager>(),
            purchaseRepository = scope.get<PurchaseRepository>()
        )
    }
}
