/*
 * Adds include_local_traffic to travel_filter as NOT NULL with default 1, so every existing filter
 * starts with the flag set.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration29to30 : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addIncludeLocalTrafficBooleanField(database)
    }

    private fun addIncludeLocalTrafficBooleanField(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE travel_filter ADD COLUMN include_local_traffic INTEGER DEFAULT 1 NOT NULL")
    }
}
