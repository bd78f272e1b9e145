/*
 * Supplies Koin with a ConfigProvider implemented by ConfigProviderImpl, which is built from the
 * Android Application held by the scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedfeatures.util.ConfigProvider
import com.sl.slbiljetter.sharedfeatures.util.ConfigProviderImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigProviderDefinition : (Scope, ParametersHolder) -> ConfigProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigProvider {
        // androidApplication() only works if Koin was started with an Android context.
        return ConfigProviderImpl(scope.androidApplication())
    }
}
