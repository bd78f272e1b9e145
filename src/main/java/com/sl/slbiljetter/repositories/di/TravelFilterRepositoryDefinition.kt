package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition; both DAOs resolve by parameter type and must be bound, or creation throws.
 */
internal object TravelFilterRepositoryDefinition : Function2<Scope, ParametersHolder, TravelFilterRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): TravelFilterRepository {
        return TravelFilterRepository(
            travelFilterDao = koinScope.get(),
            searchableLocationDao = koinScope.get()
        )
    }
}
