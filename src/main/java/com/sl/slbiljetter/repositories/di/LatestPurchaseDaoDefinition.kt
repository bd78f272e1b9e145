/*
 * Koin definition that looks up the SLAppDatabase in the resolving scope and returns its
 * LatestPurchaseDao, ignoring any passed parameters.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.LatestPurchaseDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LatestPurchaseDaoDefinition : (Scope, ParametersHolder) -> LatestPurchaseDao {
    override fun invoke(scope: Scope, params: ParametersHolder): LatestPurchaseDao =
        scope.get<SLAppDatabase>().latestPurchaseDao()
}
