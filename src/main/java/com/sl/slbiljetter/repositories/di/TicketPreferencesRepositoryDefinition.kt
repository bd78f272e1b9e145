/*
 * Koin definition that creates a TicketPreferencesRepository from the Android Context registered
 * with Koin; androidContext() throws when none was set.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tickets.TicketPreferencesRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketPreferencesRepositoryDefinition : Function2<Scope, ParametersHolder, TicketPreferencesRepository> {

	override fun invoke(koinScope: Scope, params: ParametersHolder): TicketPreferencesRepository {
		return TicketPreferencesRepository(
			androidContext = koinScope.androidContext(),
		)
	}
}
