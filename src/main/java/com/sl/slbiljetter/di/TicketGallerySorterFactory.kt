/*
 * Koin definition that hands out the TicketGallerySorter object itself, so every resolution yields
 * that same instance whatever parameters are passed.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.tickets.ui.fragments.ticket.util.TicketGallerySorter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketGallerySorterFactory : Function2<Scope, ParametersHolder, TicketGallerySorter> {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketGallerySorter {
        return TicketGallerySorter
    }
}
