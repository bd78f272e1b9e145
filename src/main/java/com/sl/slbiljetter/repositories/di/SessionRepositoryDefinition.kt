/*
 * Koin definition that creates a SessionRepository from the Android Context held by Koin, so
 * startKoin must have set androidContext or this call throws.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.network.SessionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, SessionRepository> {

	override fun invoke(koinScope: Scope, params: ParametersHolder): SessionRepository {
		return SessionRepository(androidContext = koinScope.androidContext())
	}
}
