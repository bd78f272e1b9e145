/*
 * Existing rows get NULL in the new column because it has no default. Running the statement a
 * second time fails, since the column then already exists.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds place_id column to searchable_location.
 */
object Migration26to27 : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addPlaceIdColumn(database)
    }

    private fun addPlaceIdColumn(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
                ALTER TABLE searchable_location 
                ADD COLUMN place_id TEXT""".trimIndent()
        )
    }
}
