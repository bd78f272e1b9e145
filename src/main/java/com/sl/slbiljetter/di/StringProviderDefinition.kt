/*
 * Builds the app's string provider for Koin from the Android context registered at startup.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.StringProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringProviderDefinition : (Scope, ParametersHolder) -> StringProvider {
    /**
     * Header and footer delegates resolve this provider, so a failure here also breaks their
     * resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        StringProviderImpl(scope.androidContext())
}
