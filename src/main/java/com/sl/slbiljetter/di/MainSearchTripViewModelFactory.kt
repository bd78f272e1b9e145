/*
 * Koin definition that creates a MainSearchTripViewModel from the application and the
 * SearchHistoryRepository resolved from the calling scope. It ignores any injection parameters.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.mainjourney.MainSearchTripViewModel
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainSearchTripViewModelFactory : Function2<Scope, ParametersHolder, MainSearchTripViewModel>{
  override fun invoke(scope: Scope, parameters: ParametersHolder) = MainSearchTripViewModel(scope.androidApplication(), scope.get<SearchHistoryRepository>())
}
