package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLTravelPlannerClient
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

internal object SlTravelPlannerModuleBlock: (Module) -> Unit {
    override fun invoke(module: Module) {
        // Qualified by the client's simple class name so it cannot clash with other Retrofit
        // singles. The client lookup below must use this same name.
        module.single<Retrofit>(named(SLTravelPlannerClient::class.java.simpleName)) {
            RetrofitProvider(
                useTestUrls = false,
                retrofitCallback = null
            )
        }
        module.single<SLTravelPlannerClient> {
            SLTravelPlannerClientProvider(get(named(SLTravelPlannerClient::class.java.simpleName)))
        }
        module.single<TravelPlannerRepository> {
            TravelPlannerRepositoryProvider(
                trafficTravelPlannerClient = get<SLTravelPlannerClient>(),
                ioDispatcher = get<CoroutineDispatcher>(named(DispatchersInjection.IO)),
                searchCache = get<TripsSearchCache>()
            )
        }
        // Declaration order does not matter: Koin builds singles on first request, after all are
        // declared.
        module.single<TripsSearchCache> {
            TripsSearchCacheProvider()
        }
    }

}
