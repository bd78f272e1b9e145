/*
 * Assembles the ticket data manager for Koin from the ticket repository, gallery sorter, user
 * token repository and device-ID provider, all resolved from the calling scope.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.tickets.ui.fragments.ticket.util.TicketGallerySorter
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketDataManagerDefinition : (Scope, ParametersHolder) -> TicketDataManager {
    /**
     * Each dependency is resolved when this runs, so any missing definition throws here. Argument
     * order must match TicketDataManager's constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = TicketDataManager(
        scope.get<TicketRepository>(),
        scope.get<TicketGallerySorter>(),
        scope.get<UserTokenRepository>(),
        scope.get<DeviceIdProvider>()
    )
}
