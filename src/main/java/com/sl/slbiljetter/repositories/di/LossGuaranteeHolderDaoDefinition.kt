/*
 * Gives Koin the LossGuaranteeHolderDao by resolving SLAppDatabase from the requesting scope;
 * resolution fails if no database is registered there.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LossGuaranteeHolderDaoDefinition : (Scope, ParametersHolder) -> LossGuaranteeHolderDao {
    override fun invoke(scope: Scope, params: ParametersHolder): LossGuaranteeHolderDao =
        scope.get<SLAppDatabase>().lossGuaranteeHolderDao()
}
