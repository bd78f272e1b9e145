/*
 * Adds via to searchable_location and extra_via_time to travel_filter, both as NOT NULL integers.
 * SQLite needs the DEFAULT 0 to add a NOT NULL column, and that default fills every existing row.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration28to29 : Migration(28, 29) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addViaBooleanField(database)
        addExtraViaTimeField(database)
    }

    private fun addViaBooleanField(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE searchable_location ADD COLUMN via INTEGER DEFAULT 0 NOT NULL")
    }

    private fun addExtraViaTimeField(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE travel_filter ADD COLUMN extra_via_time INTEGER DEFAULT 0 NOT NULL")
    }
}
