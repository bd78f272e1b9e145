/*
 * Koin definition that builds an AuthRepository from a SessionRepository and a client, both
 * resolved from the same scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.network.AuthRepository
import com.sl.slbiljetter.repositories.network.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthRepositoryDefinition : Function2<Scope, ParametersHolder, AuthRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): AuthRepository {
        val sessionRepository = koinScope.get<SessionRepository>()

        // The client's type is inferred from the constructor parameter; if Koin has no matching
        // definition, get throws and no repository is built.
        return AuthRepository(
            client = koinScope.get(),
            sessionRepository = sessionRepository
        )
    }
}
