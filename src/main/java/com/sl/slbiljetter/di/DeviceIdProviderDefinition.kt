/*
 * Builds the device-ID provider for Koin from the Android context registered at startup.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.DeviceIdProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceIdProviderDefinition : (Scope, ParametersHolder) -> DeviceIdProvider {
    /**
     * Parameters are ignored. Each invocation constructs a new DeviceIdProviderImpl, and Koin
     * decides whether that instance is shared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DeviceIdProviderImpl(scope.androidContext())
}
