/*
 * Rebuilds two tables in turn. travel_filter gains a foreign key from via_id to
 * searchable_location plus an index on via_id, and searchable_location loses its via column. Each
 * rebuild creates a new table, copies rows, drops the old table and renames the copy, and each
 * index is created again after its rename because dropping a table removes its indexes.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration44to45 : Migration(44, 45) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Deleting the referenced location sets via_id to NULL instead of deleting the filter. The
        // reference names searchable_location, which still resolves after that table is rebuilt
        // below.
        database.execSQL(
            "CREATE TABLE travel_filter_new (" +
                "db_id INTEGER NOT NULL, " +
                "via_id INTEGER, " +
                "address_to_stop_travel_method INTEGER, " +
                "address_to_stop_max_distance INTEGER NOT NULL, " +
                "address_to_stop_min_bike_distance INTEGER NOT NULL, " +
                "address_to_stop_max_bike_distance INTEGER NOT NULL, " +
                "include_metro INTEGER NOT NULL, " +
                "include_bus INTEGER NOT NULL, " +
                "include_commuter_train INTEGER NOT NULL, " +
                "include_boat INTEGER NOT NULL, " +
                "include_tram INTEGER NOT NULL, " +
                "include_light_rail INTEGER NOT NULL, " +
                "include_local_traffic INTEGER NOT NULL, " +
                "excluded_lines TEXT, " +
                "lines_exclude INTEGER NOT NULL, " +
                "nbr_max_changes INTEGER, " +
                "extra_time INTEGER, " +
                "extra_via_time INTEGER NOT NULL, " +
                "FOREIGN KEY(via_id) REFERENCES searchable_location(id) ON UPDATE NO ACTION ON DELETE SET NULL, " +
                "PRIMARY KEY(db_id))",
        )
        // LIMIT 1 copies at most one row, so any further travel_filter rows are gone once the old
        // table is dropped; the copied row's distances again become 1000, 3000 and 5000.
        database.execSQL(
            "INSERT INTO travel_filter_new (" +
                "db_id, via_id, address_to_stop_travel_method, " +
                "address_to_stop_max_distance, address_to_stop_min_bike_distance, " +
                "address_to_stop_max_bike_distance, include_metro, include_bus, " +
                "include_commuter_train, include_boat, include_tram, include_light_rail, " +
                "include_local_traffic, excluded_lines, lines_exclude, nbr_max_changes, " +
                "extra_time, extra_via_time) " +
                "SELECT db_id, via_id, address_to_stop_travel_method, 1000, 3000, 5000, " +
                "include_metro, include_bus, include_commuter_train, include_boat, " +
                "include_tram, include_light_rail, include_local_traffic, excluded_lines, " +
                "lines_exclude, nbr_max_changes, extra_time, extra_via_time " +
                "FROM travel_filter LIMIT 1",
        )
        database.execSQL("DROP TABLE travel_filter")
        database.execSQL("DROP INDEX IF EXISTS index_travel_filter_via_id")
        database.execSQL("ALTER TABLE travel_filter_new RENAME TO travel_filter")
        // An index on via_id helps the lookup SQLite makes in travel_filter when a
        // searchable_location row is deleted and SET NULL applies.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_travel_filter_via_id ON travel_filter(via_id)")

        // Also fix searchable_location
        database.execSQL(
            "CREATE TABLE searchable_location_new " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "place_id TEXT NOT NULL, " +
                "site_id INTEGER, " +
                "name TEXT, " +
                "lat TEXT NOT NULL, " +
                "lon TEXT NOT NULL, " +
                "type INTEGER NOT NULL, " +
                "address TEXT, " +
                "used_date INTEGER NOT NULL)",
        )
        // The via column is left out of both lists and so is dropped. Ids are copied unchanged, so
        // travel_filter.via_id, search_history and favourite_location keep pointing at the same
        // rows.
        database.execSQL(
            "INSERT INTO searchable_location_new " +
                "(id, place_id, site_id, name, lat, lon, type, address, used_date) " +
                "SELECT id, place_id, site_id, name, lat, lon, type, address, used_date " +
                "FROM searchable_location",
        )
        database.execSQL("DROP TABLE searchable_location")
        database.execSQL("ALTER TABLE searchable_location_new RENAME TO searchable_location")
        // The unique place_id index was removed with the dropped table, so it is created again on
        // the renamed one.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_searchable_location_place_id ON  searchable_location(place_id)")
    }
}
