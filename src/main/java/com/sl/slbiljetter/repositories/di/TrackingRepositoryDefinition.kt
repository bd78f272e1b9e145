/*
 * Koin definition for the tracking repository, built from the Android context alone; any
 * parameters passed at resolution are ignored.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tracking.TrackingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrackingRepositoryDefinition : (Scope, ParametersHolder) -> TrackingRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): TrackingRepository =
        TrackingRepository(
            scope.androidContext(),
        )
}
