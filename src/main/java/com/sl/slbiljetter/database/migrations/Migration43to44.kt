/*
 * Rebuilds search_history with the same columns and cascading foreign keys, and adds an index on
 * each foreign key column. Rows are copied with their ids and the indexes are built on the new
 * table; then the old table is dropped and the new one renamed.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration43to44 : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE search_history_new (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "from_location_id INTEGER NOT NULL, " +
                "to_location_id INTEGER NOT NULL," +
                "FOREIGN KEY (from_location_id) REFERENCES searchable_location(id) ON DELETE CASCADE," +
                "FOREIGN KEY (to_location_id) REFERENCES searchable_location(id) ON DELETE CASCADE)",
        )
        database.execSQL("INSERT INTO search_history_new (id, from_location_id, to_location_id) SELECT id, from_location_id, to_location_id FROM search_history")
        // Because these indexes are created on search_history_new, they stay with it through the
        // rename and end up on search_history under these names.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_search_history_from_location_id ON search_history_new(from_location_id)")
        database.execSQL("CREATE INDEX IF NOT EXISTS index_search_history_to_location_id ON search_history_new(to_location_id)")
        database.execSQL("DROP TABLE search_history")
        database.execSQL("ALTER TABLE search_history_new RENAME TO search_history")
    }
}
