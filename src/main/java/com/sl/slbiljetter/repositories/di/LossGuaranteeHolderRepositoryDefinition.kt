/*
 * Koin definition that wraps a dao resolved from the scope in a LossGuaranteeHolderRepository; the
 * dao's type comes from the constructor parameter, and get throws if none is registered.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LossGuaranteeHolderRepositoryDefinition : Function2<Scope, ParametersHolder, LossGuaranteeHolderRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): LossGuaranteeHolderRepository {
        return LossGuaranteeHolderRepository(
            dao = koinScope.get()
        )
    }
}
