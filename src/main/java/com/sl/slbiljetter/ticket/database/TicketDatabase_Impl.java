/*
 * Builds the Room database behind the ticket tables. createOpenHelper() gives Room a delegate that
 * creates, drops, opens and validates sixteen tables at schema version 8, then wraps that delegate
 * in an open helper from the configured factory. When a connection opens, the delegate stores it
 * in mDatabase, turns on SQLite foreign keys and starts the invalidation tracker, which watches
 * the sixteen tables named in createInvalidationTracker(). The create, drop, validate and tracker
 * lists must stay in step. Twelve getters hand out DAO instances; each builds its DAO once under
 * the lock on this and returns the cached field after that.
 */
package com.sl.slbiljetter.ticket.database;

import androidx.annotation.NonNull;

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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * most once through double-checked locking on this, and every getter locks the same monitor.
 * createOpenHelper() supplies the schema callbacks, and createInvalidationTracker() lists the tracked tables.
 */
public final class TicketDatabase_Impl extends TicketDatabase {
	/**
	 * Filled only by getReceiptDao(). Its type is the holder class, but it is returned as
	 * TicketBundleDao. While it is null, the next getReceiptDao() call builds it.
	 */
	public volatile TicketBundleDaoHolder ticketBundleDao;
	/**
	 * Returned by getTravelerDao(). It is separate from travelCardTicketDao below, which backs
	 * getTravelCardDao().
	 */
	public volatile TravelCardDaoImpl travelCardDao;
	public volatile ProductDaoImpl productDao;
	public volatile PurchasedItemDaoImpl purchasedItemDao;
	public volatile PurchasedOrderDaoImpl purchasedOrderDao;
	/**
	 * Declared as the concrete ExpiryNotificationDao and returned by getExpiryNotificationDao() as
	 * ExpiryNotificationDaoContract. It is built with no constructor arguments, unlike most fields
	 * here, which receive this.
	 */
	public volatile ExpiryNotificationDao expiryNotificationDao;
	public volatile CategoryDaoImpl categoryDao;
	public volatile LossGuaranteeDaoImpl lossGuaranteeDao;
	public volatile ProductBundleDaoImpl productBundleDao;
	public volatile SubscriptionDaoImpl subscriptionDao;
	/**
	 * Despite its name, this field backs getAlarmDao(). The DeviceKeyDao stored here is returned
	 * through the AlarmDao type.
	 */
	public volatile DeviceKeyDao deviceKeyDao;
	/**
	 * Backs getTravelCardDao(). The getter's return type is TravelCardTicketDao, not
	 * TravelCardDao.
	 */
	public volatile TravelCardTicketDaoImpl travelCardTicketDao;

