/*
 * Koin definition that builds a GPSPermissionsUtil from the Android context held by the scope,
 * ignoring any parameters.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GpsPermissionsUtilFactory : Function2<Scope, ParametersHolder, GPSPermissionsUtil> {
        override fun invoke(scope: Scope, params: ParametersHolder): GPSPermissionsUtil {
            // androidContext() throws at resolution time if Koin was started without an Android
            // context.
            return GPSPermissionsUtil(
                context = scope.androidContext()
            )
        }
}
