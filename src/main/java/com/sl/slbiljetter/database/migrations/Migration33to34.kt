/*
 * Adds two NOT NULL columns to ticket_offerings_groups. SQLite needs a default when a NOT NULL
 * column is added, so existing rows read max_allowed 0 and product_categories '[]'.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration33to34 : Migration(33, 34) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ticket_offerings_groups ADD COLUMN max_allowed INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE ticket_offerings_groups ADD COLUMN product_categories TEXT DEFAULT '[]' NOT NULL")
    }
}
