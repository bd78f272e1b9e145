/*
 * Koin definition for LineRepository: client and db are resolved by their parameter types, and
 * appScope by the "coroutine_app_scope" qualifier.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LineRepositoryDefinition : Function2<Scope, ParametersHolder, LineRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): LineRepository {
        // The qualifier must match the name the coroutine scope was registered under, or get
        // throws.
        return LineRepository(
            client = koinScope.get(),
            db = koinScope.get(),
            appScope = koinScope.get(named("coroutine_app_scope"))
        )
    }
}
