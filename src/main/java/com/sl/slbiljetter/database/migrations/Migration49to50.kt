/*
 * Moves the Room database from schema 49 to 50 by adding a loss_guarantee_holder table with one
 * row per bearer_id, holding an active flag and an updated text value.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration49to50 : Migration(49, 50) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS loss_guarantee_holder (" +
                    "bearer_id TEXT NOT NULL, " +
                    "active INTEGER NOT NULL, " +
                    "updated TEXT NOT NULL, " +
                    "PRIMARY KEY (bearer_id)" +
                    ")"
        )
    }
}
