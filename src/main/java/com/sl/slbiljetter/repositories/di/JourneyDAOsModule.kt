/*
 * Makes the journey-related DAOs of SLAppDatabase available to Koin injection, each one built from
 * the single SLAppDatabase that the container resolves. Each definition asks for the database only
 * when its DAO is first requested. This module therefore works only when it is loaded together
 * with a module that declares SLAppDatabase, or the first lookup fails with a Koin resolution
 * error.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.SLAppDatabase
import com.sl.slbiljetter.database.daos.EntrancePointDAO
import com.sl.slbiljetter.database.daos.FavouriteLocationDAO
import com.sl.slbiljetter.database.daos.SearchHistoryDao
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.database.daos.SiteDAO
import com.sl.slbiljetter.database.daos.SiteToAreaDAO
import com.sl.slbiljetter.database.daos.StopAreaDAO
import com.sl.slbiljetter.database.daos.StopPointDAO
import com.sl.slbiljetter.database.daos.TravelFilterDao
import com.sl.slbiljetter.database.daos.TripsSearchCacheDao

import org.koin.dsl.module

val journeyDAOsModule = module {

    // Because these are singles, consumers that resolve one of these DAO types share the same
    // instance for the life of the Koin application.
    single<SearchableLocationDao> { get<SLAppDatabase>().searchableLocationDao() }

    single<SearchHistoryDao> { get<SLAppDatabase>().searchHistoryDao() }

    single<StopAreaDAO> { get<SLAppDatabase>().stopAreaDao() }

    single<SiteDAO> { get<SLAppDatabase>().siteDao() }

    single<SiteToAreaDAO> { get<SLAppDatabase>().siteToAreaDao() }

    single<EntrancePointDAO> { get<SLAppDatabase>().entrancePointDao() }

    single<StopPointDAO> { get<SLAppDatabase>().stopPointDao() }

    single<TravelFilterDao> { get<SLAppDatabase>().travelFilterDao() }

    single<FavouriteLocationDAO> { get<SLAppDatabase>().favouriteLocationDao() }

    single<TripsSearchCacheDao> { get<SLAppDatabase>().tripSearchCacheDao() }
}