	/**
	 * Builds the helper Room uses to open the file. The anonymous delegate carries every schema
	 * callback at version 8. The first string after it is the identity hash, and the second is a
	 * legacy hash that Room also accepts when it compares against room_master_table. The delegate
	 * and the two strings are wrapped in a RoomOpenHelper, which becomes the callback of the
	 * SupportSQLiteOpenHelper returned at the end.
	 */
	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(
		@NonNull DatabaseConfiguration dbConfig) {
		// The first string after the anonymous block is the same literal that createAllTables() writes into
		// room_master_table. When the schema changes, both literals must change together.
		RoomOpenHelper roomOpenHelper = new RoomOpenHelper(dbConfig,
			new RoomOpenHelper.Delegate(8) {
				// Creates the sixteen tables, their indices and room_master_table on an empty
				// file. Each SqlExecutor.execute call runs its statements in the order given.
				// products declares foreign keys to categories before categories exists, and
				// ticket_bundle references subscription_ticket, which is created last. SQLite
				// accepts this because it checks foreign-key targets on writes, not when a table
				// is created.
				@Override
				public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
					// products has five foreign keys into categories.code, one per code column;
					// the two nullable code columns can hold NULL, which SQLite does not check
					// against categories. Each of the five code columns gets its own non-unique
					// index: three are created in this call and two in the next. All five index
					// names must also appear in onValidateSchema().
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
					// product_bundle rows point at ticket_bundle.id with ON DELETE CASCADE. With
					// foreign keys on (see onOpen()), deleting ticket_bundle row 7 also deletes
					// every product_bundle row whose ticket_bundle_id is 7. The index on
					// ticket_bundle_id keeps that lookup from scanning the whole table.
					SqlExecutor.execute(db,
						"CREATE INDEX IF NOT EXISTS `index_products_sl_app_code` ON `products` (`sl_app_code`)",
						"CREATE INDEX IF NOT EXISTS `index_products_sl_card_code` ON `products` (`sl_card_code`)",
						"CREATE TABLE IF NOT EXISTS `product_bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `product_code` TEXT NOT NULL, `quantity` INTEGER NOT NULL," +
						" `ticket_bundle_id` INTEGER NOT NULL," +
						" FOREIGN KEY(`ticket_bundle_id`) REFERENCES `ticket_bundle`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE INDEX IF NOT EXISTS `index_product_bundle_ticket_bundle_id` ON `product_bundle` (`ticket_bundle_id`)");
					// ticket_id is unique, so a second bundle with an existing ticket_id fails to
					// insert. ticket_subscription_id is also unique but nullable. SQLite treats
					// NULLs as distinct in a unique index, so any number of bundles can have no
					// subscription. ON DELETE SET NULL means deleting a subscription_ticket row
					// clears that column in its bundle rather than deleting the bundle.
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
					// onValidateSchema(), quotes included. travel_card_ticket is keyed by a TEXT ticket_bundle_id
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
					// loss_guarantee_holder is keyed by bearer_id, so it holds at most one row per
					// bearer. Deleting a purchased_order row cascades to every purchased_item row
					// whose purchased_order_id equals its order_id. previous_purchases has an
					// autoincrement id and no foreign key, so a product_code there need not exist
					// in products.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `loss_guarantee_holder` (`bearer_id` TEXT NOT NULL," +
						" `loss_guarantee_status` TEXT NOT NULL, `updated` TEXT NOT NULL, PRIMARY KEY(`bearer_id`))",
						"CREATE TABLE IF NOT EXISTS `purchased_order` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))",
						"CREATE TABLE IF NOT EXISTS `purchased_item` (`purchased_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `purchased_order_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL," +
						" FOREIGN KEY(`purchased_order_id`) REFERENCES `purchased_order`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE TABLE IF NOT EXISTS `previous_purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `product_code` TEXT NOT NULL)");
					// Each notification_time_config row owns zero or more
					// notification_duration_before_expiry rows through parent_product_code.
					// Deleting config row 'X' cascades to all duration rows with parent 'X'.
					// expiry_notifiable_product and device_key_wrapper stand alone, with no
					// foreign keys.
					SqlExecutor.execute(db,
						"CREATE TABLE IF NOT EXISTS `expiry_notifiable_product` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))",
						"CREATE TABLE IF NOT EXISTS `notification_time_config` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))",
						"CREATE TABLE IF NOT EXISTS `notification_duration_before_expiry` (`duration_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `parent_product_code` TEXT NOT NULL, `duration_to_expiry` TEXT NOT NULL," +
						" FOREIGN KEY(`parent_product_code`) REFERENCES `notification_time_config`(`product_code`) ON UPDATE NO ACTION ON DELETE CASCADE )",
						"CREATE TABLE IF NOT EXISTS `device_key_wrapper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
						" `device_key` TEXT NOT NULL, `key_id` TEXT NOT NULL, `expires_at` TEXT NOT NULL, `refresh_at` TEXT NOT NULL)");
					// The fixed id combined with INSERT OR REPLACE keeps room_master_table to a
					// single row, so running createAllTables() again overwrites the hash instead of adding a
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

				// Drops all sixteen tables that createAllTables() creates. IF EXISTS lets this run on a schema
				// where some tables were never created. A table added to createAllTables() must also be dropped
				// here. Otherwise it survives, and the IF NOT EXISTS in createAllTables() keeps its old shape.
				@Override
				public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
					// Statements run in the order listed. Where a child table is dropped after its
					// parent, as purchased_item after purchased_order and
					// notification_duration_before_expiry after notification_time_config, the
					// child's foreign key is ON DELETE CASCADE. room_master_table is not in this
					// list.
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
					// Field mCallbacks may be null, and then the callback list is skipped. The same check
					// appears in onCreate() and onOpen().
					List<? extends RoomDatabase.Callback> callbacks = TicketDatabase_Impl.this.mCallbacks;
					if (callbacks != null) {
						for (RoomDatabase.Callback callback : callbacks) {
							callback.getClass();
						}
					}
				}

				// Runs the same null-guarded walk over mCallbacks as dropAllTables(), and does not
				// touch db.
				@Override
				public final void onCreate(@NonNull SupportSQLiteDatabase db) {
					List<? extends RoomDatabase.Callback> callbacks = TicketDatabase_Impl.this.mCallbacks;
					if (callbacks != null) {
						for (RoomDatabase.Callback callback : callbacks) {
							callback.getClass();
						}
					}
				}

				@Override
				public final void onOpen(@NonNull SupportSQLiteDatabase db) {
					TicketDatabase_Impl.this.mDatabase = db;
					db.execSQL("PRAGMA foreign_keys = ON");
					// Hands the open connection to the tracker built by
					// createInvalidationTracker(), so changes to the sixteen listed tables can be
					// reported to observers.
					TicketDatabase_Impl.this.internalInitInvalidationTracker(db);
					List<? extends RoomDatabase.Callback> callbacks = TicketDatabase_Impl.this.mCallbacks;
					if (callbacks != null) {
						for (RoomDatabase.Callback callback : callbacks) {
							callback.getClass();
						}
					}
				}

				// Called before Room runs migrations. None of the tables created here are FTS
				// tables, so the call has nothing of this schema's own to remove.
				@Override
				public final void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
					DBUtil.dropFtsSyncTriggers(db);
				}

