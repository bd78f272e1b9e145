/*
 * Creates a TicketLimitHelper for Koin from the travel-card and ticket repositories resolved in
 * the scope; the ParametersHolder is not used.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TicketLimitHelperDefinition : (Scope, ParametersHolder) -> TicketLimitHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketLimitHelper {
        // Both repositories must be registered, or scope.get throws when this helper is resolved.
        return TicketLimitHelper(
            travelCardRepository = scope.get<TravelCardRepository>(),
            ticketRepository = scope.get<TicketRepository>()
        )
    }
}
