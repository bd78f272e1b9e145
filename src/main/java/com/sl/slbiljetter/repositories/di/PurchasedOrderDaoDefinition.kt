/*
 * Resolves SLAppDatabase from the supplied Koin scope and returns its PurchasedOrderDao, so the
 * DAO is tied to that registered database.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.PurchasedOrderDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchasedOrderDaoDefinition : (Scope, ParametersHolder) -> PurchasedOrderDao {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchasedOrderDao =
        scope.get<SLAppDatabase>().purchasedOrderDao()
}
