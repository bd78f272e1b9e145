/*
 * Builds the notifications-allowed provider for Koin, handing it the Android context registered
 * when Koin started.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsAllowedProviderDefinition : (Scope, ParametersHolder) -> NotificationsAllowedProvider {
    /**
     * Parameters are ignored. The inferred return type is the Impl class, which is a valid
     * covariant override of the declared result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        NotificationsAllowedProviderImpl(scope.androidContext())
}
