/*
 * Creates the line table, keyed by a plain INTEGER PRIMARY KEY id without AUTOINCREMENT;
 * designation, transport_mode and updated are required, while name and group_of_lines may be null.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration45to46 : Migration(45, 46) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // create table for line
        database.execSQL(
            "CREATE TABLE line (id INTEGER PRIMARY KEY NOT NULL," +
                " name TEXT," +
                "designation TEXT NOT NULL," +
                " transport_mode TEXT NOT NULL," +
                "group_of_lines TEXT," +
                "updated INTEGER NOT NULL)",
        )
    }
}
