/*
 * Replaces products with a table whose parent_offering_id references ticket_offerings_groups and
 * cascades deletes, then adds a tickle column to ticket_bundle.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object Migration48to49 : Migration(48, 49) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE products_new (" +
            "id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
            "product_code TEXT NOT NULL, " +
            "price_in_minor_unit INTEGER NOT NULL, " +
            "traveller_category TEXT NOT NULL, " +
            "can_be_dormant INTEGER NOT NULL, " +
            "parent_offering_id INTEGER NOT NULL, " +
            "is_sl_app_product INTEGER NOT NULL, " +
            "is_sl_card_product INTEGER NOT NULL, " +
            "max_allowed INTEGER NOT NULL, " +
            "FOREIGN KEY(parent_offering_id) " +
            "REFERENCES ticket_offerings_groups(ticket_offering_id) " +
            "ON UPDATE NO ACTION ON DELETE CASCADE " +
            ")")
        // No rows are copied into products_new, so products is empty after this migration.
        database.execSQL("DROP TABLE products")
        database.execSQL("ALTER TABLE products_new RENAME TO products")
        // This index on the foreign key column lets a delete of a ticket offering group find its
        // products for the cascade.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_products_parent_offering_id ON products (parent_offering_id)")
        // Existing bundles get '' for tickle, the default that a NOT NULL added column needs.
        database.execSQL("ALTER TABLE ticket_bundle ADD COLUMN tickle TEXT NOT NULL DEFAULT ''")
    }
}
