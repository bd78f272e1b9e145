/*
 * Fills a Koin module with the data layer. It adds the HTTP and transit API client modules, then
 * the app database singleton, then the DAO modules, and finally the repository definitions.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

internal object RepositoryModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.includes(httpModule)
        module.includes(slTravelPlannerModule)
        module.includes(slOpenTransportModule)

        module.includes(ticketHttpClientsModule)

        // Registered as a single, so every resolution through this module receives the same
        // database instance.
        module.single { SLAppDatabase.getInstance(androidContext()) }

        // DAO instances:
        module.includes(journeyDAOsModule)
        module.includes(ticketDAOsModule)
        module.includes(notificationDAOsModule)

        // Repositories:
        module.includes(repositories)
    }
}
