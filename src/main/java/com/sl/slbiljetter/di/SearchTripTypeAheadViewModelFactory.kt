/*
 * Koin definition that builds a SearchTripTypeAheadViewModel with named arguments: the application
 * and the LocationRepository from the calling scope. It reads no injection parameters, so callers
 * need not pass any.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.SearchTripTypeAheadViewModel
import com.sl.slbiljetter.repositories.LocationRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchTripTypeAheadViewModelFactory :
    Function2<Scope, ParametersHolder, SearchTripTypeAheadViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SearchTripTypeAheadViewModel(
            app = scope.androidApplication(),
            locationRepository = scope.get<LocationRepository>()
        )
}
