/*
 * Koin definition for SearchDetailsViewModel. It reads a remote-config flag for real-time data in
 * search details and resolves the travel planner, searchable location and trip search cache
 * dependencies from the scope. It then passes the flag to the view model as a named argument and
 * does not use injection parameters.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.SearchDetailsViewModel
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.sl.android.config.RemoteConfig

internal object SearchDetailsViewModelFactory : Function2<Scope, ParametersHolder, SearchDetailsViewModel>{
  override fun invoke(scope: Scope, parameters: ParametersHolder): SearchDetailsViewModel {
    // This is evaluated on every creation, so each view model keeps the flag value as it was at
    // that moment.
    val isRealTimeEnabled = RemoteConfig.getInstance(scope.androidApplication())
      .getBooleanValue(ConfigConstants.IS_REALTIME_ENABLED_IN_SEARCH_DETAILS, false)
    return SearchDetailsViewModel(scope.androidApplication(), scope.get<TravelPlannerRepository>(), scope.get<SearchableLocationRepository>(), scope.get<TripsSearchCache>(),
      isRealtimeEnabled = isRealTimeEnabled
    )
  }
}
