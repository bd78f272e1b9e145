/*
 * Creates the ticket_pushed_right table, which links a ticket_id to a pushed_from_ticket_id with a
 * pending integer and an inserted text value; IF NOT EXISTS makes the statement do nothing when
 * the table is already there.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration38to39 : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT " +
                "EXISTS ticket_pushed_right (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " ticket_id TEXT NOT NULL," +
                " pushed_from_ticket_id TEXT NOT NULL," +
                " pending INTEGER NOT NULL," +
                " inserted TEXT NOT NULL)",
        )
    }
}
