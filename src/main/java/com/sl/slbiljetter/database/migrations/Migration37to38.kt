/*
 * Adds max_allowed to products as NOT NULL with default 0, and every existing product row takes
 * that value.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration37to38 : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE products ADD COLUMN max_allowed INTEGER DEFAULT 0 NOT NULL")
    }
}
