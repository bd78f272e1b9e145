/*
 * Moves straight from version 22 to 24 by adding payment_provider. Its rows are keyed by the pair
 * agreement_reference and card_number, so one card number may appear under several agreements.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration22to24 : Migration(22, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {
        createReloadCard(db)
    }

    private fun createReloadCard(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS payment_provider(
                added_date INTEGER NOT NULL,  
                agreement_reference TEXT NOT NULL, 
                card_number TEXT NOT NULL, 
                PRIMARY KEY (agreement_reference, card_number))
            """.trimIndent()
        )
    }
}
