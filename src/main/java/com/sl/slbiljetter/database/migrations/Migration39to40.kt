/*
 * Rebuilds searchable_location so that place_id is NOT NULL and unique, and moves favourites into
 * a new favourite_location table next to a new search_history table. Deduplicated rows go into
 * searchable_location_new first, favourites are then copied from the old table, and only after
 * that is the old table dropped and the new one renamed. Both new tables reference
 * searchable_location by name, which after the rename is the rebuilt table.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration39to40 : Migration(39, 40) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `searchable_location_new`" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " place_id TEXT NOT NULL," +
                " site_id INTEGER," +
                " name TEXT," +
                " custom_name TEXT," +
                " lat TEXT NOT NULL," +
                " lon TEXT NOT NULL," +
                " type INTEGER NOT NULL," +
                " address TEXT," +
                " favorite INTEGER NOT NULL," +
                " via INTEGER NOT NULL," +
                " used_date INTEGER NOT NULL)",
        )
        // The unique index exists before the copy, so the copy must yield at most one row per
        // place_id or the insert fails; the index keeps its name and moves with the table through
        // the rename.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS index_searchable_location_place_id" +
                " ON searchable_location_new(place_id)",
        )
        // GROUP BY place_id with a bare id picks one row's id per place_id, so duplicates
        // collapse: if ids 3 and 7 share a place_id, only one of them is copied. Rows with a null
        // place_id are skipped because the new column rejects nulls.
        database.execSQL(
            "INSERT INTO searchable_location_new" +
                " (id, place_id, site_id, name, custom_name, lat, lon, type, address, favorite, via, used_date)" +
                " SELECT id, place_id, site_id, name, custom_name, lat, lon, type, address, favorite, via, used_date" +
                " FROM searchable_location" +
                " WHERE id IN (SELECT id FROM searchable_location GROUP BY place_id)" +
                " AND place_id IS NOT NULL",
        )

        // search_history starts empty, and a row is deleted when either of its referenced
        // locations is deleted.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS search_history" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " from_location_id INTEGER NOT NULL," +
                " to_location_id INTEGER NOT NULL,FOREIGN KEY(from_location_id)" +
                " REFERENCES searchable_location(id) ON UPDATE NO ACTION ON DELETE CASCADE," +
                " FOREIGN KEY(to_location_id) REFERENCES searchable_location(id)" +
                " ON UPDATE NO ACTION ON DELETE CASCADE)",
        )

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS favourite_location" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " priority INTEGER NOT NULL," +
                " location INTEGER NOT NULL," +
                "priority_lines TEXT NOT NULL," +
                " custom_name TEXT NOT NULL," +
                " FOREIGN KEY(location) REFERENCES searchable_location(id)" +
                " ON UPDATE NO ACTION ON DELETE CASCADE)",
        )
        // The unique index on location allows at most one favourite per location id.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_favourite_location_location ON favourite_location(location)")
        // Must run before the old table is dropped, since favorite exists only there. Each
        // favourite gets priority 1, empty priority_lines and its name (or '' when null) as
        // custom_name, only copied location ids are used, and GROUP BY name keeps one per name.
        database.execSQL(
            "INSERT INTO favourite_location" +
                " (priority, location, priority_lines, custom_name)" +
                " SELECT 1 as priority, id as location, '' as priority_lines, COALESCE(name, '')" +
                " FROM searchable_location" +
                " WHERE place_id IN (SELECT place_id FROM searchable_location WHERE favorite )" +
                " AND id IN (SELECT id FROM searchable_location_new)" +
                " GROUP BY name",
        )
        // Ids were copied unchanged, so favourite_location.location values still match rows in the
        // renamed table.
        database.execSQL("DROP TABLE searchable_location")
        database.execSQL("ALTER TABLE searchable_location_new RENAME TO searchable_location ")
    }
}
