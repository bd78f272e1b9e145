/*
 * Rebuilds searchable_location by copying every row into a new table, dropping the old one and
 * renaming the copy.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration41to42 : Migration(41, 42) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // drop custom_name and favorite from searchable_location
        database.execSQL(
            "CREATE TABLE searchable_location_new" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " place_id TEXT NOT NULL," +
                " site_id INTEGER," +
                " name TEXT," +
                " lat TEXT NOT NULL," +
                " lon TEXT NOT NULL," +
                " type INTEGER NOT NULL," +
                " address TEXT," +
                " via INTEGER NOT NULL," +
                " used_date INTEGER NOT NULL)",
        )
        // Ids are copied as they are, so favourite_location and search_history rows that point at
        // them still match after the rename.
        database.execSQL(
            "INSERT INTO searchable_location_new " +
                "(id, place_id, site_id, name, lat, lon, type, address, via, used_date)" +
                " SELECT id, place_id, site_id, name, lat, lon, type, address, via, used_date" +
                " FROM searchable_location",
        )
        database.execSQL("DROP TABLE searchable_location")
        database.execSQL("ALTER TABLE searchable_location_new RENAME TO searchable_location")
        // Dropping the old table also removed its unique place_id index, so the index is created
        // again on the renamed table; the copied rows are already unique by place_id, because the
        // 39 to 40 step enforced it.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_searchable_location_place_id ON  searchable_location(place_id)")
    }
}
