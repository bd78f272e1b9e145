package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GpsProviderDefinition : (Scope, ParametersHolder) -> GPSProvider {
    /**
     * Needs the Android context given to Koin at startup; GPSPermissionsUtil must be declared in
     * a loaded module.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GPSProvider(
            scope.androidContext(),
            scope.get<GPSPermissionsUtil>(),
        )
}
