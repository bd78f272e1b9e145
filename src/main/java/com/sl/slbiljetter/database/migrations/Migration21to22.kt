/*
 * Drops advanced_search_options, address_lat_lon_coords and settings with all their rows. IF
 * EXISTS lets each drop succeed when that table is already absent.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration21to22 : Migration(21, 22) {
    override fun migrate(db: SupportSQLiteDatabase) {
        dropTablesLikeTheyAreHot(db)
    }

    private fun dropTablesLikeTheyAreHot(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS advanced_search_options")
        db.execSQL("DROP TABLE IF EXISTS address_lat_lon_coords")
        db.execSQL("DROP TABLE IF EXISTS settings")
    }
}
