/*
 * Replaces trip_search_cache for schema 53 by dropping and recreating it, so every cached trip
 * search is lost. The new table ties departure_id and destination_id to searchable_location with
 * ON DELETE CASCADE, so deleting a location deletes its cache rows, and cache_key is kept unique.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration52to53 : Migration(52, 53) {

    /**
     * The drop has no IF EXISTS, so trip_search_cache must exist; the plain CREATE TABLE that
     * follows then relies on the name being free.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Drop the old trip_search_cache
        database.execSQL("DROP TABLE trip_search_cache")

        // Recreate table with foreign keys (cascade delete)
        database.execSQL(
            "CREATE TABLE trip_search_cache (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "cache_key TEXT NOT NULL," +
                    "data TEXT NOT NULL," +
                    "departure_id INTEGER NOT NULL," +
                    "destination_id INTEGER NOT NULL," +
                    "travel_filter TEXT," +
                    "timestamp INTEGER NOT NULL," +
                    "FOREIGN KEY (departure_id) REFERENCES searchable_location(id) ON DELETE CASCADE," +
                    "FOREIGN KEY (destination_id) REFERENCES searchable_location(id) ON DELETE CASCADE" +
                    ")"
        )

        // Unique index on cache_key
        database.execSQL(
            "CREATE UNIQUE INDEX index_trip_search_cache_key " +
                    "ON trip_search_cache (cache_key)"
        )

        // Non-unique indexes on foreign keys
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_trip_search_cache_key_departure_id " +
                    "ON trip_search_cache(departure_id)"
        )
        // Indexes on both foreign key columns let the cascade find matching cache rows without
        // scanning the whole table when a location is deleted.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS index_trip_search_cache_key_destination_id " +
                    "ON trip_search_cache(destination_id)"
        )
    }
}
