/*
 * Koin definition for TicketRepository; all seven dependencies, the database, three DAOs, two API
 * clients and SecureTime, are resolved by type with get().
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tickets.TicketRepository
import org.koin.core.definition.Definition

internal val TicketRepositoryDefinition: Definition<TicketRepository> = {
    TicketRepository(
        db = get(),
        ticketBundleDao = get(),
        productBundleDao = get(),
        latestPurchaseDao = get(),
        client = get(),
        slAppApiTapClient = get(),
        secureTime = get()
    )
}
