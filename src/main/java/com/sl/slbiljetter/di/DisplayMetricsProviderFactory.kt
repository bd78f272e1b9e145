/*
 * Koin definition that creates a DisplayMetricsProvider from the scope's Application, passed on as
 * a plain Context.
 */
package com.sl.slbiljetter.di

import android.content.Context
import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.DisplayMetricsProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisplayMetricsProviderFactory : Function2<Scope, ParametersHolder, DisplayMetricsProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): DisplayMetricsProvider {
        // The parameters holder is never read, and each invoke builds a new provider, so any
        // sharing depends on how this definition is registered.
        return DisplayMetricsProvider(
            context = scope.androidApplication() as Context
        )
    }
}
