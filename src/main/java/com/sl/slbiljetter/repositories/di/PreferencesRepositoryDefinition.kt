/*
 * Koin definition for the preferences repository, which needs only the Android context; any
 * parameters passed in are ignored.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.PreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreferencesRepositoryDefinition : (Scope, ParametersHolder) -> PreferencesRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferencesRepository =
        PreferencesRepository(
            scope.androidContext()
        )
}
