/*
 * Adds four notification tables for schema 57. expiry_notifiable_product and
 * notification_time_config are each keyed by product_code, and scheduled_notification_alarm stores
 * alarm rows with a request code, a valid_to value, an intent action and a silent flag.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration56to57 : Migration(56, 57) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS expiry_notifiable_product (" +
                "product_code TEXT PRIMARY KEY NOT NULL)",
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS scheduled_notification_alarm (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "request_code INTEGER NOT NULL, " +
                "product_code TEXT NOT NULL, " +
                "valid_to TEXT NOT NULL, " +
                "intent_action TEXT NOT NULL, " +
                "is_silent INTEGER NOT NULL)",
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS notification_time_config (" +
                "product_code TEXT PRIMARY KEY NOT NULL)",
        )
        // Each duration row references notification_time_config by parent_product_code and is
        // removed when its config row is deleted; that parent table is created by the statement
        // just above.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS notification_duration_before_expiry (" +
                "duration_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "parent_product_code TEXT NOT NULL, " +
                "duration_to_expiry TEXT NOT NULL, " +
                "FOREIGN KEY(parent_product_code) REFERENCES notification_time_config(product_code) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE )",
        )
    }
}
