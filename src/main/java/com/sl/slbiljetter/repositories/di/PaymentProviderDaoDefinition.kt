/*
 * Builds the PaymentProviderDAO for Koin from whichever SLAppDatabase the calling scope resolves,
 * so every DAO shares that one database.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.PaymentProviderDAO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentProviderDaoDefinition : (Scope, ParametersHolder) -> PaymentProviderDAO {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentProviderDAO =
        scope.get<SLAppDatabase>().paymentProviderDao()
}
