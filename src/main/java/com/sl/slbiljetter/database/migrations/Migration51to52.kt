/*
 * Adds purchased_order and purchased_item tables for schema 52, where each item row refers to an
 * order by order_id and is deleted along with it, and drops ticket_pushed_right.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration51to52 : Migration(51, 52) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The child table is created before its parent; SQLite accepts this because foreign keys
        // are only checked when rows are written.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS purchased_item (" +
                "purchased_item_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "purchased_order_id TEXT NOT NULL, " +
                "ticket_id TEXT NOT NULL, " +
                "FOREIGN KEY(purchased_order_id) REFERENCES purchased_order(order_id) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS purchased_order (" +
                "order_id TEXT PRIMARY KEY NOT NULL)",
        )
        // ticket_pushed_right must exist, since DROP TABLE without IF EXISTS raises an error
        // otherwise.
        database.execSQL("DROP TABLE ticket_pushed_right")
    }
}
