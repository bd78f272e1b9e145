/*
 * Koin definition for PaymentProviderRepository, combining a DAO and an API client that are both
 * resolved from the scope by their constructor parameter types.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.PaymentProviderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentProviderRepositoryDefinition : Function2<Scope, ParametersHolder, PaymentProviderRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): PaymentProviderRepository {
        return PaymentProviderRepository(
            paymentProviderDAO = koinScope.get(),
            slAppApiTapClient = koinScope.get()
        )
    }
}
