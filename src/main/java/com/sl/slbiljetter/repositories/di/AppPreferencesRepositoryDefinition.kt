/*
 * Koin definition for the app preferences repository, which needs only the Android context, so it
 * depends on no other registered definition.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.AppPreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppPreferencesRepositoryDefinition : (Scope, ParametersHolder) -> AppPreferencesRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): AppPreferencesRepository =
        AppPreferencesRepository(
            scope.androidContext()
        )
}
