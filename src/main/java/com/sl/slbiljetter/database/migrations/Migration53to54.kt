/*
 * Adds an is_favourite integer column to search_history, giving existing and new rows 0 by
 * default.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration53to54 : Migration(53, 54) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE search_history ADD column is_favourite INTEGER DEFAULT 0 NOT NULL")
    }
}
