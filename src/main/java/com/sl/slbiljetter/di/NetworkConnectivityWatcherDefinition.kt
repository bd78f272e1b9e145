/*
 * A Koin definition function that ignores the scope and parameters and constructs a new
 * NetworkConnectivityWatcher with no dependencies each time it is invoked.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityWatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkConnectivityWatcherDefinition : (Scope, ParametersHolder) -> NetworkConnectivityWatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkConnectivityWatcher {
        return NetworkConnectivityWatcher()
    }
}
