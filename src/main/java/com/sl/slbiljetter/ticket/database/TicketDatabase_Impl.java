package com.sl.slbiljetter.ticket.database;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import expiry.ExpiryNotificationDao;

import sql.SqlExecutor;

import p7.g_2;
import p7.n_2;
import p7.q_2;
import p7.u_2;

import converter.TypeConverterHolder;

import dao.AlarmDao;
import dao.CategoryDao;
import dao.CategoryDaoImpl;
import dao.DeviceKeyDao;
import dao.LossGuaranteeDao;
import dao.LossGuaranteeDaoImpl;
import dao.NotificationTimeDao;
import dao.NotificationTimeDaoImpl;
import dao.ProductBundleDao;
import dao.ProductBundleDaoImpl;
import dao.ProductDao;
import dao.ProductDaoImpl;
import dao.PurchasedItemDao;
import dao.PurchasedItemDaoImpl;
import dao.PurchasedOrderDao;
import dao.PurchasedOrderDaoImpl;
import dao.ExpiryNotificationDaoContract;
import dao.SubscriptionDao;
import dao.SubscriptionDaoImpl;
import dao.TicketBundleDao;
import dao.TicketBundleDaoHolder;
import dao.TicketBundleDaoImpl;
import dao.TicketBundleQueryA;
import dao.TicketBundleQueryB;
import dao.TicketBundleQueryC;
import dao.TravelCardDao;
import dao.TravelCardDaoImpl;
import dao.TravelCardTicketDao;
import dao.TravelCardTicketDaoImpl;

/**
 * Holds one lazily created instance per DAO type in volatile fields. Each instance is built at
 * most once through double-checked locking on this, and every getter locks the same monitor. e()
 * supplies the schema callbacks, and d() lists the tracked tables.
 */
public final class TicketDatabase_Impl extends TicketDatabase {
	public volatile TicketBundleDaoHolder ticketBundleDao;
	public volatile TravelCardDaoImpl travelCardDao;
	public volatile ProductDaoImpl productDao;
	public volatile PurchasedItemDaoImpl purchasedItemDao;
	public volatile PurchasedOrderDaoImpl purchasedOrderDao;
	public volatile ExpiryNotificationDao expiryNotificationDao;
	public volatile CategoryDaoImpl categoryDao;
	public volatile LossGuaranteeDaoImpl lossGuaranteeDao;
	public volatile ProductBundleDaoImpl productBundleDao;
	public volatile SubscriptionDaoImpl subscriptionDao;
	public volatile DeviceKeyDao deviceKeyDao;
	public volatile TravelCardTicketDaoImpl travelCardTicketDao;

