/*
 * Rebuilds travel_filter for schema 51 by creating a replacement table, copying into it, dropping
 * the old table, renaming the replacement into place and restoring the via_id index. The order
 * matters: the copy reads travel_filter before it is dropped, and the rename only succeeds once
 * the old name is free. The new table has both distance columns as NOT NULL, and via_id points at
 * searchable_location and becomes NULL when that location is deleted.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration50to51 : Migration(50, 51) {
    /**
     * At most one row survives the copy, because LIMIT 1 without ORDER BY keeps whichever row
     * SQLite returns first. Every copied row gets 1000 as address_to_stop_max_distance and 3000 as
     * address_to_stop_max_bike_distance, whatever the old row held.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Create the new table
        database.execSQL(
            "CREATE TABLE travel_filter_new (" +
                    "db_id INTEGER NOT NULL, " +
                    "via_id INTEGER, " +
                    "address_to_stop_travel_method INTEGER, " +
                    "address_to_stop_max_distance INTEGER NOT NULL, " +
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
                    "FOREIGN KEY(via_id) REFERENCES searchable_location(id) " +
                    "ON UPDATE NO ACTION ON DELETE SET NULL, " +
                    "PRIMARY KEY(db_id)" +
                    ")"
        )

        // Copy data from old table, only keeping first row, using fixed values for the max distance columns
        database.execSQL(
            "INSERT INTO travel_filter_new (" +
                    "db_id, via_id, address_to_stop_travel_method, address_to_stop_max_distance, " +
                    "address_to_stop_max_bike_distance, include_metro, include_bus, " +
                    "include_commuter_train, include_boat, include_tram, include_light_rail, " +
                    "include_local_traffic, excluded_lines, lines_exclude, nbr_max_changes, " +
                    "extra_time, extra_via_time" +
                    ") " +
                    "SELECT " +
                    "db_id, via_id, address_to_stop_travel_method, " +
                    "1000, " + // address_to_stop_max_distance
                    "3000, " + // address_to_stop_max_bike_distance
                    "include_metro, include_bus, include_commuter_train, include_boat, " +
                    "include_tram, include_light_rail, include_local_traffic, excluded_lines, " +
                    "lines_exclude, nbr_max_changes, extra_time, extra_via_time " +
                    "FROM travel_filter LIMIT 1"
        )

        // Drop old table and its index
        database.execSQL("DROP TABLE travel_filter")
        // SQLite removes a table's indexes when the table is dropped, so IF EXISTS keeps this
        // statement from failing once the index is already gone; the same name is then reused for
        // the index on the renamed table.
        database.execSQL("DROP INDEX IF EXISTS index_travel_filter_via_id")

        // Rename new table
        database.execSQL("ALTER TABLE travel_filter_new RENAME TO travel_filter")

        // Recreate index
        database.execSQL("CREATE INDEX IF NOT EXISTS index_travel_filter_via_id ON travel_filter(via_id)")
    }
}
