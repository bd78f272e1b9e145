/*
 * Koin definition that builds a TravelFilterViewModel from the application, TravelFilterRepository
 * and LineRepository, all resolved from the calling scope. Injection parameters are ignored, and
 * creation throws if either repository has no definition.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.TravelFilterViewModel
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TravelFilterViewModelFactory : Function2<Scope, ParametersHolder, TravelFilterViewModel>{
  override fun invoke(scope: Scope, parameters: ParametersHolder) = TravelFilterViewModel(scope.androidApplication(), scope.get<TravelFilterRepository>(), scope.get<LineRepository>())
}
