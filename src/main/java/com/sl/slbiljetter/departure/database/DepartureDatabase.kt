/*
 * Declares a Room database for departure data that exposes one abstract accessor per DAO and keeps
 * a single shared instance in a @Volatile companion field, so a write from one thread is visible
 * to other threads.
 */
package com.sl.slbiljetter.departure.database

import androidx.room.RoomDatabase
import departuredao.AreaDao
import departuredao.DepartureDao
import departuredao.EntranceDao
import departuredao.SiteDao
import departuredao.StatusDao
import departuredao.StopDao

internal abstract class DepartureDatabase : RoomDatabase() {

    abstract val siteDao: SiteDao

    abstract val areaDao: AreaDao

    abstract val stopDao: StopDao

    abstract val entranceDao: EntranceDao

    abstract val departureDao: DepartureDao

    abstract val statusDao: StatusDao

    companion object {
        @Volatile
        var instance: DepartureDatabase? = null
    }
}
