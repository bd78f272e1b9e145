/*
 * Rebuilds products with two more NOT NULL flag columns, is_sl_app_product and is_sl_card_product.
 * The table is dropped rather than altered, so every stored product row is lost.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration24to25 : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        recreateProductsTable(database)
    }

    private fun recreateProductsTable(database: SupportSQLiteDatabase) {
        // Dropping the table also drops its index, which is why the index is created again after
        // the CREATE.
        database.execSQL("DROP TABLE IF EXISTS products")
        database.execSQL(
            """
             CREATE TABLE IF NOT EXISTS products(
                is_sl_app_product INTEGER NOT NULL, 
                is_sl_card_product INTEGER NOT NULL, 
                external_product_bundle_id INTEGER NOT NULL,
                product_code TEXT NOT NULL, 
                price_in_minor_unit INTEGER NOT NULL, 
                traveller_category TEXT NOT NULL, 
                can_be_dormant INTEGER NOT NULL, 
                parent_offering_id INTEGER NOT NULL, 
                PRIMARY KEY(external_product_bundle_id), 
                FOREIGN KEY(parent_offering_id) REFERENCES ticket_offerings_groups(ticket_offering_id) ON UPDATE NO ACTION ON DELETE CASCADE 
            )
            """.trimIndent()
        )
        // Indexes the foreign key column that ON DELETE CASCADE searches when an offering group is
        // deleted.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_products_parent_offering_id ON products (parent_offering_id)")
    }
}
