/*
 * Creates an OrderIdManager for Koin around the PurchaseRepository from the scope; the card and
 * Swish service definitions in this package in turn resolve OrderIdManager.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderIdManagerDefinition : (Scope, ParametersHolder) -> OrderIdManager {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderIdManager {
        return OrderIdManager(scope.get<PurchaseRepository>())
    }
}
