/*
 * Adds a nullable excluded_lines text column to travel_filter. Existing rows read NULL there.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration30to31 : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addExcludedLinesStringField(database)
    }

    private fun addExcludedLinesStringField(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE travel_filter ADD COLUMN excluded_lines TEXT")
    }
}
