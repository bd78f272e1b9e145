/*
 * Builds a CachedSearchesViewModel for Koin from the application, the TripsSearchCache and
 * LocationRepository resolved from the calling scope, and two Long ids that the caller must pass
 * as injection parameters.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.CachedSearchesViewModel
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachedSearchesViewModelFactory: Function2<Scope, ParametersHolder, CachedSearchesViewModel>  {
  override fun invoke(scope: Scope, parameters: ParametersHolder): CachedSearchesViewModel {
    // Order matters: the departure id must be the first parameter and the destination id the
    // second. Koin throws if fewer are given.
    val departureId: Long = parameters.elementAt(0, Long::class)
    val destinationId: Long = parameters.elementAt(1, Long::class)
    return CachedSearchesViewModel(scope.androidApplication(), scope.get<TripsSearchCache>(), scope.get<LocationRepository>(), departureId, destinationId)
  }
}
