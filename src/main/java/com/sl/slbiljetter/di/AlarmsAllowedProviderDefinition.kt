/*
 * Builds the alarms-allowed provider for Koin as a definition object, passing in the Android
 * context that Koin was started with.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlarmsAllowedProviderDefinition : (Scope, ParametersHolder) -> AlarmsAllowedProvider {
    /**
     * Parameters are ignored. Resolution fails if Koin was started without an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AlarmsAllowedProviderImpl(scope.androidContext())
}
