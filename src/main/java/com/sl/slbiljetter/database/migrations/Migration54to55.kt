/*
 * Creates the latest_purchase table for schema 55, holding a product code, counts of adult and
 * reduced travellers and an is_reduced flag, with ids assigned by AUTOINCREMENT.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration54to55 : Migration(54, 55) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS latest_purchase (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "product_code TEXT NOT NULL, " +
                "no_of_adults INTEGER NOT NULL, " +
                "no_of_reduced INTEGER NOT NULL, " +
                "is_reduced INTEGER NOT NULL)",
        )
    }
}
