/*
 * Creates the ticket footer data delegate for Koin, backed by the string provider resolved from
 * the scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.FooterData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FooterDataDefinition : (Scope, ParametersHolder) -> FooterData {
    /**
     * A StringProvider must be declared in a loaded module, or resolution fails here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FooterData(scope.get<StringProvider>())
}
