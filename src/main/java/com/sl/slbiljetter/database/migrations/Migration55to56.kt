/*
 * Empties trip_search_cache for schema 56 while keeping its structure, so no rows cached before
 * the upgrade remain.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration55to56 : Migration(55, 56) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM trip_search_cache")
    }
}
