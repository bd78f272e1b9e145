/*
 * Replaces the ticket storage schema without carrying data across. ticket_bundle and
 * product_bundle are dropped and recreated, offerings is dropped, ticket_offerings_groups and
 * products are created, and the old tickets table is dropped. migrate builds ticket_bundle before
 * product_bundle and ticket_offerings_groups before products, so each foreign key names a table
 * that already exists. Child rows cascade away when their bundle or offering group is deleted.
 */
package com.sl.slbiljetter.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration20to21 : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateTicketBundle(db)
        migrateTicketOfferings(db)
        migrateProductBundle(db)
        migrateProducts(db)
        migrateTickets(db)
    }

    /**
     * Unlike the other tables here, products is not dropped first, so an existing products table
     * keeps its definition and rows.
     */
    private fun migrateProducts(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS products (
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
        // Indexes the foreign key column that ON DELETE CASCADE looks up when an offering group is
        // removed.
        db.execSQL("CREATE INDEX IF NOT EXISTS index_products_parent_offering_id ON products (parent_offering_id)")
    }

    private fun migrateProductBundle(db: SupportSQLiteDatabase) {
        // Dropping first means the CREATE below always applies this definition rather than being
        // skipped by IF NOT EXISTS.
        db.execSQL("DROP TABLE IF EXISTS product_bundle")
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS product_bundle (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                product_code TEXT NOT NULL, 
                quantity INTEGER NOT NULL, 
                ticket_bundle_id INTEGER NOT NULL, 
                FOREIGN KEY(ticket_bundle_id) REFERENCES ticket_bundle(id) ON UPDATE NO ACTION ON DELETE CASCADE 
                )
            """.trimIndent()
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS index_product_bundle_ticket_bundle_id ON product_bundle (ticket_bundle_id)")
    }

    private fun migrateTicketBundle(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS ticket_bundle")
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS ticket_bundle (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                    bearer_id TEXT NOT NULL, 
                    ticket_id TEXT NOT NULL, 
                    issue_state TEXT NOT NULL, 
                    issue_time TEXT NOT NULL, 
                    mtb TEXT, 
                    keyId TEXT NOT NULL,
                    deviceKey TEXT NOT NULL, 
                    price_in_minor_unit INTEGER NOT NULL, 
                    valid_from TEXT, 
                    valid_to TEXT
                )
            """.trimIndent()
        )
        // Unique, so two bundles cannot share a ticket_id, and a duplicate insert fails.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ticket_bundle_ticket_id ON ticket_bundle (ticket_id)")
    }

    private fun migrateTicketOfferings(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS offerings")
        db.execSQL(
            """
                CREATE TABLE IF NOT EXISTS ticket_offerings_groups (
                ticket_offering_id INTEGER NOT NULL, 
                validity_period TEXT NOT NULL, 
                validity_period_type TEXT NOT NULL, 
                zones TEXT NOT NULL, 
                PRIMARY KEY(ticket_offering_id)
                )
            """.trimIndent()
        )
    }

    private fun migrateTickets(db: SupportSQLiteDatabase) {
        // Removes the tickets table together with every ticket row converted by earlier
        // migrations.
        db.execSQL("DROP TABLE IF EXISTS tickets")
    }
}
