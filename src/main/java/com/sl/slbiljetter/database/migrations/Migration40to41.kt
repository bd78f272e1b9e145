/*
 * Drops search_history and creates it again with the same columns and cascading foreign keys to
 * searchable_location, so every stored search from the previous version is discarded.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration40to41 : Migration(40, 41) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Recreate search_history from scratch with the expected schema
        database.execSQL("DROP TABLE IF EXISTS search_history")

        // IF NOT EXISTS never skips this statement, because the table was just dropped.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS search_history" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " from_location_id INTEGER NOT NULL," +
                " to_location_id INTEGER NOT NULL,FOREIGN KEY(from_location_id)" +
                " REFERENCES searchable_location(id) ON UPDATE NO ACTION ON DELETE CASCADE," +
                " FOREIGN KEY(to_location_id) REFERENCES searchable_location(id)" +
                " ON UPDATE NO ACTION ON DELETE CASCADE)",
        )
    }
}
