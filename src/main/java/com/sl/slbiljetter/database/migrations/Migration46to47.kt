/*
 * Creates trip_search_cache, which stores a text value and an integer timestamp per cache_key; the
 * unique index allows only one row for each cache_key.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration46to47 : Migration(46, 47) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE trip_search_cache (id INTEGER PRIMARY KEY AUTOINCREMENT, cache_key TEXT NOT NULL, value TEXT NOT NULL,timestamp INTEGER NOT NULL)")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_trip_search_cache_cache_key ON trip_search_cache(cache_key)")
    }
}
