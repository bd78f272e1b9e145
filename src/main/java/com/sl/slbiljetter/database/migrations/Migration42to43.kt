/*
 * Rebuilds travel_filter through a new table that has the earlier columns except is_default, which
 * the CREATE leaves out and the INSERT does not copy. Each row keeps its db_id, the old table is
 * dropped and the copy is renamed into its place.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration42to43 : Migration(42, 43) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This table has no is_default column, so each row's value for it is lost once the old
        // table is dropped.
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
                "PRIMARY KEY(db_id))",
        )
        // As in the 35 to 36 step, the three distance columns get 1000, 3000 and 5000 for every
        // row instead of their stored values, so a filter that held other distances comes back
        // with these.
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
                "FROM travel_filter",
        )
        // The copy must finish before this drop, because the INSERT reads travel_filter.
        database.execSQL("DROP TABLE travel_filter")
        database.execSQL("ALTER TABLE travel_filter_new RENAME TO travel_filter")
    }
}
