/*
 * Creates the travel_card table, whose id comes from AUTOINCREMENT. The unique index on pan means
 * inserting a second card with the same pan fails with a constraint error.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration36to37 : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS travel_card (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, pan TEXT NOT NULL, bearer_id TEXT NOT NULL, custom_name TEXT, added TEXT NOT NULL)")
        database.execSQL("CREATE UNIQUE INDEX index_travel_card_pan ON travel_card(pan)")
    }
}
