/*
 * Koin definition for UserTokenRepository that wires in a client, a coroutine scope looked up
 * under the "coroutine_app_scope" qualifier, and a context.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.UserTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserTokenRepositoryDefinition : Function2<Scope, ParametersHolder, UserTokenRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): UserTokenRepository {
        // androidContext is resolved with a plain get by its parameter type, not through
        // androidContext().
        return UserTokenRepository(
            client = koinScope.get(),
            appScope = koinScope.get(named("coroutine_app_scope")),
            androidContext = koinScope.get()
        )
    }
}
