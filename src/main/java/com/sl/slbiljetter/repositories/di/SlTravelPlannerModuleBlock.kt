/*
 * Registers the travel planner's Retrofit instance, client, repository, search cache and cache
 * storage as Koin singletons on the given module. Koin builds each one lazily on its first lookup,
 * so the order of these registrations does not matter.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLTravelPlannerClient
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.CacheStorage
import com.sl.slbiljetter.repositories.util.searchtrip.cache.CacheStorageDbImpl
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal object SlTravelPlannerModuleBlock: (Module) -> Unit {
    override fun invoke(module: Module) {
        // The qualifier keeps this Retrofit apart from any other Retrofit singleton, so lookups
        // must pass the same name.
        module.single<Retrofit>(named(SLTravelPlannerClient::class.java.simpleName)) {
            TravelPlannerRetrofitFactory(this, it)
        }
        module.single<SLTravelPlannerClient> { TravelPlannerClientFactory(this, it) }
        module.single<TravelPlannerRepository> { TravelPlannerRepositoryFactory(this, it) }
        module.single<TripsSearchCache> { TripsSearchCacheFactory(this, it) }
        // Both constructor arguments are resolved from the container by their parameter types.
        module.single<CacheStorage> { CacheStorageDbImpl(get(), get()) }
    }

}
