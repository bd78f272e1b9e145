/*
 * Rebuilds travel_filter so that db_id autoincrements and each row gains an is_default flag, then
 * adds search_history. SQLite's ALTER TABLE cannot redefine a primary key in place. So the rebuild
 * creates travel_filter_new, copies the shared columns, drops the old table and renames the new
 * one. search_history refers to a filter and to locations only by id, with no foreign keys, so
 * deleting a filter leaves its history rows in place.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration32to33 : Migration(32, 33) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Copied db_id values are kept. AUTOINCREMENT then gives new rows ids above the largest
        // ever used, so a deleted filter's id is never reused.
        createTravelFilterTable(database)
        createSearchHistoryTable(database)
    }

    /**
     * The copy names its columns explicitly. lines and lines_include are left out and vanish with
     * the DROP, while is_default gets 0 on every copied row.
     */
    private fun createTravelFilterTable(database: SupportSQLiteDatabase) {
        // Create the new table with an autoincrementing db_id and an is_default column
        database.execSQL(
            """
                CREATE TABLE travel_filter_new (
                db_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, 
                via_id INTEGER, 
                via_name TEXT, 
                address_to_stop_travel_method INTEGER, 
                address_to_stop_max_distance INTEGER, 
                stop_to_address_travel_method INTEGER, 
                stop_to_address_max_distance INTEGER, 
                transport_bike_speed INTEGER, 
                include_metro INTEGER NOT NULL, 
                include_bus INTEGER NOT NULL, 
                include_commuter_train INTEGER NOT NULL, 
                include_boat INTEGER NOT NULL, 
                include_tram INTEGER NOT NULL, 
                include_light_rail INTEGER NOT NULL, 
                include_local_traffic INTEGER NOT NULL, 
                excluded_lines TEXT, 
                lines_exclude INTEGER NOT NULL, 
                nbr_max_changes INTEGER,
                extra_time INTEGER, 
                extra_via_time INTEGER NOT NULL, 
                is_default INTEGER DEFAULT 0 NOT NULL
                )
                """.trimIndent()
        )
        // Insert data to new table
        database.execSQL(
            """
                INSERT INTO travel_filter_new (
                db_id, 
                via_id, 
                via_name, 
                address_to_stop_travel_method, 
                address_to_stop_max_distance, 
                stop_to_address_travel_method, 
                stop_to_address_max_distance, 
                transport_bike_speed, 
                include_metro, 
                include_bus, 
                include_commuter_train, 
                include_boat, 
                include_tram, 
                include_light_rail, 
                include_local_traffic, 
                excluded_lines, 
                lines_exclude, 
                nbr_max_changes, 
                extra_time, 
                extra_via_time
                ) SELECT 
                db_id, 
                via_id, 
                via_name, 
                address_to_stop_travel_method, 
                address_to_stop_max_distance, 
                stop_to_address_travel_method, 
                stop_to_address_max_distance, 
                transport_bike_speed, 
                include_metro, 
                include_bus, 
                include_commuter_train, 
                include_boat, 
                include_tram, 
                include_light_rail, 
                include_local_traffic, 
                excluded_lines, 
                lines_exclude, 
                nbr_max_changes, 
                extra_time, 
                extra_via_time
                FROM travel_filter """.trimIndent()
        )
        // Delete the old table
        database.execSQL("DROP TABLE travel_filter")
        // Rename the NEW table to the name we actually want
        database.execSQL("ALTER TABLE travel_filter_new RENAME TO travel_filter")
    }

    /**
     * travel_filter_id is NOT NULL while both location ids may be NULL. IF NOT EXISTS leaves an
     * existing search_history untouched.
     */
    private fun createSearchHistoryTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS search_history(
                id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                travel_filter_id INTEGER NOT NULL,  
                from_location_id INTEGER, 
                to_location_id INTEGER
                )
            """.trimIndent()
        )
    }
}
