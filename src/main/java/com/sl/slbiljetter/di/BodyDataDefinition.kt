/*
 * Creates the ticket body data delegate for Koin, passing in an Aztec generator resolved from the
 * same scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.AztecGenerator
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.BodyData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BodyDataDefinition : (Scope, ParametersHolder) -> BodyData {
    /**
     * Koin throws on resolution if no AztecGenerator definition is reachable from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BodyData(scope.get<AztecGenerator>())
}
