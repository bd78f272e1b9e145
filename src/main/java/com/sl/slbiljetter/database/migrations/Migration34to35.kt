/*
 * Adds a nullable last_activation_date text column to ticket_bundle, so every existing bundle
 * reads NULL there until it is written.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration34to35 : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ticket_bundle ADD COLUMN last_activation_date TEXT")
    }
}
