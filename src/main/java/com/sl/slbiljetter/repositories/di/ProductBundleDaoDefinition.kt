/*
 * Koin definition that fetches SLAppDatabase from the given scope and hands back its
 * ProductBundleDAO; injection parameters play no part.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.ProductBundleDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductBundleDaoDefinition: (Scope, ParametersHolder) -> ProductBundleDAO {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductBundleDAO {
        return scope.get<SLAppDatabase>().productBundleDao()
    }
}
