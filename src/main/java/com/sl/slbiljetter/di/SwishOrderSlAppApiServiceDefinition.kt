/*
 * Builds a SwishOrderSlAppApiService for Koin from the OrderIdManager and PurchaseRepository in
 * the resolving scope; the parameters are not read.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishOrderSlAppApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SwishOrderSlAppApiServiceDefinition : (Scope, ParametersHolder) -> SwishOrderSlAppApiService {
    override fun invoke(scope: Scope, params: ParametersHolder): SwishOrderSlAppApiService {
        // The inputs are the same two types as the card service, so both payment services depend
        // on one shared registration of each type.
        return SwishOrderSlAppApiService(
            orderIdManager = scope.get<OrderIdManager>(),
            purchaseRepository = scope.get<PurchaseRepository>()
        )
    }
}
