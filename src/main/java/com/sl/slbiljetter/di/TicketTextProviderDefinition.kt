/*
 * Builds the ticket text provider for Koin from the Android context registered at startup.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.util.extensions.TicketTextProvider
import com.sl.slbiljetter.tickets.util.extensions.TicketTextProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketTextProviderDefinition : (Scope, ParametersHolder) -> TicketTextProvider {
    /**
     * Parameters are ignored. Each call constructs a new TicketTextProviderImpl, and any sharing
     * comes from how Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TicketTextProviderImpl(scope.androidContext())
}