	@Override
	public final v7.c_2 e(
		@NonNull g_2 dbConfig) {
		// The first string after the anonymous block is the same literal that a() writes into
		// room_master_table. When the schema changes, both literals must change together.
		u_2 roomOpenHelper = new u_2(dbConfig,
			new u_2.a_2(8) {
				@Override
				public final void a(@NonNull w7.b_2 db) {
					// Some parents are created after their children: products references
					// categories, and ticket_bundle references subscription_ticket. SQLite
					// resolves foreign-key targets when rows are written, not at CREATE TABLE, so
					// this order works and need not be sorted. All five product codes point at
					// categories.code with NO ACTION.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `products` (`product_code` TEXT NOT NULL, `type` TEXT NOT NULL," +
						" `zones` TEXT NOT NULL, `can_be_dormant` INTEGER NOT NULL," +
						" `price_in_minor_unit` INTEGER NOT NULL, `duration_type` TEXT NOT NULL," +
						" `period` TEXT NOT NULL, `period_type` TEXT NOT NULL," +
						" `is_sl_app_product` INTEGER NOT NULL, `is_sl_card_product` INTEGER NOT NULL," +
						" `category_code` TEXT NOT NULL, `group_category_code` TEXT," +
						" `traveller_category_code` TEXT NOT NULL, `sl_app_code` TEXT," +
						" `sl_card_code` TEXT, PRIMARY KEY(`product_code`)," +
						" FOREIGN KEY(`category_code`) REFERENCES `categories`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
						" FOREIGN KEY(`group_category_code`) REFERENCES `categories`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
						" FOREIGN KEY(`traveller_category_code`) REFERENCES `categories`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
						" FOREIGN KEY(`sl_app_code`) REFERENCES `categories`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION ," +
						" FOREIGN KEY(`sl_card_code`) REFERENCES `categories`(`code`) ON UPDATE NO ACTION ON DELETE NO ACTION )",
						"CREATE INDEX IF NOT EXISTS `index_products_category_code` ON `products` (`category_code`)",
						"CREATE INDEX IF NOT EXISTS `index_products_group_category_code` ON `products` (`group_category_code`)",
						"CREATE INDEX IF NOT EXISTS `index_products_traveller_category_code` ON `products` (`traveller_category_code`)");
					// ON DELETE CASCADE removes product_bundle rows together with their
					// ticket_bundle. product_code here has no foreign key, so it may name a code
					// that is absent from products.
					SqlExecutor.execute(db,
						"CREATE INDEX IF NOT EXISTS `index_products_sl_app_code` ON `products` (`sl_app_code`)",
						"CREATE INDEX IF NOT EXISTS `index_products_sl_card_code` ON `products` (`sl_card_code`)",
						"CREATE TABLE IF NOT EXISTS `product_bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `product_code` TEXT NOT NULL, `quantity` INTEGER NOT NULL," +
						" `ticket_bundle_id` INTEGER NOT NULL," +
						" FOREIGN KEY(`ticket_bundle_id`) REFERENCES `ticket_bundle`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE INDEX IF NOT EXISTS `index_product_bundle_ticket_bundle_id` ON `product_bundle` (`ticket_bundle_id`)");
					// Deleting a subscription_ticket row sets ticket_subscription_id to NULL here
					// and keeps the bundle. The unique index on that column allows at most one
					// bundle per subscription ticket. Any number of bundles may hold NULL, because
					// SQLite treats NULLs as distinct in a unique index. ticket_id is unique too,
					// so a second insert of the same ticket_id fails unless the writing statement
					// resolves the conflict.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `ticket_bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `bearer_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `issue_state` TEXT NOT NULL," +
						" `issue_time` TEXT NOT NULL, `mtb` TEXT, `price_in_minor_unit` INTEGER NOT NULL," +
						" `valid_from` TEXT, `valid_to` TEXT, `last_activation_date` TEXT, `display_until` TEXT," +
						" `tickle` TEXT NOT NULL, `product_name` TEXT, `product_name_talkback` TEXT," +
						" `subtitle` TEXT, `subtitle_talkback` TEXT, `product_description` TEXT," +
						" `product_description_talkback` TEXT, `ticket_subscription_id` TEXT," +
						" `remaining_loans` INTEGER NOT NULL, `total_loans` INTEGER NOT NULL," +
						" `return_at_if_loaned_out_now` TEXT, `active_loan_ending_at` TEXT," +
						" FOREIGN KEY(`ticket_subscription_id`) REFERENCES `subscription_ticket`(`ticket_subscription_id`) ON UPDATE NO ACTION ON DELETE SET NULL )",
						"CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_bundle_ticket_id` ON `ticket_bundle` (`ticket_id`)",
						"CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_bundle_ticket_subscription_id` ON `ticket_bundle` (`ticket_subscription_id`)",
						"CREATE TABLE IF NOT EXISTS `categories` (`code` TEXT NOT NULL, `type` TEXT NOT NULL," +
						" `name` TEXT NOT NULL, `translated_name` TEXT, `description` TEXT," +
						" `singular_description` TEXT, `plural_description` TEXT, `single_limit` INTEGER," +
						" `period_limit` INTEGER, `all_limit` INTEGER, PRIMARY KEY(`code`))");
					// pan is unique, so one row per card number. The two defaults fill rows
					// inserted without those columns, and they must match the defaults expected in
					// f(), quotes included. travel_card_ticket is keyed by a TEXT ticket_bundle_id
					// with no foreign key, so its rows stay when a ticket_bundle is deleted.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `travel_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `pan` TEXT NOT NULL, `bearer_id` TEXT NOT NULL, `custom_name` TEXT," +
						" `added` TEXT NOT NULL, `card_valid_thru` TEXT," +
						" `loss_guarantee_status` TEXT NOT NULL DEFAULT 'NOT_REGISTERED', `state` TEXT NOT NULL DEFAULT 'ACTIVE')",
						"CREATE UNIQUE INDEX IF NOT EXISTS `index_travel_card_pan` ON `travel_card` (`pan`)",
						"CREATE TABLE IF NOT EXISTS `travel_card_ticket` (`ticket_bundle_id` TEXT NOT NULL," +
						" `bearer_id` TEXT NOT NULL, `ticket_status` TEXT NOT NULL, `valid_from` TEXT," +
						" `valid_to` TEXT, `last_activation_date` TEXT, `expiry_date` TEXT," +
						" `traveller_categories` TEXT NOT NULL," +
						" `display_text_product_name_display` TEXT NOT NULL," +
						" `display_text_product_name_a11y` TEXT, `display_text_content_display` TEXT," +
						" `display_text_content_a11y` TEXT, `display_valid_thru` TEXT," +
						" `subscription_status` TEXT, `subscription_traveler_category` TEXT," +
						" `subscription_has_payment_failure` INTEGER," +
						" `subscription_cancelled_reason` TEXT," +
						" PRIMARY KEY(`ticket_bundle_id`))",
						"CREATE INDEX IF NOT EXISTS `index_travel_card_ticket` ON `travel_card_ticket` (`ticket_bundle_id`)");
					// purchased_item rows go with their purchased_order through the cascade.
					// previous_purchases has no key besides its own id, so the same product_code
					// may appear any number of times.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `loss_guarantee_holder` (`bearer_id` TEXT NOT NULL," +
						" `loss_guarantee_status` TEXT NOT NULL, `updated` TEXT NOT NULL, PRIMARY KEY(`bearer_id`))",
						"CREATE TABLE IF NOT EXISTS `purchased_order` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))",
						"CREATE TABLE IF NOT EXISTS `purchased_item` (`purchased_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `purchased_order_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL," +
						" FOREIGN KEY(`purchased_order_id`) REFERENCES `purchased_order`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE TABLE IF NOT EXISTS `previous_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `product_code` TEXT NOT NULL)");
					// notification_duration_before_expiry rows are deleted with their
					// notification_time_config parent, and a config can own several durations.
					// expiry_notifiable_product and notification_time_config each hold at most one
					// row per product_code.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `expiry_notifiable_product` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))",
						"CREATE TABLE IF NOT EXISTS `notification_time_config` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))",
						"CREATE TABLE IF NOT EXISTS `notification_duration_before_expiry` (`duration_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `parent_product_code` TEXT NOT NULL, `duration_to_expiry` TEXT NOT NULL," +
						" FOREIGN KEY(`parent_product_code`) REFERENCES `notification_time_config`(`product_code`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE TABLE IF NOT EXISTS `device_key_wrapper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `device_key` TEXT NOT NULL, `key_id` TEXT NOT NULL, `expires_at` TEXT NOT NULL, `refresh_at` TEXT NOT NULL)");
					// The fixed id combined with INSERT OR REPLACE keeps room_master_table to a
					// single row, so running a() again overwrites the hash instead of adding a
					// second row. scheduled_ticket_expiry_alarm and subscription_ticket declare no
					// foreign keys of their own.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `scheduled_ticket_expiry_alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `notification_id` INTEGER NOT NULL, `ticket_id` TEXT NOT NULL," +
						" `product_id` TEXT NOT NULL, `request_code` INTEGER NOT NULL)",
						"CREATE TABLE IF NOT EXISTS `subscription_ticket` (`ticket_subscription_id` TEXT NOT NULL," +
						" `subscription_id` TEXT NOT NULL, `status` TEXT NOT NULL, `at` TEXT," +
						" `reason` TEXT, `description` TEXT, `last_attempt_date` TEXT," +
						" PRIMARY KEY(`ticket_subscription_id`))",
						"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
						"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd68ed04dacb0e6f579e61adbacbecd52')"
					);
				}

				// Drops all sixteen tables that a() creates. IF EXISTS lets this run on a schema
				// where some tables were never created. A table added to a() must also be dropped
				// here. Otherwise it survives, and the IF NOT EXISTS in a() keeps its old shape.
				@Override
				public final void b(@NonNull w7.b_2 db) {
					SqlExecutor.execute(db,
						"DROP TABLE IF EXISTS `products`",
						"DROP TABLE IF EXISTS `product_bundle`",
						"DROP TABLE IF EXISTS `ticket_bundle`",
						"DROP TABLE IF EXISTS `categories`");
					SqlExecutor.execute(db,
						"DROP TABLE IF EXISTS `travel_card`",
						"DROP TABLE IF EXISTS `travel_card_ticket`",
						"DROP TABLE IF EXISTS `loss_guarantee_holder`",
						"DROP TABLE IF EXISTS `purchased_order`");
					SqlExecutor.execute(db,
						"DROP TABLE IF EXISTS `purchased_item`",
						"DROP TABLE IF EXISTS `previous_purchases`",
						"DROP TABLE IF EXISTS `expiry_notifiable_product`",
						"DROP TABLE IF EXISTS `notification_time_config`");
					SqlExecutor.execute(db,
						"DROP TABLE IF EXISTS `notification_duration_before_expiry`",
						"DROP TABLE IF EXISTS `device_key_wrapper`",
						"DROP TABLE IF EXISTS `scheduled_ticket_expiry_alarm`",
						"DROP TABLE IF EXISTS `subscription_ticket`");
					// Field f may be null, and then the callback list is skipped. The same check
					// appears in c() and d().
					List<? extends q_2.b_2> callbacks = TicketDatabase_Impl.this.f;
					if (callbacks != null) {
						for (q_2.b_2 callback : callbacks) {
							callback.getClass();
						}
					}
				}

				@Override
				public final void c(@NonNull w7.b_2 db) {
					List<? extends q_2.b_2> callbacks = TicketDatabase_Impl.this.f;
					if (callbacks != null) {
						for (q_2.b_2 callback : callbacks) {
							callback.getClass();
						}
					}
				}

				@Override
				public final void d(@NonNull w7.b_2 db) {
					TicketDatabase_Impl.this.a = db;
					db.s("PRAGMA foreign_keys = ON");
					TicketDatabase_Impl.this.k(db);
					List<? extends q_2.b_2> callbacks = TicketDatabase_Impl.this.f;
					if (callbacks != null) {
						for (q_2.b_2 callback : callbacks) {
							callback.getClass();
						}
					}
				}

				@Override
				public final void e(@NonNull w7.b_2 db) throws IOException {
					r7.b_2.a(db);
				}

				@Override
				@NonNull
				public final u_2.b_2 f(@NonNull w7.b_2 db) throws IOException {
					// Builds the expected shape of each table from literals and compares it with
					// what r7.d_2.a reads from db. The first table that differs ends the check: it
					// returns false with a message carrying both the expected and the found shape,
					// and later tables are not examined. Each column entry must mirror a(): the
					// boolean is true exactly for NOT NULL columns, and 1 marks the primary-key
					// column. Each collection is sized to its entry count, for example 15 for the
					// products columns.
					HashMap<String, r7.d_2.a_2> productsColumns = new HashMap<String, r7.d_2.a_2>(15);
					productsColumns.put("product_code", new r7.d_2.a_2("product_code", "TEXT", true, 1, null, 1));
					productsColumns.put("type", new r7.d_2.a_2("type", "TEXT", true, 0, null, 1));
					productsColumns.put("zones", new r7.d_2.a_2("zones", "TEXT", true, 0, null, 1));
					productsColumns.put("can_be_dormant", new r7.d_2.a_2("can_be_dormant", "INTEGER", true, 0, null, 1));
					productsColumns.put("price_in_minor_unit", new r7.d_2.a_2("price_in_minor_unit", "INTEGER", true, 0, null, 1));
					productsColumns.put("duration_type", new r7.d_2.a_2("duration_type", "TEXT", true, 0, null, 1));
					productsColumns.put("period", new r7.d_2.a_2("period", "TEXT", true, 0, null, 1));
					productsColumns.put("period_type", new r7.d_2.a_2("period_type", "TEXT", true, 0, null, 1));
					productsColumns.put("is_sl_app_product", new r7.d_2.a_2("is_sl_app_product", "INTEGER", true, 0, null, 1));
					productsColumns.put("is_sl_card_product", new r7.d_2.a_2("is_sl_card_product", "INTEGER", true, 0, null, 1));
					productsColumns.put("category_code", new r7.d_2.a_2("category_code", "TEXT", true, 0, null, 1));
					productsColumns.put("group_category_code", new r7.d_2.a_2("group_category_code", "TEXT", false, 0, null, 1));
					productsColumns.put("traveller_category_code", new r7.d_2.a_2("traveller_category_code", "TEXT", true, 0, null, 1));
					productsColumns.put("sl_app_code", new r7.d_2.a_2("sl_app_code", "TEXT", false, 0, null, 1));
					productsColumns.put("sl_card_code", new r7.d_2.a_2("sl_card_code", "TEXT", false, 0, null, 1));
					HashSet<r7.d_2.b_2> productsForeignKeys = new HashSet<r7.d_2.b_2>(5);
					productsForeignKeys.add(new r7.d_2.b_2("categories", "NO ACTION", "NO ACTION", Arrays.asList("category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new r7.d_2.b_2("categories", "NO ACTION", "NO ACTION", Arrays.asList("group_category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new r7.d_2.b_2("categories", "NO ACTION", "NO ACTION", Arrays.asList("traveller_category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new r7.d_2.b_2("categories", "NO ACTION", "NO ACTION", Arrays.asList("sl_app_code"), Arrays.asList("code")));
					productsForeignKeys.add(new r7.d_2.b_2("categories", "NO ACTION", "NO ACTION", Arrays.asList("sl_card_code"), Arrays.asList("code")));
					HashSet<r7.d_2.d_3> productsIndices = new HashSet<r7.d_2.d_3>(5);
					productsIndices.add(new r7.d_2.d_3("index_products_category_code", false, Arrays.asList("category_code"), Arrays.asList("ASC")));
					productsIndices.add(new r7.d_2.d_3("index_products_group_category_code", false, Arrays.asList("group_category_code"), Arrays.asList("ASC")));
					productsIndices.add(new r7.d_2.d_3("index_products_traveller_category_code", false, Arrays.asList("traveller_category_code"), Arrays.asList("ASC")));
					productsIndices.add(new r7.d_2.d_3("index_products_sl_app_code", false, Arrays.asList("sl_app_code"), Arrays.asList("ASC")));
					productsIndices.add(new r7.d_2.d_3("index_products_sl_card_code", false, Arrays.asList("sl_card_code"), Arrays.asList("ASC")));
					r7.d_2 productsInfo = new r7.d_2("products", productsColumns, productsForeignKeys, productsIndices);
					r7.d_2 productsExisting = r7.d_2.a(db, "products");
					// The message names the table and an entity class, followed by both shapes.
					if (!productsInfo.equals(productsExisting)) {
						return new u_2.b_2(
							"products(com.sl.slbiljetter.ticket.database.entities.ProductEntity).\n Expected:\n" + productsInfo + "\n Found:\n" + productsExisting, false);
					}
					HashMap<String, r7.d_2.a_2> productBundleColumns = new HashMap<String, r7.d_2.a_2>(4);
					productBundleColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					productBundleColumns.put("product_code", new r7.d_2.a_2("product_code", "TEXT", true, 0, null, 1));
					productBundleColumns.put("quantity", new r7.d_2.a_2("quantity", "INTEGER", true, 0, null, 1));
					productBundleColumns.put("ticket_bundle_id", new r7.d_2.a_2("ticket_bundle_id", "INTEGER", true, 0, null, 1));
					HashSet<r7.d_2.b_2> productBundleForeignKeys = new HashSet<r7.d_2.b_2>(1);
					// In each foreign-key entry the second string mirrors ON DELETE and the third
					// mirrors ON UPDATE. Compare this "CASCADE", "NO ACTION" with the
					// product_bundle CREATE statement.
					productBundleForeignKeys.add(new r7.d_2.b_2("ticket_bundle", "CASCADE", "NO ACTION", Arrays.asList("ticket_bundle_id"), Arrays.asList("id")));
					HashSet<r7.d_2.d_3> productBundleIndices = new HashSet<r7.d_2.d_3>(1);
					productBundleIndices.add(new r7.d_2.d_3("index_product_bundle_ticket_bundle_id", false, Arrays.asList("ticket_bundle_id"), Arrays.asList("ASC")));
					r7.d_2 productBundleInfo = new r7.d_2("product_bundle", productBundleColumns, productBundleForeignKeys, productBundleIndices);
					r7.d_2 productBundleExisting = r7.d_2.a(db, "product_bundle");
					if (!productBundleInfo.equals(productBundleExisting)) {
						return new u_2.b_2(
							"product_bundle(com.sl.slbiljetter.ticket.database.entities.ProductBundleEntity).\n Expected:\n" + productBundleInfo + "\n Found:\n" + productBundleExisting, false);
					}
					HashMap<String, r7.d_2.a_2> ticketBundleColumns = new HashMap<String, r7.d_2.a_2>(23);
					ticketBundleColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					ticketBundleColumns.put("bearer_id", new r7.d_2.a_2("bearer_id", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("ticket_id", new r7.d_2.a_2("ticket_id", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("issue_state", new r7.d_2.a_2("issue_state", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("issue_time", new r7.d_2.a_2("issue_time", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("mtb", new r7.d_2.a_2("mtb", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("price_in_minor_unit", new r7.d_2.a_2("price_in_minor_unit", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("valid_from", new r7.d_2.a_2("valid_from", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("valid_to", new r7.d_2.a_2("valid_to", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("last_activation_date", new r7.d_2.a_2("last_activation_date", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("display_until", new r7.d_2.a_2("display_until", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("tickle", new r7.d_2.a_2("tickle", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("product_name", new r7.d_2.a_2("product_name", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_name_talkback", new r7.d_2.a_2("product_name_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("subtitle", new r7.d_2.a_2("subtitle", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("subtitle_talkback", new r7.d_2.a_2("subtitle_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_description", new r7.d_2.a_2("product_description", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_description_talkback", new r7.d_2.a_2("product_description_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("ticket_subscription_id", new r7.d_2.a_2("ticket_subscription_id", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("remaining_loans", new r7.d_2.a_2("remaining_loans", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("total_loans", new r7.d_2.a_2("total_loans", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("return_at_if_loaned_out_now", new r7.d_2.a_2("return_at_if_loaned_out_now", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("active_loan_ending_at", new r7.d_2.a_2("active_loan_ending_at", "TEXT", false, 0, null, 1));
					HashSet<r7.d_2.b_2> ticketBundleForeignKeys = new HashSet<r7.d_2.b_2>(1);
					ticketBundleForeignKeys.add(new r7.d_2.b_2("subscription_ticket", "SET NULL", "NO ACTION", Arrays.asList("ticket_subscription_id"), Arrays.asList("ticket_subscription_id")));
					HashSet<r7.d_2.d_3> ticketBundleIndices = new HashSet<r7.d_2.d_3>(2);
					// true marks a unique index, matching CREATE UNIQUE INDEX in a(). Changing
					// only one side makes this comparison fail.
					ticketBundleIndices.add(new r7.d_2.d_3("index_ticket_bundle_ticket_id", true, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
					ticketBundleIndices.add(new r7.d_2.d_3("index_ticket_bundle_ticket_subscription_id", true, Arrays.asList("ticket_subscription_id"), Arrays.asList("ASC")));
					r7.d_2 ticketBundleInfo = new r7.d_2("ticket_bundle", ticketBundleColumns, ticketBundleForeignKeys, ticketBundleIndices);
					r7.d_2 ticketBundleExisting = r7.d_2.a(db, "ticket_bundle");
					if (!ticketBundleInfo.equals(ticketBundleExisting)) {
						return new u_2.b_2(
							"ticket_bundle(com.sl.slbiljetter.ticket.database.entities.TicketBundleEntity).\n Expected:\n" + ticketBundleInfo + "\n Found:\n" + ticketBundleExisting, false);
					}
					HashMap<String, r7.d_2.a_2> categoriesColumns = new HashMap<String, r7.d_2.a_2>(10);
					categoriesColumns.put("code", new r7.d_2.a_2("code", "TEXT", true, 1, null, 1));
					categoriesColumns.put("type", new r7.d_2.a_2("type", "TEXT", true, 0, null, 1));
					categoriesColumns.put("name", new r7.d_2.a_2("name", "TEXT", true, 0, null, 1));
					categoriesColumns.put("translated_name", new r7.d_2.a_2("translated_name", "TEXT", false, 0, null, 1));
					categoriesColumns.put("description", new r7.d_2.a_2("description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("singular_description", new r7.d_2.a_2("singular_description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("plural_description", new r7.d_2.a_2("plural_description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("single_limit", new r7.d_2.a_2("single_limit", "INTEGER", false, 0, null, 1));
					categoriesColumns.put("period_limit", new r7.d_2.a_2("period_limit", "INTEGER", false, 0, null, 1));
					categoriesColumns.put("all_limit", new r7.d_2.a_2("all_limit", "INTEGER", false, 0, null, 1));
					HashSet<r7.d_2.b_2> categoriesForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> categoriesIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 categoriesInfo = new r7.d_2("categories", categoriesColumns, categoriesForeignKeys, categoriesIndices);
					r7.d_2 categoriesExisting = r7.d_2.a(db, "categories");
					if (!categoriesInfo.equals(categoriesExisting)) {
						return new u_2.b_2(
							"categories(com.sl.slbiljetter.ticket.database.entities.CategoryEntity).\n Expected:\n" + categoriesInfo + "\n Found:\n" + categoriesExisting, false);
					}
					HashMap<String, r7.d_2.a_2> travelCardColumns = new HashMap<String, r7.d_2.a_2>(8);
					travelCardColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					travelCardColumns.put("pan", new r7.d_2.a_2("pan", "TEXT", true, 0, null, 1));
					travelCardColumns.put("bearer_id", new r7.d_2.a_2("bearer_id", "TEXT", true, 0, null, 1));
					travelCardColumns.put("custom_name", new r7.d_2.a_2("custom_name", "TEXT", false, 0, null, 1));
					travelCardColumns.put("added", new r7.d_2.a_2("added", "TEXT", true, 0, null, 1));
					travelCardColumns.put("card_valid_thru", new r7.d_2.a_2("card_valid_thru", "TEXT", false, 0, null, 1));
					// The expected default keeps the single quotes exactly as they appear in the
					// CREATE statement.
					travelCardColumns.put("loss_guarantee_status", new r7.d_2.a_2("loss_guarantee_status", "TEXT", true, 0, "'NOT_REGISTERED'", 1));
					travelCardColumns.put("state", new r7.d_2.a_2("state", "TEXT", true, 0, "'ACTIVE'", 1));
					HashSet<r7.d_2.b_2> travelCardForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> travelCardIndices = new HashSet<r7.d_2.d_3>(1);
					travelCardIndices.add(new r7.d_2.d_3("index_travel_card_pan", true, Arrays.asList("pan"), Arrays.asList("ASC")));
					r7.d_2 travelCardInfo = new r7.d_2("travel_card", travelCardColumns, travelCardForeignKeys, travelCardIndices);
					r7.d_2 travelCardExisting = r7.d_2.a(db, "travel_card");
					if (!travelCardInfo.equals(travelCardExisting)) {
						return new u_2.b_2(
							"travel_card(com.sl.slbiljetter.ticket.database.entities.TravelCardEntity).\n Expected:\n" + travelCardInfo + "\n Found:\n" + travelCardExisting, false);
					}
					HashMap<String, r7.d_2.a_2> travelCardTicketColumns = new HashMap<String, r7.d_2.a_2>(17);
					travelCardTicketColumns.put("ticket_bundle_id", new r7.d_2.a_2("ticket_bundle_id", "TEXT", true, 1, null, 1));
					travelCardTicketColumns.put("bearer_id", new r7.d_2.a_2("bearer_id", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("ticket_status", new r7.d_2.a_2("ticket_status", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("valid_from", new r7.d_2.a_2("valid_from", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("valid_to", new r7.d_2.a_2("valid_to", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("last_activation_date", new r7.d_2.a_2("last_activation_date", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("expiry_date", new r7.d_2.a_2("expiry_date", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("traveller_categories", new r7.d_2.a_2("traveller_categories", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("display_text_product_name_display", new r7.d_2.a_2("display_text_product_name_display", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("display_text_product_name_a11y", new r7.d_2.a_2("display_text_product_name_a11y", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_text_content_display", new r7.d_2.a_2("display_text_content_display", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_text_content_a11y", new r7.d_2.a_2("display_text_content_a11y", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_valid_thru", new r7.d_2.a_2("display_valid_thru", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_status", new r7.d_2.a_2("subscription_status", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_traveler_category", new r7.d_2.a_2("subscription_traveler_category", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_has_payment_failure", new r7.d_2.a_2("subscription_has_payment_failure", "INTEGER", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_cancelled_reason", new r7.d_2.a_2("subscription_cancelled_reason", "TEXT", false, 0, null, 1));
					HashSet<r7.d_2.b_2> travelCardTicketForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> travelCardTicketIndices = new HashSet<r7.d_2.d_3>(1);
					travelCardTicketIndices.add(new r7.d_2.d_3("index_travel_card_ticket", false, Arrays.asList("ticket_bundle_id"), Arrays.asList("ASC")));
					r7.d_2 travelCardTicketInfo = new r7.d_2("travel_card_ticket", travelCardTicketColumns, travelCardTicketForeignKeys, travelCardTicketIndices);
					r7.d_2 travelCardTicketExisting = r7.d_2.a(db, "travel_card_ticket");
					if (!travelCardTicketInfo.equals(travelCardTicketExisting)) {
						return new u_2.b_2(
							"travel_card_ticket(com.sl.slbiljetter.ticket.database.entities.TravelCardTicketEntity).\n Expected:\n" + travelCardTicketInfo + "\n Found:\n" + travelCardTicketExisting, false);
					}
					HashMap<String, r7.d_2.a_2> lossGuaranteeColumns = new HashMap<String, r7.d_2.a_2>(3);
					lossGuaranteeColumns.put("bearer_id", new r7.d_2.a_2("bearer_id", "TEXT", true, 1, null, 1));
					lossGuaranteeColumns.put("loss_guarantee_status", new r7.d_2.a_2("loss_guarantee_status", "TEXT", true, 0, null, 1));
					lossGuaranteeColumns.put("updated", new r7.d_2.a_2("updated", "TEXT", true, 0, null, 1));
					HashSet<r7.d_2.b_2> lossGuaranteeForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> lossGuaranteeIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 lossGuaranteeInfo = new r7.d_2("loss_guarantee_holder", lossGuaranteeColumns, lossGuaranteeForeignKeys, lossGuaranteeIndices);
					r7.d_2 lossGuaranteeExisting = r7.d_2.a(db, "loss_guarantee_holder");
					if (!lossGuaranteeInfo.equals(lossGuaranteeExisting)) {
						return new u_2.b_2(
							"loss_guarantee_holder(com.sl.slbiljetter.ticket.database.entities.LossGuaranteeHolderEntity).\n Expected:\n" + lossGuaranteeInfo + "\n Found:\n" + lossGuaranteeExisting, false);
					}
					HashMap<String, r7.d_2.a_2> purchasedOrderColumns = new HashMap<String, r7.d_2.a_2>(1);
					purchasedOrderColumns.put("order_id", new r7.d_2.a_2("order_id", "TEXT", true, 1, null, 1));
					HashSet<r7.d_2.b_2> purchasedOrderForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> purchasedOrderIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 purchasedOrderInfo = new r7.d_2("purchased_order", purchasedOrderColumns, purchasedOrderForeignKeys, purchasedOrderIndices);
					r7.d_2 purchasedOrderExisting = r7.d_2.a(db, "purchased_order");
					if (!purchasedOrderInfo.equals(purchasedOrderExisting)) {
						return new u_2.b_2(
							"purchased_order(com.sl.slbiljetter.ticket.database.entities.PurchasedOrderEntity).\n Expected:\n" + purchasedOrderInfo + "\n Found:\n" + purchasedOrderExisting, false);
					}
					HashMap<String, r7.d_2.a_2> purchasedItemColumns = new HashMap<String, r7.d_2.a_2>(3);
					purchasedItemColumns.put("purchased_item_id", new r7.d_2.a_2("purchased_item_id", "INTEGER", true, 1, null, 1));
					purchasedItemColumns.put("purchased_order_id", new r7.d_2.a_2("purchased_order_id", "TEXT", true, 0, null, 1));
					purchasedItemColumns.put("ticket_id", new r7.d_2.a_2("ticket_id", "TEXT", true, 0, null, 1));
					HashSet<r7.d_2.b_2> purchasedItemForeignKeys = new HashSet<r7.d_2.b_2>(1);
					purchasedItemForeignKeys.add(new r7.d_2.b_2("purchased_order", "CASCADE", "NO ACTION", Arrays.asList("purchased_order_id"), Arrays.asList("order_id")));
					HashSet<r7.d_2.d_3> purchasedItemIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 purchasedItemInfo = new r7.d_2("purchased_item", purchasedItemColumns, purchasedItemForeignKeys, purchasedItemIndices);
					r7.d_2 purchasedItemExisting = r7.d_2.a(db, "purchased_item");
					if (!purchasedItemInfo.equals(purchasedItemExisting)) {
						return new u_2.b_2(
							"purchased_item(com.sl.slbiljetter.ticket.database.entities.PurchasedItem).\n Expected:\n" + purchasedItemInfo + "\n Found:\n" + purchasedItemExisting, false);
					}
					HashMap<String, r7.d_2.a_2> previousPurchasesColumns = new HashMap<String, r7.d_2.a_2>(2);
					previousPurchasesColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					previousPurchasesColumns.put("product_code", new r7.d_2.a_2("product_code", "TEXT", true, 0, null, 1));
					HashSet<r7.d_2.b_2> previousPurchasesForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> previousPurchasesIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 previousPurchasesInfo = new r7.d_2("previous_purchases", previousPurchasesColumns, previousPurchasesForeignKeys, previousPurchasesIndices);
					r7.d_2 previousPurchasesExisting = r7.d_2.a(db, "previous_purchases");
					if (!previousPurchasesInfo.equals(previousPurchasesExisting)) {
						return new u_2.b_2(
							"previous_purchases(com.sl.slbiljetter.ticket.database.entities.PreviousPurchaseEntity).\n Expected:\n" + previousPurchasesInfo + "\n Found:\n" + previousPurchasesExisting, false);
					}
					HashMap<String, r7.d_2.a_2> expiryNotifiableProductColumns = new HashMap<String, r7.d_2.a_2>(1);
					expiryNotifiableProductColumns.put("product_code", new r7.d_2.a_2("product_code", "TEXT", true, 1, null, 1));
					HashSet<r7.d_2.b_2> expiryNotifiableProductForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> expiryNotifiableProductIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 expiryNotifiableProductInfo = new r7.d_2("expiry_notifiable_product", expiryNotifiableProductColumns, expiryNotifiableProductForeignKeys, expiryNotifiableProductIndices);
					r7.d_2 expiryNotifiableProductExisting = r7.d_2.a(db, "expiry_notifiable_product");
					if (!expiryNotifiableProductInfo.equals(expiryNotifiableProductExisting)) {
						return new u_2.b_2(
							"expiry_notifiable_product(com.sl.slbiljetter.ticket.database.entities.ExpiryNotifiableProductEntity).\n Expected:\n" + expiryNotifiableProductInfo + "\n Found:\n" + expiryNotifiableProductExisting, false);
					}
					HashMap<String, r7.d_2.a_2> notificationTimeConfigColumns = new HashMap<String, r7.d_2.a_2>(1);
					notificationTimeConfigColumns.put("product_code", new r7.d_2.a_2("product_code", "TEXT", true, 1, null, 1));
					HashSet<r7.d_2.b_2> notificationTimeConfigForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> notificationTimeConfigIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 notificationTimeConfigInfo = new r7.d_2("notification_time_config", notificationTimeConfigColumns, notificationTimeConfigForeignKeys, notificationTimeConfigIndices);
					r7.d_2 notificationTimeConfigExisting = r7.d_2.a(db, "notification_time_config");
					if (!notificationTimeConfigInfo.equals(notificationTimeConfigExisting)) {
						return new u_2.b_2(
							"notification_time_config(com.sl.slbiljetter.ticket.database.entities.NotificationTimeConfigEntity).\n Expected:\n" + notificationTimeConfigInfo + "\n Found:\n" + notificationTimeConfigExisting, false);
					}
					HashMap<String, r7.d_2.a_2> notificationDurationBeforeExpiryColumns = new HashMap<String, r7.d_2.a_2>(3);
					notificationDurationBeforeExpiryColumns.put("duration_id", new r7.d_2.a_2("duration_id", "INTEGER", true, 1, null, 1));
					notificationDurationBeforeExpiryColumns.put("parent_product_code", new r7.d_2.a_2("parent_product_code", "TEXT", true, 0, null, 1));
					notificationDurationBeforeExpiryColumns.put("duration_to_expiry", new r7.d_2.a_2("duration_to_expiry", "TEXT", true, 0, null, 1));
					HashSet<r7.d_2.b_2> notificationDurationBeforeExpiryForeignKeys = new HashSet<r7.d_2.b_2>(1);
					notificationDurationBeforeExpiryForeignKeys.add(new r7.d_2.b_2("notification_time_config", "CASCADE", "NO ACTION", Arrays.asList("parent_product_code"), Arrays.asList("product_code")));
					HashSet<r7.d_2.d_3> notificationDurationBeforeExpiryIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 notificationDurationBeforeExpiryInfo = new r7.d_2("notification_duration_before_expiry", notificationDurationBeforeExpiryColumns, notificationDurationBeforeExpiryForeignKeys, notificationDurationBeforeExpiryIndices);
					r7.d_2 notificationDurationBeforeExpiryExisting = r7.d_2.a(db, "notification_duration_before_expiry");
					if (!notificationDurationBeforeExpiryInfo.equals(notificationDurationBeforeExpiryExisting)) {
						return new u_2.b_2(
							"notification_duration_before_expiry(com.sl.slbiljetter.ticket.database.entities.NotificationDurationBeforeExpiry).\n Expected:\n" + notificationDurationBeforeExpiryInfo + "\n Found:\n" + notificationDurationBeforeExpiryExisting, false);
					}
					HashMap<String, r7.d_2.a_2> deviceKeyWrapperColumns = new HashMap<String, r7.d_2.a_2>(5);
					deviceKeyWrapperColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					deviceKeyWrapperColumns.put("device_key", new r7.d_2.a_2("device_key", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("key_id", new r7.d_2.a_2("key_id", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("expires_at", new r7.d_2.a_2("expires_at", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("refresh_at", new r7.d_2.a_2("refresh_at", "TEXT", true, 0, null, 1));
					HashSet<r7.d_2.b_2> deviceKeyWrapperForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> deviceKeyWrapperIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 deviceKeyWrapperInfo = new r7.d_2("device_key_wrapper", deviceKeyWrapperColumns, deviceKeyWrapperForeignKeys, deviceKeyWrapperIndices);
					r7.d_2 deviceKeyWrapperExisting = r7.d_2.a(db, "device_key_wrapper");
					if (!deviceKeyWrapperInfo.equals(deviceKeyWrapperExisting)) {
						return new u_2.b_2(
							"device_key_wrapper(com.sl.slbiljetter.ticket.database.entities.DeviceKeyContainerEntity).\n Expected:\n" + deviceKeyWrapperInfo + "\n Found:\n" + deviceKeyWrapperExisting, false);
					}
					HashMap<String, r7.d_2.a_2> scheduledTicketExpiryAlarmColumns = new HashMap<String, r7.d_2.a_2>(5);
					scheduledTicketExpiryAlarmColumns.put("id", new r7.d_2.a_2("id", "INTEGER", true, 1, null, 1));
					scheduledTicketExpiryAlarmColumns.put("notification_id", new r7.d_2.a_2("notification_id", "INTEGER", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("ticket_id", new r7.d_2.a_2("ticket_id", "TEXT", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("product_id", new r7.d_2.a_2("product_id", "TEXT", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("request_code", new r7.d_2.a_2("request_code", "INTEGER", true, 0, null, 1));
					HashSet<r7.d_2.b_2> scheduledTicketExpiryAlarmForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> scheduledTicketExpiryAlarmIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 scheduledTicketExpiryAlarmInfo = new r7.d_2("scheduled_ticket_expiry_alarm", scheduledTicketExpiryAlarmColumns, scheduledTicketExpiryAlarmForeignKeys, scheduledTicketExpiryAlarmIndices);
					r7.d_2 scheduledTicketExpiryAlarmExisting = r7.d_2.a(db, "scheduled_ticket_expiry_alarm");
					if (!scheduledTicketExpiryAlarmInfo.equals(scheduledTicketExpiryAlarmExisting)) {
						return new u_2.b_2(
							"scheduled_ticket_expiry_alarm(com.sl.slbiljetter.ticket.database.entities.ScheduledTicketExpiryAlarmEntity).\n Expected:\n" + scheduledTicketExpiryAlarmInfo + "\n Found:\n" + scheduledTicketExpiryAlarmExisting, false);
					}
					HashMap<String, r7.d_2.a_2> subscriptionTicketColumns = new HashMap<String, r7.d_2.a_2>(7);
					subscriptionTicketColumns.put("ticket_subscription_id", new r7.d_2.a_2("ticket_subscription_id", "TEXT", true, 1, null, 1));
					subscriptionTicketColumns.put("subscription_id", new r7.d_2.a_2("subscription_id", "TEXT", true, 0, null, 1));
					subscriptionTicketColumns.put("status", new r7.d_2.a_2("status", "TEXT", true, 0, null, 1));
					subscriptionTicketColumns.put("at", new r7.d_2.a_2("at", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("reason", new r7.d_2.a_2("reason", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("description", new r7.d_2.a_2("description", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("last_attempt_date", new r7.d_2.a_2("last_attempt_date", "TEXT", false, 0, null, 1));
					HashSet<r7.d_2.b_2> subscriptionTicketForeignKeys = new HashSet<r7.d_2.b_2>(0);
					HashSet<r7.d_2.d_3> subscriptionTicketIndices = new HashSet<r7.d_2.d_3>(0);
					r7.d_2 subscriptionTicketInfo = new r7.d_2("subscription_ticket", subscriptionTicketColumns, subscriptionTicketForeignKeys, subscriptionTicketIndices);
					r7.d_2 subscriptionTicketExisting = r7.d_2.a(db, "subscription_ticket");
					if (!subscriptionTicketInfo.equals(subscriptionTicketExisting)) {
						return new u_2.b_2(
							"subscription_ticket(com.sl.slbiljetter.ticket.database.entities.SubscriptionTicketEntity).\n Expected:\n" + subscriptionTicketInfo + "\n Found:\n" + subscriptionTicketExisting, false);
					}
					// Reached only when all sixteen tables match.
					return new u_2.b_2(null, true);
				}
			},
			"d68ed04dacb0e6f579e61adbacbecd52",
			"62435e4ee46b98d09864d109b3fab37d");
		v7.c_2.b_2 config = new v7.c_2.b_2(
			dbConfig.a, dbConfig.b, roomOpenHelper);
		return dbConfig.c.a(config);
	}

	@Override
	@NonNull
	public final n_2 d() {
		// Lists the same sixteen tables that a() creates and b() drops, and a table added there
		// belongs here as well. Both maps are empty, matching a() creating no views.
		HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
		return new n_2(this, shadowTablesMap, viewTables, "products", "product_bundle",
			"ticket_bundle", "categories", "travel_card", "travel_card_ticket", "loss_guarantee_holder",
			"purchased_order", "purchased_item", "previous_purchases", "expiry_notifiable_product",
			"notification_time_config", "notification_duration_before_expiry", "device_key_wrapper",
			"scheduled_ticket_expiry_alarm", "subscription_ticket");
	}

	@Override
	@NonNull
	public final List<q7.a_2> f(
		@NonNull Map<Class<Object>, Object> autoMigrationSpecs) {
		// Returns a new, empty list on every call, whatever autoMigrationSpecs holds.
		return new ArrayList<q7.a_2>();
	}

	@Override
	@NonNull
	public final Set<Class<Object>> h() {
		// Returns a new, empty set on every call.
		return new HashSet<Class<Object>>();
	}

	@Override
	@NonNull
	public final Map<Class<?>, List<Class<?>>> i() {
		// One entry per DAO type, each with an empty list. The twelve keys match the twelve
		// getters below. AlarmDao is served by the instance stored in deviceKeyDao.
		HashMap<Class<?>, List<Class<?>>> map = new HashMap<Class<?>, List<Class<?>>>();
		map.put(TicketBundleDao.class, Collections.<Class<?>> emptyList());
		map.put(TravelCardDao.class, Collections.<Class<?>> emptyList());
		map.put(ProductDao.class, Collections.<Class<?>> emptyList());
		map.put(PurchasedItemDao.class, Collections.<Class<?>> emptyList());
		map.put(PurchasedOrderDao.class, Collections.<Class<?>> emptyList());
		map.put(ExpiryNotificationDaoContract.class, Collections.<Class<?>> emptyList());
		map.put(CategoryDao.class, Collections.<Class<?>> emptyList());
		map.put(LossGuaranteeDao.class, Collections.<Class<?>> emptyList());
		map.put(ProductBundleDao.class, Collections.<Class<?>> emptyList());
		map.put(SubscriptionDao.class, Collections.<Class<?>> emptyList());
		map.put(AlarmDao.class, Collections.<Class<?>> emptyList());
		map.put(TravelCardTicketDao.class, Collections.<Class<?>> emptyList());
		return map;
	}

	@Override
	@NonNull
	public PurchasedItemDao getFareDao() {
		// Fast path without the lock. The field is volatile, so a non-null read sees a fully
		// constructed instance.
		if (purchasedItemDao != null) {
			return purchasedItemDao;
		}
		synchronized (this) {
			// Re-checked under the lock because another thread may have created the instance
			// between the first check and taking the monitor. Without this check, two instances
			// could be built and the first one handed out would later be replaced.
			if (purchasedItemDao == null) {
				purchasedItemDao = new PurchasedItemDaoImpl(this);
			}
			return purchasedItemDao;
		}
	}

	@Override
	@NonNull
	public PurchasedOrderDao getPurchasedOrderDao() {
		if (purchasedOrderDao != null) {
			return purchasedOrderDao;
		}
		synchronized (this) {
			if (purchasedOrderDao == null) {
				purchasedOrderDao = new PurchasedOrderDaoImpl(this);
			}
			return purchasedOrderDao;
		}
	}

	@Override
	@NonNull
	public AlarmDao getAlarmDao() {
		// The alarm DAO is cached in the deviceKeyDao field. That is the field to inspect or reset
		// for it.
		if (deviceKeyDao != null) {
			return deviceKeyDao;
		}
		synchronized (this) {
			if (deviceKeyDao == null) {
				deviceKeyDao = new DeviceKeyDao(this);
			}
			return deviceKeyDao;
		}
	}

	@Override
	@NonNull
	public ProductBundleDao getProductBundleDao() {
		if (productBundleDao != null) {
			return productBundleDao;
		}
		synchronized (this) {
			if (productBundleDao == null) {
				productBundleDao = new ProductBundleDaoImpl(this);
			}
			return productBundleDao;
		}
	}

	@Override
	@NonNull
	public ExpiryNotificationDaoContract getExpiryNotificationDao() {
		if (expiryNotificationDao != null) {
			return expiryNotificationDao;
		}
		synchronized (this) {
			if (expiryNotificationDao == null) {
				ExpiryNotificationDao dao = new ExpiryNotificationDao();
				// The companion read and the two instances below are not kept
				er.c_2.a_2 companion = er.c_2.d;
				new NotificationTimeDaoImpl(this);
				new NotificationTimeDao(this);
				// The field is written only after the other objects in this block are built, so
				// other threads see it only once the block is done.
				expiryNotificationDao = dao;
			}
			return expiryNotificationDao;
		}
	}

	@Override
	@NonNull
	public SubscriptionDao getZoneDao() {
		if (subscriptionDao != null) {
			return subscriptionDao;
		}
		synchronized (this) {
			if (subscriptionDao == null) {
				subscriptionDao = new SubscriptionDaoImpl(this);
			}
			return subscriptionDao;
		}
	}

	@Override
	@NonNull
	public CategoryDao getCustomerDao() {
		if (categoryDao != null) {
			return categoryDao;
		}
		synchronized (this) {
			if (categoryDao == null) {
				categoryDao = new CategoryDaoImpl(this);
			}
			return categoryDao;
		}
	}

	@Override
	@NonNull
	public ProductDao getPaymentDao() {
		if (productDao != null) {
			return productDao;
		}
		synchronized (this) {
			if (productDao == null) {
				productDao = new ProductDaoImpl(this);
			}
			return productDao;
		}
	}

	@Override
	@NonNull
	public TicketBundleDao getReceiptDao() {
		if (ticketBundleDao != null) {
			return ticketBundleDao;
		}
		synchronized (this) {
			if (ticketBundleDao == null) {
				TicketBundleDaoHolder holder = new TicketBundleDaoHolder();
				// These instances are created but not kept
				new TypeConverterHolder();
				new TicketBundleQueryA(this);
				new TicketBundleQueryB(this);
				new TicketBundleQueryC(this);
				new TicketBundleDaoImpl(this);
				// As in getExpiryNotificationDao, the field is written last, after every
				// construction above has finished.
				ticketBundleDao = holder;
			}
			return ticketBundleDao;
		}
	}

	@Override
	@NonNull
	public LossGuaranteeDao getOrderDao() {
		if (lossGuaranteeDao != null) {
			return lossGuaranteeDao;
		}
		synchronized (this) {
			if (lossGuaranteeDao == null) {
				lossGuaranteeDao = new LossGuaranteeDaoImpl(this);
			}
			return lossGuaranteeDao;
		}
	}

	@Override
	@NonNull
	public TravelCardTicketDao getTravelCardDao() {
		if (travelCardTicketDao != null) {
			return travelCardTicketDao;
		}
		synchronized (this) {
			if (travelCardTicketDao == null) {
				travelCardTicketDao = new TravelCardTicketDaoImpl(this);
			}
			return travelCardTicketDao;
		}
	}

	@Override
	@NonNull
	public TravelCardDao getTravelerDao() {
		if (travelCardDao != null) {
			return travelCardDao;
		}
		synchronized (this) {
			if (travelCardDao == null) {
				travelCardDao = new TravelCardDaoImpl(this);
			}
			return travelCardDao;
		}
	}
}