				// Returns a ValidationResult whose first argument says whether the schema matches.
				// On a mismatch, the message names the table, its entity class, and the expected
				// and found TableInfo.
				@Override
				@NonNull
				public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
					// Builds the expected shape of each table from literals and compares it with
					// what TableInfo.read reads from db. The first table that differs ends the check: it
					// returns false with a message carrying both the expected and the found shape,
					// and later tables are not examined. Each column entry must mirror createAllTables(): the
					// boolean is true exactly for NOT NULL columns, and 1 marks the primary-key
					// column. Each collection is sized to its entry count, for example 15 for the
					// products columns.
					HashMap<String, TableInfo.Column> productsColumns = new HashMap<String, TableInfo.Column>(15);
					// Column arguments, in order, are: name, declared type, not-null flag,
					// primary-key position, default value, and a trailing 1. In Room the trailing
					// 1 tags the column as built from the entity side rather than read from the
					// database. product_code is the only column here with position 1, which
					// matches PRIMARY KEY(product_code).
					productsColumns.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 1, null, 1));
					productsColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
					productsColumns.put("zones", new TableInfo.Column("zones", "TEXT", true, 0, null, 1));
					productsColumns.put("can_be_dormant", new TableInfo.Column("can_be_dormant", "INTEGER", true, 0, null, 1));
					productsColumns.put("price_in_minor_unit", new TableInfo.Column("price_in_minor_unit", "INTEGER", true, 0, null, 1));
					productsColumns.put("duration_type", new TableInfo.Column("duration_type", "TEXT", true, 0, null, 1));
					productsColumns.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, 1));
					productsColumns.put("period_type", new TableInfo.Column("period_type", "TEXT", true, 0, null, 1));
					productsColumns.put("is_sl_app_product", new TableInfo.Column("is_sl_app_product", "INTEGER", true, 0, null, 1));
					productsColumns.put("is_sl_card_product", new TableInfo.Column("is_sl_card_product", "INTEGER", true, 0, null, 1));
					productsColumns.put("category_code", new TableInfo.Column("category_code", "TEXT", true, 0, null, 1));
					// false because group_category_code was created without NOT NULL. The same
					// holds for sl_app_code and sl_card_code below. Marking any of these true
					// would fail the comparison against the existing table.
					productsColumns.put("group_category_code", new TableInfo.Column("group_category_code", "TEXT", false, 0, null, 1));
					productsColumns.put("traveller_category_code", new TableInfo.Column("traveller_category_code", "TEXT", true, 0, null, 1));
					productsColumns.put("sl_app_code", new TableInfo.Column("sl_app_code", "TEXT", false, 0, null, 1));
					productsColumns.put("sl_card_code", new TableInfo.Column("sl_card_code", "TEXT", false, 0, null, 1));
					HashSet<TableInfo.ForeignKey> productsForeignKeys = new HashSet<TableInfo.ForeignKey>(5);
					// ForeignKey arguments are: the referenced table, the ON DELETE action, the ON
					// UPDATE action, the local columns, and the referenced columns. All five
					// products keys use NO ACTION for both, matching the CREATE statement.
					productsForeignKeys.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("group_category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("traveller_category_code"), Arrays.asList("code")));
					productsForeignKeys.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("sl_app_code"), Arrays.asList("code")));
					productsForeignKeys.add(new TableInfo.ForeignKey("categories", "NO ACTION", "NO ACTION", Arrays.asList("sl_card_code"), Arrays.asList("code")));
					HashSet<TableInfo.Index> productsIndices = new HashSet<TableInfo.Index>(5);
					// Index arguments are: the index name, a unique flag, the columns and their
					// sort orders. false here matches a plain CREATE INDEX, and ASC is the default
					// order when the CREATE statement gives none.
					productsIndices.add(new TableInfo.Index("index_products_category_code", false, Arrays.asList("category_code"), Arrays.asList("ASC")));
					productsIndices.add(new TableInfo.Index("index_products_group_category_code", false, Arrays.asList("group_category_code"), Arrays.asList("ASC")));
					productsIndices.add(new TableInfo.Index("index_products_traveller_category_code", false, Arrays.asList("traveller_category_code"), Arrays.asList("ASC")));
					productsIndices.add(new TableInfo.Index("index_products_sl_app_code", false, Arrays.asList("sl_app_code"), Arrays.asList("ASC")));
					productsIndices.add(new TableInfo.Index("index_products_sl_card_code", false, Arrays.asList("sl_card_code"), Arrays.asList("ASC")));
					TableInfo productsInfo = new TableInfo("products", productsColumns, productsForeignKeys, productsIndices);
					// Reads the live shape of products from db. If the table is missing, the
					// result has no columns and cannot equal productsInfo, so a missing table also
					// fails here.
					TableInfo productsExisting = TableInfo.read(db, "products");
					if (!productsInfo.equals(productsExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"products(com.sl.slbiljetter.ticket.database.entities.ProductEntity).\n Expected:\n" + productsInfo + "\n Found:\n" + productsExisting);
					}
					// Capacity 4 matches the four product_bundle columns. id is the only
					// primary-key column, and AUTOINCREMENT does not appear in the column
					// description.
					HashMap<String, TableInfo.Column> productBundleColumns = new HashMap<String, TableInfo.Column>(4);
					productBundleColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					productBundleColumns.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, 1));
					productBundleColumns.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
					productBundleColumns.put("ticket_bundle_id", new TableInfo.Column("ticket_bundle_id", "INTEGER", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> productBundleForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
					// "CASCADE" sits in the ON DELETE slot, mirroring ON DELETE CASCADE. Swapping
					// it with "NO ACTION" would describe a different key and fail the comparison.
					productBundleForeignKeys.add(new TableInfo.ForeignKey("ticket_bundle", "CASCADE", "NO ACTION", Arrays.asList("ticket_bundle_id"), Arrays.asList("id")));
					HashSet<TableInfo.Index> productBundleIndices = new HashSet<TableInfo.Index>(1);
					productBundleIndices.add(new TableInfo.Index("index_product_bundle_ticket_bundle_id", false, Arrays.asList("ticket_bundle_id"), Arrays.asList("ASC")));
					TableInfo productBundleInfo = new TableInfo("product_bundle", productBundleColumns, productBundleForeignKeys, productBundleIndices);
					TableInfo productBundleExisting = TableInfo.read(db, "product_bundle");
					if (!productBundleInfo.equals(productBundleExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"product_bundle(com.sl.slbiljetter.ticket.database.entities.ProductBundleEntity).\n Expected:\n" + productBundleInfo + "\n Found:\n" + productBundleExisting);
					}
					// 23 entries, one per column of the ticket_bundle CREATE statement. A column
					// added there must be added here too, with the same NOT NULL flag.
					HashMap<String, TableInfo.Column> ticketBundleColumns = new HashMap<String, TableInfo.Column>(23);
					ticketBundleColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					ticketBundleColumns.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("issue_state", new TableInfo.Column("issue_state", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("issue_time", new TableInfo.Column("issue_time", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("mtb", new TableInfo.Column("mtb", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("price_in_minor_unit", new TableInfo.Column("price_in_minor_unit", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("last_activation_date", new TableInfo.Column("last_activation_date", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("display_until", new TableInfo.Column("display_until", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("tickle", new TableInfo.Column("tickle", "TEXT", true, 0, null, 1));
					ticketBundleColumns.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_name_talkback", new TableInfo.Column("product_name_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("subtitle_talkback", new TableInfo.Column("subtitle_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_description", new TableInfo.Column("product_description", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("product_description_talkback", new TableInfo.Column("product_description_talkback", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("ticket_subscription_id", new TableInfo.Column("ticket_subscription_id", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("remaining_loans", new TableInfo.Column("remaining_loans", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("total_loans", new TableInfo.Column("total_loans", "INTEGER", true, 0, null, 1));
					ticketBundleColumns.put("return_at_if_loaned_out_now", new TableInfo.Column("return_at_if_loaned_out_now", "TEXT", false, 0, null, 1));
					ticketBundleColumns.put("active_loan_ending_at", new TableInfo.Column("active_loan_ending_at", "TEXT", false, 0, null, 1));
					HashSet<TableInfo.ForeignKey> ticketBundleForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
					// SET NULL is the ON DELETE action, matching the ticket_bundle definition that
					// points at subscription_ticket. ticket_subscription_id is nullable above,
					// which lets SET NULL store NULL without breaking a NOT NULL rule.
					ticketBundleForeignKeys.add(new TableInfo.ForeignKey("subscription_ticket", "SET NULL", "NO ACTION", Arrays.asList("ticket_subscription_id"), Arrays.asList("ticket_subscription_id")));
					HashSet<TableInfo.Index> ticketBundleIndices = new HashSet<TableInfo.Index>(2);
					// true marks a unique index, matching CREATE UNIQUE INDEX in createAllTables(). Changing
					// only one side makes this comparison fail.
					ticketBundleIndices.add(new TableInfo.Index("index_ticket_bundle_ticket_id", true, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
					ticketBundleIndices.add(new TableInfo.Index("index_ticket_bundle_ticket_subscription_id", true, Arrays.asList("ticket_subscription_id"), Arrays.asList("ASC")));
					TableInfo ticketBundleInfo = new TableInfo("ticket_bundle", ticketBundleColumns, ticketBundleForeignKeys, ticketBundleIndices);
					TableInfo ticketBundleExisting = TableInfo.read(db, "ticket_bundle");
					if (!ticketBundleInfo.equals(ticketBundleExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"ticket_bundle(com.sl.slbiljetter.ticket.database.entities.TicketBundleEntity).\n Expected:\n" + ticketBundleInfo + "\n Found:\n" + ticketBundleExisting);
					}
					HashMap<String, TableInfo.Column> categoriesColumns = new HashMap<String, TableInfo.Column>(10);
					categoriesColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
					categoriesColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
					categoriesColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
					categoriesColumns.put("translated_name", new TableInfo.Column("translated_name", "TEXT", false, 0, null, 1));
					categoriesColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("singular_description", new TableInfo.Column("singular_description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("plural_description", new TableInfo.Column("plural_description", "TEXT", false, 0, null, 1));
					categoriesColumns.put("single_limit", new TableInfo.Column("single_limit", "INTEGER", false, 0, null, 1));
					categoriesColumns.put("period_limit", new TableInfo.Column("period_limit", "INTEGER", false, 0, null, 1));
					categoriesColumns.put("all_limit", new TableInfo.Column("all_limit", "INTEGER", false, 0, null, 1));
					// categories has no foreign keys and no indices, so both sets stay empty. The
					// comparison then expects the live table to have none either.
					HashSet<TableInfo.ForeignKey> categoriesForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> categoriesIndices = new HashSet<TableInfo.Index>(0);
					TableInfo categoriesInfo = new TableInfo("categories", categoriesColumns, categoriesForeignKeys, categoriesIndices);
					TableInfo categoriesExisting = TableInfo.read(db, "categories");
					if (!categoriesInfo.equals(categoriesExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"categories(com.sl.slbiljetter.ticket.database.entities.CategoryEntity).\n Expected:\n" + categoriesInfo + "\n Found:\n" + categoriesExisting);
					}
					HashMap<String, TableInfo.Column> travelCardColumns = new HashMap<String, TableInfo.Column>(8);
					travelCardColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					travelCardColumns.put("pan", new TableInfo.Column("pan", "TEXT", true, 0, null, 1));
					travelCardColumns.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 0, null, 1));
					travelCardColumns.put("custom_name", new TableInfo.Column("custom_name", "TEXT", false, 0, null, 1));
					travelCardColumns.put("added", new TableInfo.Column("added", "TEXT", true, 0, null, 1));
					travelCardColumns.put("card_valid_thru", new TableInfo.Column("card_valid_thru", "TEXT", false, 0, null, 1));
					// Expected defaults are written as SQL literals with their single quotes,
					// matching DEFAULT 'NOT_REGISTERED' and DEFAULT 'ACTIVE' in createAllTables().
					// These two are the only columns in this method with a non-null default.
					travelCardColumns.put("loss_guarantee_status", new TableInfo.Column("loss_guarantee_status", "TEXT", true, 0, "'NOT_REGISTERED'", 1));
					travelCardColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, "'ACTIVE'", 1));
					HashSet<TableInfo.ForeignKey> travelCardForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> travelCardIndices = new HashSet<TableInfo.Index>(1);
					// Unique, so two travel_card rows with the same pan are rejected on insert.
					travelCardIndices.add(new TableInfo.Index("index_travel_card_pan", true, Arrays.asList("pan"), Arrays.asList("ASC")));
					TableInfo travelCardInfo = new TableInfo("travel_card", travelCardColumns, travelCardForeignKeys, travelCardIndices);
					TableInfo travelCardExisting = TableInfo.read(db, "travel_card");
					if (!travelCardInfo.equals(travelCardExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"travel_card(com.sl.slbiljetter.ticket.database.entities.TravelCardEntity).\n Expected:\n" + travelCardInfo + "\n Found:\n" + travelCardExisting);
					}
					HashMap<String, TableInfo.Column> travelCardTicketColumns = new HashMap<String, TableInfo.Column>(17);
					// ticket_bundle_id here is TEXT and the primary key, unlike the INTEGER
					// ticket_bundle_id in product_bundle. No foreign key ties it to ticket_bundle.
					travelCardTicketColumns.put("ticket_bundle_id", new TableInfo.Column("ticket_bundle_id", "TEXT", true, 1, null, 1));
					travelCardTicketColumns.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("ticket_status", new TableInfo.Column("ticket_status", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("last_activation_date", new TableInfo.Column("last_activation_date", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("traveller_categories", new TableInfo.Column("traveller_categories", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("display_text_product_name_display", new TableInfo.Column("display_text_product_name_display", "TEXT", true, 0, null, 1));
					travelCardTicketColumns.put("display_text_product_name_a11y", new TableInfo.Column("display_text_product_name_a11y", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_text_content_display", new TableInfo.Column("display_text_content_display", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_text_content_a11y", new TableInfo.Column("display_text_content_a11y", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("display_valid_thru", new TableInfo.Column("display_valid_thru", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_status", new TableInfo.Column("subscription_status", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_traveler_category", new TableInfo.Column("subscription_traveler_category", "TEXT", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_has_payment_failure", new TableInfo.Column("subscription_has_payment_failure", "INTEGER", false, 0, null, 1));
					travelCardTicketColumns.put("subscription_cancelled_reason", new TableInfo.Column("subscription_cancelled_reason", "TEXT", false, 0, null, 1));
					HashSet<TableInfo.ForeignKey> travelCardTicketForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> travelCardTicketIndices = new HashSet<TableInfo.Index>(1);
					// Non-unique and named index_travel_card_ticket, matching the CREATE INDEX
					// statement exactly. The name takes part in the comparison.
					travelCardTicketIndices.add(new TableInfo.Index("index_travel_card_ticket", false, Arrays.asList("ticket_bundle_id"), Arrays.asList("ASC")));
					TableInfo travelCardTicketInfo = new TableInfo("travel_card_ticket", travelCardTicketColumns, travelCardTicketForeignKeys, travelCardTicketIndices);
					TableInfo travelCardTicketExisting = TableInfo.read(db, "travel_card_ticket");
					if (!travelCardTicketInfo.equals(travelCardTicketExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"travel_card_ticket(com.sl.slbiljetter.ticket.database.entities.TravelCardTicketEntity).\n Expected:\n" + travelCardTicketInfo + "\n Found:\n" + travelCardTicketExisting);
					}
					// The Java names use lossGuarantee, but the table read and compared is
					// loss_guarantee_holder, and its primary key is bearer_id.
					HashMap<String, TableInfo.Column> lossGuaranteeColumns = new HashMap<String, TableInfo.Column>(3);
					lossGuaranteeColumns.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 1, null, 1));
					lossGuaranteeColumns.put("loss_guarantee_status", new TableInfo.Column("loss_guarantee_status", "TEXT", true, 0, null, 1));
					lossGuaranteeColumns.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> lossGuaranteeForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> lossGuaranteeIndices = new HashSet<TableInfo.Index>(0);
					TableInfo lossGuaranteeInfo = new TableInfo("loss_guarantee_holder", lossGuaranteeColumns, lossGuaranteeForeignKeys, lossGuaranteeIndices);
					TableInfo lossGuaranteeExisting = TableInfo.read(db, "loss_guarantee_holder");
					if (!lossGuaranteeInfo.equals(lossGuaranteeExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"loss_guarantee_holder(com.sl.slbiljetter.ticket.database.entities.LossGuaranteeHolderEntity).\n Expected:\n" + lossGuaranteeInfo + "\n Found:\n" + lossGuaranteeExisting);
					}
					// purchased_order has only its TEXT primary key, order_id. purchased_item
					// refers to that column below.
					HashMap<String, TableInfo.Column> purchasedOrderColumns = new HashMap<String, TableInfo.Column>(1);
					purchasedOrderColumns.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, 1));
					HashSet<TableInfo.ForeignKey> purchasedOrderForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> purchasedOrderIndices = new HashSet<TableInfo.Index>(0);
					TableInfo purchasedOrderInfo = new TableInfo("purchased_order", purchasedOrderColumns, purchasedOrderForeignKeys, purchasedOrderIndices);
					TableInfo purchasedOrderExisting = TableInfo.read(db, "purchased_order");
					if (!purchasedOrderInfo.equals(purchasedOrderExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"purchased_order(com.sl.slbiljetter.ticket.database.entities.PurchasedOrderEntity).\n Expected:\n" + purchasedOrderInfo + "\n Found:\n" + purchasedOrderExisting);
					}
					HashMap<String, TableInfo.Column> purchasedItemColumns = new HashMap<String, TableInfo.Column>(3);
					purchasedItemColumns.put("purchased_item_id", new TableInfo.Column("purchased_item_id", "INTEGER", true, 1, null, 1));
					purchasedItemColumns.put("purchased_order_id", new TableInfo.Column("purchased_order_id", "TEXT", true, 0, null, 1));
					purchasedItemColumns.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> purchasedItemForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
					// Mirrors the CASCADE from purchased_item to purchased_order. purchased_item
					// has no index on purchased_order_id, so its index set is empty.
					purchasedItemForeignKeys.add(new TableInfo.ForeignKey("purchased_order", "CASCADE", "NO ACTION", Arrays.asList("purchased_order_id"), Arrays.asList("order_id")));
					HashSet<TableInfo.Index> purchasedItemIndices = new HashSet<TableInfo.Index>(0);
					TableInfo purchasedItemInfo = new TableInfo("purchased_item", purchasedItemColumns, purchasedItemForeignKeys, purchasedItemIndices);
					TableInfo purchasedItemExisting = TableInfo.read(db, "purchased_item");
					if (!purchasedItemInfo.equals(purchasedItemExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"purchased_item(com.sl.slbiljetter.ticket.database.entities.PurchasedItem).\n Expected:\n" + purchasedItemInfo + "\n Found:\n" + purchasedItemExisting);
					}
					// previous_purchases carries product_code with no foreign key and no index,
					// unlike products, so the two sets stay empty.
					HashMap<String, TableInfo.Column> previousPurchasesColumns = new HashMap<String, TableInfo.Column>(2);
					previousPurchasesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					previousPurchasesColumns.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> previousPurchasesForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> previousPurchasesIndices = new HashSet<TableInfo.Index>(0);
					TableInfo previousPurchasesInfo = new TableInfo("previous_purchases", previousPurchasesColumns, previousPurchasesForeignKeys, previousPurchasesIndices);
					TableInfo previousPurchasesExisting = TableInfo.read(db, "previous_purchases");
					if (!previousPurchasesInfo.equals(previousPurchasesExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"previous_purchases(com.sl.slbiljetter.ticket.database.entities.PreviousPurchaseEntity).\n Expected:\n" + previousPurchasesInfo + "\n Found:\n" + previousPurchasesExisting);
					}
					// expiry_notifiable_product and notification_time_config both have a single
					// TEXT primary-key column, product_code, and nothing else.
					HashMap<String, TableInfo.Column> expiryNotifiableProductColumns = new HashMap<String, TableInfo.Column>(1);
					expiryNotifiableProductColumns.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 1, null, 1));
					HashSet<TableInfo.ForeignKey> expiryNotifiableProductForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> expiryNotifiableProductIndices = new HashSet<TableInfo.Index>(0);
					TableInfo expiryNotifiableProductInfo = new TableInfo("expiry_notifiable_product", expiryNotifiableProductColumns, expiryNotifiableProductForeignKeys, expiryNotifiableProductIndices);
					TableInfo expiryNotifiableProductExisting = TableInfo.read(db, "expiry_notifiable_product");
					if (!expiryNotifiableProductInfo.equals(expiryNotifiableProductExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"expiry_notifiable_product(com.sl.slbiljetter.ticket.database.entities.ExpiryNotifiableProductEntity).\n Expected:\n" + expiryNotifiableProductInfo + "\n Found:\n" + expiryNotifiableProductExisting);
					}
					HashMap<String, TableInfo.Column> notificationTimeConfigColumns = new HashMap<String, TableInfo.Column>(1);
					notificationTimeConfigColumns.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 1, null, 1));
					HashSet<TableInfo.ForeignKey> notificationTimeConfigForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> notificationTimeConfigIndices = new HashSet<TableInfo.Index>(0);
					TableInfo notificationTimeConfigInfo = new TableInfo("notification_time_config", notificationTimeConfigColumns, notificationTimeConfigForeignKeys, notificationTimeConfigIndices);
					TableInfo notificationTimeConfigExisting = TableInfo.read(db, "notification_time_config");
					if (!notificationTimeConfigInfo.equals(notificationTimeConfigExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"notification_time_config(com.sl.slbiljetter.ticket.database.entities.NotificationTimeConfigEntity).\n Expected:\n" + notificationTimeConfigInfo + "\n Found:\n" + notificationTimeConfigExisting);
					}
					HashMap<String, TableInfo.Column> notificationDurationBeforeExpiryColumns = new HashMap<String, TableInfo.Column>(3);
					notificationDurationBeforeExpiryColumns.put("duration_id", new TableInfo.Column("duration_id", "INTEGER", true, 1, null, 1));
					notificationDurationBeforeExpiryColumns.put("parent_product_code", new TableInfo.Column("parent_product_code", "TEXT", true, 0, null, 1));
					notificationDurationBeforeExpiryColumns.put("duration_to_expiry", new TableInfo.Column("duration_to_expiry", "TEXT", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> notificationDurationBeforeExpiryForeignKeys = new HashSet<TableInfo.ForeignKey>(1);
					// Mirrors the cascade from notification_duration_before_expiry to
					// notification_time_config. parent_product_code has no index, so the index set
					// below is empty.
					notificationDurationBeforeExpiryForeignKeys.add(new TableInfo.ForeignKey("notification_time_config", "CASCADE", "NO ACTION", Arrays.asList("parent_product_code"), Arrays.asList("product_code")));
					HashSet<TableInfo.Index> notificationDurationBeforeExpiryIndices = new HashSet<TableInfo.Index>(0);
					TableInfo notificationDurationBeforeExpiryInfo = new TableInfo("notification_duration_before_expiry", notificationDurationBeforeExpiryColumns, notificationDurationBeforeExpiryForeignKeys, notificationDurationBeforeExpiryIndices);
					TableInfo notificationDurationBeforeExpiryExisting = TableInfo.read(db, "notification_duration_before_expiry");
					if (!notificationDurationBeforeExpiryInfo.equals(notificationDurationBeforeExpiryExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"notification_duration_before_expiry(com.sl.slbiljetter.ticket.database.entities.NotificationDurationBeforeExpiry).\n Expected:\n" + notificationDurationBeforeExpiryInfo + "\n Found:\n" + notificationDurationBeforeExpiryExisting);
					}
					// Five columns, all NOT NULL, and an autoincrement id as the only key. No
					// index constrains key_id or device_key.
					HashMap<String, TableInfo.Column> deviceKeyWrapperColumns = new HashMap<String, TableInfo.Column>(5);
					deviceKeyWrapperColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					deviceKeyWrapperColumns.put("device_key", new TableInfo.Column("device_key", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("expires_at", new TableInfo.Column("expires_at", "TEXT", true, 0, null, 1));
					deviceKeyWrapperColumns.put("refresh_at", new TableInfo.Column("refresh_at", "TEXT", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> deviceKeyWrapperForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> deviceKeyWrapperIndices = new HashSet<TableInfo.Index>(0);
					TableInfo deviceKeyWrapperInfo = new TableInfo("device_key_wrapper", deviceKeyWrapperColumns, deviceKeyWrapperForeignKeys, deviceKeyWrapperIndices);
					TableInfo deviceKeyWrapperExisting = TableInfo.read(db, "device_key_wrapper");
					if (!deviceKeyWrapperInfo.equals(deviceKeyWrapperExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"device_key_wrapper(com.sl.slbiljetter.ticket.database.entities.DeviceKeyContainerEntity).\n Expected:\n" + deviceKeyWrapperInfo + "\n Found:\n" + deviceKeyWrapperExisting);
					}
					// Every column of scheduled_ticket_expiry_alarm is NOT NULL. ticket_id and
					// product_id are plain TEXT with no foreign key.
					HashMap<String, TableInfo.Column> scheduledTicketExpiryAlarmColumns = new HashMap<String, TableInfo.Column>(5);
					scheduledTicketExpiryAlarmColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
					scheduledTicketExpiryAlarmColumns.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
					scheduledTicketExpiryAlarmColumns.put("request_code", new TableInfo.Column("request_code", "INTEGER", true, 0, null, 1));
					HashSet<TableInfo.ForeignKey> scheduledTicketExpiryAlarmForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> scheduledTicketExpiryAlarmIndices = new HashSet<TableInfo.Index>(0);
					TableInfo scheduledTicketExpiryAlarmInfo = new TableInfo("scheduled_ticket_expiry_alarm", scheduledTicketExpiryAlarmColumns, scheduledTicketExpiryAlarmForeignKeys, scheduledTicketExpiryAlarmIndices);
					TableInfo scheduledTicketExpiryAlarmExisting = TableInfo.read(db, "scheduled_ticket_expiry_alarm");
					if (!scheduledTicketExpiryAlarmInfo.equals(scheduledTicketExpiryAlarmExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"scheduled_ticket_expiry_alarm(com.sl.slbiljetter.ticket.database.entities.ScheduledTicketExpiryAlarmEntity).\n Expected:\n" + scheduledTicketExpiryAlarmInfo + "\n Found:\n" + scheduledTicketExpiryAlarmExisting);
					}
					// subscription_ticket declares no foreign key of its own, although
					// ticket_bundle refers to its ticket_subscription_id. Only at, reason,
					// description and last_attempt_date are nullable.
					HashMap<String, TableInfo.Column> subscriptionTicketColumns = new HashMap<String, TableInfo.Column>(7);
					subscriptionTicketColumns.put("ticket_subscription_id", new TableInfo.Column("ticket_subscription_id", "TEXT", true, 1, null, 1));
					subscriptionTicketColumns.put("subscription_id", new TableInfo.Column("subscription_id", "TEXT", true, 0, null, 1));
					subscriptionTicketColumns.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
					subscriptionTicketColumns.put("at", new TableInfo.Column("at", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
					subscriptionTicketColumns.put("last_attempt_date", new TableInfo.Column("last_attempt_date", "TEXT", false, 0, null, 1));
					HashSet<TableInfo.ForeignKey> subscriptionTicketForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
					HashSet<TableInfo.Index> subscriptionTicketIndices = new HashSet<TableInfo.Index>(0);
					TableInfo subscriptionTicketInfo = new TableInfo("subscription_ticket", subscriptionTicketColumns, subscriptionTicketForeignKeys, subscriptionTicketIndices);
					TableInfo subscriptionTicketExisting = TableInfo.read(db, "subscription_ticket");
					if (!subscriptionTicketInfo.equals(subscriptionTicketExisting)) {
						return new RoomOpenHelper.ValidationResult(false,
							"subscription_ticket(com.sl.slbiljetter.ticket.database.entities.SubscriptionTicketEntity).\n Expected:\n" + subscriptionTicketInfo + "\n Found:\n" + subscriptionTicketExisting);
					}
					// Reached only when all sixteen tables matched. The null message signals
					// success.
					return new RoomOpenHelper.ValidationResult(true, null);
				}
			},
			"d68ed04dacb0e6f579e61adbacbecd52",
			"62435e4ee46b98d09864d109b3fab37d");
		// Builds the configuration from the context and file name in dbConfig, with roomOpenHelper
		// as the callback that receives create, upgrade and open events. The two false arguments
		// are the configuration's boolean flags.
		SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(
			dbConfig.context, dbConfig.name, roomOpenHelper, false, false);
		// The factory in dbConfig produces the concrete helper. The delegate callbacks above run
		// only once that helper opens the database.
		return dbConfig.sqliteOpenHelperFactory.create(config);
	}

	/**
	 * Builds the tracker that onOpen() initializes. Each call makes a new tracker bound to this
	 * database.
	 */
	@Override
	@NonNull
	public final InvalidationTracker createInvalidationTracker() {
		// Lists the same sixteen tables that createAllTables() creates and dropAllTables() drops, and a table added there
		// belongs here as well. Both maps are empty, matching createAllTables() creating no views.
		HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
		// The varargs are the observed table names. room_master_table is not among them, so
		// changes to it are never reported.
		return new InvalidationTracker(this, shadowTablesMap, viewTables, "products", "product_bundle",
			"ticket_bundle", "categories", "travel_card", "travel_card_ticket", "loss_guarantee_holder",
			"purchased_order", "purchased_item", "previous_purchases", "expiry_notifiable_product",
			"notification_time_config", "notification_duration_before_expiry", "device_key_wrapper",
			"scheduled_ticket_expiry_alarm", "subscription_ticket");
	}

	/**
	 * No automatic migrations are provided. Each call returns a new, empty list.
	 */
	@Override
	@NonNull
	public final List<Migration> getAutoMigrations(
		@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		return new ArrayList<Migration>();
	}

	/**
	 * No AutoMigrationSpec classes are required. Each call returns a new, empty set.
	 */
	@Override
	@NonNull
	public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
		return new HashSet<Class<? extends AutoMigrationSpec>>();
	}

	/**
	 * Maps each of the twelve DAO types to an empty list, meaning none of them declares a required
	 * type-converter class. Each call builds a new map.
	 */
	@Override
	@NonNull
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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
		// The AlarmDao key matches the type that getAlarmDao() returns. DeviceKeyDao itself does
		// not appear as a key.
		map.put(AlarmDao.class, Collections.<Class<?>> emptyList());
		map.put(TravelCardTicketDao.class, Collections.<Class<?>> emptyList());
		return map;
	}

	/**
	 * Double-checked locking. Two threads calling this first could both see null at the fast path;
	 * one takes the lock and builds the DAO, and the other then finds the field set inside the
	 * lock and returns the same instance.
	 */
	@Override
	@NonNull
	public PurchasedItemDao getFareDao() {
		// The fast path, taken after the first build, reads the volatile field without locking.
		// Because the field is volatile, a non-null read here sees a fully constructed object.
		if (purchasedItemDao != null) {
			return purchasedItemDao;
		}
		// Every getter locks the same monitor, this. So first-time builds of different DAOs also
		// wait on one another, though only briefly.
		synchronized (this) {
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

	/**
	 * Builds and caches a DeviceKeyDao in deviceKeyDao and returns it as an AlarmDao, following
	 * the same locking pattern as the other getters.
	 */
	@Override
	@NonNull
	public AlarmDao getAlarmDao() {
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

	/**
	 * The field is assigned only after the work in the block is done, so the unlocked read at the
	 * top sees either null or the finished instance.
	 */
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
				expiryNotificationDao = dao;
			}
			return expiryNotificationDao;
		}
	}

	/**
	 * Returns the SubscriptionDaoImpl cached in subscriptionDao and builds it on the first call.
	 * The getter name does not match the type it returns.
	 */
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

	/**
	 * Returns the cached CategoryDaoImpl, built once with this.
	 */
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

	/**
	 * Returns the cached ProductDaoImpl, built once with this.
	 */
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

	/**
	 * The holder is created with no arguments, and that holder is what is cached and returned as
	 * TicketBundleDao.
	 */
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
				// Assigned last, after the other constructors in the block have run, so a thread
				// on the unlocked path never sees a half-finished build.
				ticketBundleDao = holder;
			}
			return ticketBundleDao;
		}
	}

	/**
	 * Returns the cached LossGuaranteeDaoImpl, built once with this under the shared lock.
	 */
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

	/**
	 * Caches a TravelCardTicketDaoImpl, not a TravelCardDaoImpl; getTravelerDao() below is the
	 * getter that serves the travelCardDao field.
	 */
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

	/**
	 * Returns the cached TravelCardDaoImpl as TravelCardDao, built on the first call under the
	 * lock on this.
	 */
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
