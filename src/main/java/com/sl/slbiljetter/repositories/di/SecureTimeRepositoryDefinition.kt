/*
 * Koin definition for SecureTimeRepository that supplies the Android Context registered with Koin
 * and an slMbsClient resolved from the scope by type.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.securetime.SecureTimeRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecureTimeRepositoryDefinition : Function2<Scope, ParametersHolder, SecureTimeRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): SecureTimeRepository {
        return SecureTimeRepository(
            androidContext = koinScope.androidContext(),
            slMbsClient = koinScope.get()
        )
    }
}
