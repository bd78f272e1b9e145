/*
 * Koin definition that creates a MorePreferencesRepository from the Android Context held by Koin;
 * androidContext() throws if Koin was started without one.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MorePreferencesRepositoryDefinition : Function2<Scope, ParametersHolder, MorePreferencesRepository> {

	override fun invoke(koinScope: Scope, params: ParametersHolder): MorePreferencesRepository {
		return MorePreferencesRepository(
			androidContext = koinScope.androidContext()
		)
	}
}
