/*
 * Drops remote_config and its rows. Without IF EXISTS, a missing table makes this migration throw.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration31to32 : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE remote_config")
    }
}
