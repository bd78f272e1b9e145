/*
 * Koin definition for SearchTripViewModel that uses no injection parameters. It resolves six
 * dependencies from the calling scope: the travel planner, search history, travel filter and
 * searchable location repositories, the trip search cache and a GPS provider.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.SearchTripViewModel
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchTripViewModelFactory : Function2<Scope, ParametersHolder, SearchTripViewModel>{
  /**
   * The arguments are positional, so their order must match the constructor. Koin throws at
   * creation if any of the six types has no definition.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchTripViewModel(scope.androidApplication(), scope.get<TravelPlannerRepository>(), scope.get<SearchHistoryRepository>(), scope.get<TravelFilterRepository>(), scope.get<SearchableLocationRepository>(), scope.get<TripsSearchCache>(), scope.get<GPSProvider>())
}
