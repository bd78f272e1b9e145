/*
 * Creates remote_config, a store of non-null text pairs. key is the primary key, so each key holds
 * a single value. IF NOT EXISTS leaves an existing table untouched.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration27to28 : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addRemoteConfigTable(database)
    }

    private fun addRemoteConfigTable(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS remote_config (
                key TEXT NOT NULL,
                value TEXT NOT NULL,
                PRIMARY KEY (key)
                )""".trimIndent()
        )
    }
}
