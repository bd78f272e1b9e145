/*
 * Assembles the ticket screen-state helper for Koin from the header, body and footer data
 * delegates and a tickle validator, all resolved from the calling scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.ScreenStateHelper
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.BodyData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.FooterData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.HeaderData
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScreenStateHelperDefinition : (Scope, ParametersHolder) -> ScreenStateHelper {
    /**
     * Arguments are positional, so their order must match ScreenStateHelper's constructor. Each
     * get throws if its type has no reachable definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ScreenStateHelper(
            scope.get<HeaderData>(),
            scope.get<BodyData>(),
            scope.get<FooterData>(),
            scope.get<TickleValidating>()
        )
}
