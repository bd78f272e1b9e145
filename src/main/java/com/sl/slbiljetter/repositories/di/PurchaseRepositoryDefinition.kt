/*
 * Koin definition for PurchaseRepository that resolves two DAOs and an API client from the same
 * scope, each by the type of its named constructor parameter.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseRepositoryDefinition : Function2<Scope, ParametersHolder, PurchaseRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): PurchaseRepository {
        return PurchaseRepository(
            ticketOfferingGroupDAO = koinScope.get(),
            purchasedOrderDao = koinScope.get(),
            slAppApiTapClient = koinScope.get()
        )
    }
}
