/*
 * Creates the travel planner API client from the Retrofit named after the interface, passing
 * CacheParameters so that the Retrofit's factory receives a 10 MB OkHttp disk cache.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLTravelPlannerClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object TravelPlannerClientFactory : (Scope, ParametersHolder) -> SLTravelPlannerClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SLTravelPlannerClient {
        val clazz = SLTravelPlannerClient::class.java
        return scope.get<Retrofit>(named(clazz.simpleName),CacheParameters(scope)).create(clazz)
    }
}
