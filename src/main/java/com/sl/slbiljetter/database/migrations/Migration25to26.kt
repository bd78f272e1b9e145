/*
 * Creates travel_filter, one row per saved filter keyed by db_id. The six transport-mode flags and
 * the two line flags are NOT NULL. The via stop, the walking and cycling limits, the bike speed,
 * the line list, the change limit and the extra time may be NULL.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration25to26 : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addTravelFilterTable(database)
    }

    private fun addTravelFilterTable(db: SupportSQLiteDatabase) {
        // With IF NOT EXISTS, an already present travel_filter keeps its definition and the
        // statement does not fail.
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS travel_filter (
                db_id INTEGER NOT NULL, 
                via_id INTEGER, via_name TEXT, 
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
                lines TEXT,
                lines_include INTEGER NOT NULL,
                lines_exclude INTEGER NOT NULL,
                nbr_max_changes INTEGER,
                extra_time INTEGER, 
                PRIMARY KEY (db_id)
                )
            """.trimIndent()
        )
    }
}
