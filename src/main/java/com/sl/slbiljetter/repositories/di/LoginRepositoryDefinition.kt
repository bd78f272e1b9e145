/*
 * Koin definition that builds a LoginRepository, resolving its mbsClient from the scope by the
 * type of that constructor parameter.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.login.LoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, ParametersHolder, LoginRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): LoginRepository {
        return LoginRepository(
            mbsClient = koinScope.get(),
        )
    }
}
