/*
 * Builds the location repository for Koin from three repositories resolved from the same scope:
 * searchable locations, favourite locations and the travel planner.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the three dependencies must already be defined in the scope, or resolving this
 * repository fails.
 */
internal object LocationRepositoryDefinition : (Scope, ParametersHolder) -> LocationRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): LocationRepository =
        LocationRepository(
            scope.get<SearchableLocationRepository>(),
            scope.get<FavouriteLocationRepository>(),
            scope.get<TravelPlannerRepository>()
        )
}
