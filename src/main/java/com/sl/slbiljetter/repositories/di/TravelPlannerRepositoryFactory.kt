/*
 * Builds the travel planner repository from two Koin dependencies: the generated travel planner
 * HTTP client and a trips search cache.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLTravelPlannerClient
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepositorySLTravelPlannerImpl
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelPlannerRepositoryFactory : (Scope, ParametersHolder) -> TravelPlannerRepository {
    /**
     * Both dependencies are resolved without parameters, and the client's factory supplies its own
     * cache parameters when it resolves its Retrofit.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TravelPlannerRepository = TravelPlannerRepositorySLTravelPlannerImpl(scope.get<SLTravelPlannerClient>(),scope.get<TripsSearchCache>())
}
