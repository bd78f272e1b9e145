/*
 * Rebuilds travel_card to add expiry_date, is_loss_guaranteed and state. It copies the five
 * existing columns, drops the old table and renames the copy.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration47to48 : Migration(47, 48) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE travel_card_new (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "pan TEXT NOT NULL, " +
            "bearer_id TEXT NOT NULL, " +
            "custom_name TEXT, " +
            "added TEXT NOT NULL, " +
            "expiry_date TEXT, " +
            "is_loss_guaranteed INTEGER DEFAULT 0 NOT NULL, " +
            "state TEXT DEFAULT 'ACTIVE' NOT NULL" +
            ")")
        // Columns not listed take their defaults, so every copied card gets a null expiry_date,
        // is_loss_guaranteed 0 and state 'ACTIVE'.
        database.execSQL("INSERT INTO travel_card_new (id, pan, bearer_id, custom_name, added) " +
            "SELECT id, pan, bearer_id, custom_name, added FROM travel_card")
        database.execSQL("DROP TABLE travel_card")
        database.execSQL("ALTER TABLE travel_card_new RENAME TO travel_card")
        // The pan index was dropped with the old table and is rebuilt here on the renamed one.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_travel_card_pan ON travel_card (pan)")
    }
}
