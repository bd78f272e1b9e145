/*
 * Koin definition that creates a JourneyPreferencesRepository from the Android Context registered
 * with Koin.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.journey.JourneyPreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JourneyPreferencesRepositoryDefinition : Function2<Scope, ParametersHolder, JourneyPreferencesRepository> {

	override fun invoke(koinScope: Scope, params: ParametersHolder): JourneyPreferencesRepository {
		// androidContext() throws if Koin was started without an Android context, so startKoin
		// must have set one first.
		return JourneyPreferencesRepository(
			androidContext = koinScope.androidContext()
		)
	}
}
