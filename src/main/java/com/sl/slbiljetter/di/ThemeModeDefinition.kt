/*
 * Koin definition that supplies the stored theme mode as a nullable Int, read synchronously from
 * AppPreferencesRepository.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.AppPreferencesRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ThemeModeDefinition : Function2<Scope, ParametersHolder, Int?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Int? {
        val repo = scope.get<AppPreferencesRepository>()
        // runBlocking holds the resolving thread until the flow's first value arrives; if the flow
        // completes empty, null is returned.
        return runBlocking {
            repo.getThemeModeFlow().firstOrNull()
        }
    }
}
