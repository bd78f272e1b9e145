/*
 * Creates the ticket header data delegate for Koin, backed by the string provider resolved from
 * the scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.HeaderData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HeaderDataDefinition : (Scope, ParametersHolder) -> HeaderData {
    /**
     * Uses the same StringProvider dependency as the footer definition, so both delegates get
     * whatever instance Koin resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        HeaderData(scope.get<StringProvider>())
}
