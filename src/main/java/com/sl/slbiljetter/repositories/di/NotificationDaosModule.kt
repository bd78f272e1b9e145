/*
 * Registers three notification DAOs in Koin, each obtained from the SLAppDatabase that the
 * container resolves.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import org.koin.dsl.module

internal val notificationDAOsModule = module {
    // Because each entry uses single, its lambda runs at most once and every consumer shares that
    // DAO instance.
    single {
        get<SLAppDatabase>().expiryNotifiableProductsDao()
    }

    single {
        get<SLAppDatabase>().scheduledNotificationAlarmDao()
    }

    single {
        get<SLAppDatabase>().notificationTimeConfigurationDao()
    }
}
