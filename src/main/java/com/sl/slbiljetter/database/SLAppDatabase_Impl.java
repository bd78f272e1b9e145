/*
 * Builds and checks the SQLite schema behind SLAppDatabase and hands out one lazily created DAO
 * per interface. createOpenHelper wraps a RoomOpenHelper delegate whose createAllTables,
 * dropAllTables and onValidateSchema cover the same 25 tables, with their keys, indexes and
 * foreign keys. onOpen turns foreign-key enforcement on for each opened database, so the CASCADE
 * and SET NULL rules in the table definitions take effect. createInvalidationTracker lists the
 * same tables so observers learn of writes, and clearAllTables empties them all in one transaction
 * before checkpointing and vacuuming. The DAO getters share this object's monitor and volatile
 * fields, so each DAO is built at most once per database instance.
 */
package com.sl.slbiljetter.database;

import androidx.annotation.NonNull;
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

import com.sl.slbiljetter.database.daos.EntrancePointDAO;
import com.sl.slbiljetter.database.daos.EntrancePointDAO_Impl;
import com.sl.slbiljetter.database.daos.ExpiryNotifiableProductsDao;
import com.sl.slbiljetter.database.daos.ExpiryNotifiableProductsDao_Impl;
import com.sl.slbiljetter.database.daos.FavouriteLocationDAO;
import com.sl.slbiljetter.database.daos.FavouriteLocationDAO_Impl;
import com.sl.slbiljetter.database.daos.LatestPurchaseDao;
import com.sl.slbiljetter.database.daos.LatestPurchaseDao_Impl;
import com.sl.slbiljetter.database.daos.LineDAO;
import com.sl.slbiljetter.database.daos.LineDAO_Impl;
import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao;
import com.sl.slbiljetter.database.daos.LossGuaranteeHolderDao_Impl;
import com.sl.slbiljetter.database.daos.NotificationTimeConfigurationDao;
import com.sl.slbiljetter.database.daos.NotificationTimeConfigurationDao_Impl;
import com.sl.slbiljetter.database.daos.PaymentProviderDAO;
import com.sl.slbiljetter.database.daos.PaymentProviderDAO_Impl;
import com.sl.slbiljetter.database.daos.ProductBundleDAO;
import com.sl.slbiljetter.database.daos.ProductBundleDAO_Impl;
import com.sl.slbiljetter.database.daos.PurchasedOrderDao;
import com.sl.slbiljetter.database.daos.PurchasedOrderDao_Impl;
import com.sl.slbiljetter.database.daos.ScheduledNotificationAlarmDao;
import com.sl.slbiljetter.database.daos.ScheduledNotificationAlarmDao_Impl;
import com.sl.slbiljetter.database.daos.SearchHistoryDao;
import com.sl.slbiljetter.database.daos.SearchHistoryDao_Impl;
import com.sl.slbiljetter.database.daos.SearchableLocationDao;
import com.sl.slbiljetter.database.daos.SearchableLocationDao_Impl;
import com.sl.slbiljetter.database.daos.SiteDAO;
import com.sl.slbiljetter.database.daos.SiteDAO_Impl;
import com.sl.slbiljetter.database.daos.SiteToAreaDAO;
import com.sl.slbiljetter.database.daos.SiteToAreaDAO_Impl;
import com.sl.slbiljetter.database.daos.StopAreaDAO;
import com.sl.slbiljetter.database.daos.StopAreaDAO_Impl;
import com.sl.slbiljetter.database.daos.StopPointDAO;
import com.sl.slbiljetter.database.daos.StopPointDAO_Impl;
import com.sl.slbiljetter.database.daos.TicketBundleDAO;
import com.sl.slbiljetter.database.daos.TicketBundleDAO_Impl;
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO;
import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO_Impl;
import com.sl.slbiljetter.database.daos.TravelCardDao;
import com.sl.slbiljetter.database.daos.TravelCardDao_Impl;
import com.sl.slbiljetter.database.daos.TravelFilterDao;
import com.sl.slbiljetter.database.daos.TravelFilterDao_Impl;
import com.sl.slbiljetter.database.daos.TripsSearchCacheDao;
import com.sl.slbiljetter.database.daos.TripsSearchCacheDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class: the abstract DAO accessors of SLAppDatabase are implemented here, and
 * the Room lifecycle hooks (open helper, invalidation tracker, clearing, converter and
 * auto-migration lookups) are supplied for the 25 tables below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SLAppDatabase_Impl extends SLAppDatabase {
  // Cache for ticketOfferingGroupDAO(). Like every DAO field below it starts null and is written
  // once inside synchronized(this); volatile lets the unlocked fast-path read in the getter see
  // the fully constructed instance another thread stored.
  private volatile TicketOfferingGroupDAO _ticketOfferingGroupDAO;

  // Cache for ticketBundleDao(), filled on first call by the same double-checked pattern.
  private volatile TicketBundleDAO _ticketBundleDAO;

  // Cache for productBundleDao(); null until the getter first runs.
  private volatile ProductBundleDAO _productBundleDAO;

  // Cache for searchableLocationDao(); written at most once under the database monitor.
  private volatile SearchableLocationDao _searchableLocationDao;

  // Cache for searchHistoryDao(); read without locking once set.
  private volatile SearchHistoryDao _searchHistoryDao;

  // Cache for favouriteLocationDao(); the field name keeps the DAO capitalisation of its
  // interface.
  private volatile FavouriteLocationDAO _favouriteLocationDAO;

  // Cache for stopAreaDao().
  private volatile StopAreaDAO _stopAreaDAO;

  // Cache for siteDao().
  private volatile SiteDAO _siteDAO;

  // Cache for siteToAreaDao().
  private volatile SiteToAreaDAO _siteToAreaDAO;

  // Cache for entrancePointDao().
  private volatile EntrancePointDAO _entrancePointDAO;

  // Cache for stopPointDao().
  private volatile StopPointDAO _stopPointDAO;

  // Cache for paymentProviderDao().
  private volatile PaymentProviderDAO _paymentProviderDAO;

  // Cache for travelFilterDao().
  private volatile TravelFilterDao _travelFilterDao;

  // Cache for travelCardDao().
  private volatile TravelCardDao _travelCardDao;

  // Cache for lineDao().
  private volatile LineDAO _lineDAO;

  // Cache for tripSearchCacheDao(); the field and getter names differ in the plural "Trips", so
  // search for both when renaming.
  private volatile TripsSearchCacheDao _tripsSearchCacheDao;

  // Cache for lossGuaranteeHolderDao().
  private volatile LossGuaranteeHolderDao _lossGuaranteeHolderDao;

  // Cache for purchasedOrderDao().
  private volatile PurchasedOrderDao _purchasedOrderDao;

  // Cache for latestPurchaseDao().
  private volatile LatestPurchaseDao _latestPurchaseDao;

  // Cache for expiryNotifiableProductsDao().
  private volatile ExpiryNotifiableProductsDao _expiryNotifiableProductsDao;

  // Cache for scheduledNotificationAlarmDao().
  private volatile ScheduledNotificationAlarmDao _scheduledNotificationAlarmDao;

  // Cache for notificationTimeConfigurationDao(), the last of the 22 lazily built DAOs.
  private volatile NotificationTimeConfigurationDao _notificationTimeConfigurationDao;

  // Creates the SQLite open helper for this database: a RoomOpenHelper callback carries the schema
  // logic, then the factory from the configuration builds the helper around it. The file name and
  // context both come from config, so nothing about the location is decided here.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 57, and the two strings passed after it are the
    // identity hashes RoomOpenHelper compares with the row in room_master_table on open. The first
    // must stay identical to the value written in createAllTables, or an existing file is treated
    // as a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(57) {
      // Runs on a brand-new database file, and after dropAllTables when the data is wiped. Every
      // statement uses IF NOT EXISTS, so re-running it over a partly built schema only adds what
      // is absent. Any column, index or key changed here must also be changed in onValidateSchema,
      // or the next open fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // area_id is nullable, so a point with no area is allowed; SQLite skips the foreign-key
        // check when the child column is NULL. Deleting a stop_area row removes its entrance
        // points through ON DELETE CASCADE, once foreign keys are switched on in onOpen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entrance_point` (`id` INTEGER NOT NULL, `local_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, `area_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`area_id`) REFERENCES `stop_area`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index child foreign-key columns on its own; this index lets the cascade
        // from stop_area find matching rows without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entrance_point_area_id` ON `entrance_point` (`area_id`)");
        // The key is the pair (agreement_reference, card_number), so one agreement can hold
        // several cards and one card several agreements, but the same pair cannot be stored twice.
        // added_date is an INTEGER rather than text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `payment_provider` (`added_date` INTEGER NOT NULL, `agreement_reference` TEXT NOT NULL, `card_number` TEXT NOT NULL, PRIMARY KEY(`agreement_reference`, `card_number`))");
        // Created before ticket_offerings_groups even though it references it; SQLite resolves
        // foreign-key targets when rows are written, not when the table is created, so the order
        // of CREATE statements does not matter. Removing an offering group deletes its products.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` TEXT NOT NULL, `price_in_minor_unit` INTEGER NOT NULL, `traveller_category` TEXT NOT NULL, `can_be_dormant` INTEGER NOT NULL, `parent_offering_id` INTEGER NOT NULL, `is_sl_app_product` INTEGER NOT NULL, `is_sl_card_product` INTEGER NOT NULL, `max_allowed` INTEGER NOT NULL, FOREIGN KEY(`parent_offering_id`) REFERENCES `ticket_offerings_groups`(`ticket_offering_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Supports the cascade and lookups by parent_offering_id; listed again in onValidateSchema
        // as a non-unique ascending index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_parent_offering_id` ON `products` (`parent_offering_id`)");
        // Child of ticket_bundle through ticket_bundle_id; deleting a bundle deletes its product
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `ticket_bundle_id` INTEGER NOT NULL, FOREIGN KEY(`ticket_bundle_id`) REFERENCES `ticket_bundle`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_bundle_ticket_bundle_id` ON `product_bundle` (`ticket_bundle_id`)");
        // Unlike the other AUTOINCREMENT tables, id is declared without NOT NULL, which is why
        // validation expects this id column to be nullable. lat and lon are stored as TEXT, not
        // REAL like the stop tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `searchable_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `place_id` TEXT NOT NULL, `site_id` INTEGER, `name` TEXT, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `type` INTEGER NOT NULL, `address` TEXT, `used_date` INTEGER NOT NULL)");
        // Unique on place_id, so inserting a second row with an existing place_id fails or
        // replaces according to the conflict rule of the DAO statement doing the insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_searchable_location_place_id` ON `searchable_location` (`place_id`)");
        // Plain lookup table keyed by site_id with no foreign keys in either direction.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site` (`site_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`site_id`))");
        // Composite key (id, site_id): the same pair cannot repeat, while either column alone may.
        // No foreign keys tie it to site or stop_area, so rows here are not removed when those
        // rows are.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_to_area_ref` (`id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `site_id`))");
        // Only site_id gets an extra index; lookups by id alone can use the leading column of the
        // primary key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_to_area_ref_site_id` ON `site_to_area_ref` (`site_id`)");
        // Both endpoints reference searchable_location, and either one being deleted removes the
        // history row, so a history entry never points at a missing location while foreign keys
        // are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from_location_id` INTEGER NOT NULL, `to_location_id` INTEGER NOT NULL, `is_favourite` INTEGER NOT NULL, FOREIGN KEY(`from_location_id`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`to_location_id`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_from_location_id` ON `search_history` (`from_location_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_history_to_location_id` ON `search_history` (`to_location_id`)");
        // priority_lines and custom_name are required TEXT; deleting the referenced location
        // removes the favourite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `priority` INTEGER NOT NULL, `location` INTEGER NOT NULL, `priority_lines` TEXT NOT NULL, `custom_name` TEXT NOT NULL, FOREIGN KEY(`location`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on location, so each searchable location can be a favourite at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favourite_location_location` ON `favourite_location` (`location`)");
        // Parent of entrance_point and stop_point; its own id is not autoincremented, so callers
        // supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_area` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, PRIMARY KEY(`id`))");
        // Same shape as entrance_point plus designation and type, with the same nullable area_id
        // and cascade from stop_area.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_point` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `designation` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, `area_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`area_id`) REFERENCES `stop_area`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stop_point_area_id` ON `stop_point` (`area_id`)");
        // The row id is local and autoincremented, while ticket_id is the separate identifier kept
        // unique by the next index. Parent of product_bundle, so deleting a bundle also drops its
        // product rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_bundle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bearer_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `issue_state` TEXT NOT NULL, `issue_time` TEXT NOT NULL, `mtb` TEXT, `keyId` TEXT NOT NULL, `deviceKey` TEXT NOT NULL, `price_in_minor_unit` INTEGER NOT NULL, `valid_from` TEXT, `valid_to` TEXT, `last_activation_date` TEXT, `tickle` TEXT NOT NULL)");
        // Makes ticket_id unique across bundles.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ticket_bundle_ticket_id` ON `ticket_bundle` (`ticket_id`)");
        // product_categories defaults to the text '[]' when an insert leaves it out. Validation
        // expects exactly that default string, quotes included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_offerings_groups` (`ticket_offering_id` INTEGER NOT NULL, `validity_period` TEXT NOT NULL, `validity_period_type` TEXT NOT NULL, `zones` TEXT NOT NULL, `max_allowed` INTEGER NOT NULL, `product_categories` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`ticket_offering_id`))");
        // via_id uses ON DELETE SET NULL instead of CASCADE: deleting the via location keeps the
        // filter and only clears via_id. That works because via_id is nullable; the other nullable
        // columns hold optional settings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travel_filter` (`db_id` INTEGER NOT NULL, `via_id` INTEGER, `address_to_stop_travel_method` INTEGER, `address_to_stop_max_distance` INTEGER NOT NULL, `address_to_stop_max_bike_distance` INTEGER NOT NULL, `include_metro` INTEGER NOT NULL, `include_bus` INTEGER NOT NULL, `include_commuter_train` INTEGER NOT NULL, `include_boat` INTEGER NOT NULL, `include_tram` INTEGER NOT NULL, `include_light_rail` INTEGER NOT NULL, `include_local_traffic` INTEGER NOT NULL, `excluded_lines` TEXT, `lines_exclude` INTEGER NOT NULL, `nbr_max_changes` INTEGER, `extra_time` INTEGER, `extra_via_time` INTEGER NOT NULL, PRIMARY KEY(`db_id`), FOREIGN KEY(`via_id`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Index on via_id so the SET NULL action can find affected filters.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_travel_filter_via_id` ON `travel_filter` (`via_id`)");
        // is_loss_guaranteed defaults to 0 and state to 'ACTIVE' when an insert omits them; both
        // defaults are repeated as strings in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travel_card` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pan` TEXT NOT NULL, `bearer_id` TEXT NOT NULL, `custom_name` TEXT, `added` TEXT NOT NULL, `expiry_date` TEXT, `is_loss_guaranteed` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL DEFAULT 'ACTIVE')");
        // Unique on pan, so the same pan cannot be stored on two cards.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_travel_card_pan` ON `travel_card` (`pan`)");
        // id is supplied by the caller; name and group_of_lines may be NULL while designation and
        // transport_mode may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `line` (`id` INTEGER NOT NULL, `name` TEXT, `designation` TEXT NOT NULL, `transport_mode` TEXT NOT NULL, `group_of_lines` TEXT, `updated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Both departure_id and destination_id cascade from searchable_location, so removing
        // either location drops the cached results for that trip.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trip_search_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT NOT NULL, `departure_id` INTEGER NOT NULL, `destination_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `travel_filter` TEXT, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`departure_id`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`destination_id`) REFERENCES `searchable_location`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // cache_key is unique, giving at most one cached entry per key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_trip_search_cache_cache_key` ON `trip_search_cache` (`cache_key`)");
        // This index and the next back the two cascades from searchable_location.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_search_cache_departure_id` ON `trip_search_cache` (`departure_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_trip_search_cache_destination_id` ON `trip_search_cache` (`destination_id`)");
        // One row per bearer_id; updated is stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `loss_guarantee_holder` (`bearer_id` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` TEXT NOT NULL, PRIMARY KEY(`bearer_id`))");
        // Single-column table whose only content is the order key; it exists as the parent for
        // purchased_item.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_order` (`order_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        // Each item names its order through purchased_order_id; deleting the order deletes its
        // items. No index on that column is declared here or expected by validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item` (`purchased_item_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchased_order_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, FOREIGN KEY(`purchased_order_id`) REFERENCES `purchased_order`(`order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // No keys other than the autoincremented id, so nothing here stops several rows from
        // existing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `latest_purchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` TEXT NOT NULL, `no_of_adults` INTEGER NOT NULL, `no_of_reduced` INTEGER NOT NULL, `is_reduced` INTEGER NOT NULL)");
        // One row per product_code; the table holds only the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `expiry_notifiable_product` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))");
        // request_code, product_code, valid_to, intent_action and is_silent are all required, and
        // none is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scheduled_notification_alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request_code` INTEGER NOT NULL, `product_code` TEXT NOT NULL, `valid_to` TEXT NOT NULL, `intent_action` TEXT NOT NULL, `is_silent` INTEGER NOT NULL)");
        // Parent of notification_duration_before_expiry, keyed by product_code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_time_config` (`product_code` TEXT NOT NULL, PRIMARY KEY(`product_code`))");
        // Child rows name their parent by parent_product_code; removing the configuration removes
        // its durations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_duration_before_expiry` (`duration_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_product_code` TEXT NOT NULL, `duration_to_expiry` TEXT NOT NULL, FOREIGN KEY(`parent_product_code`) REFERENCES `notification_time_config`(`product_code`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Bookkeeping table RoomOpenHelper reads on each open to compare the stored identity hash
        // with the one it was given.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE overwrites the same single row instead of
        // adding one per call. The hash string must match the first hash passed to the
        // RoomOpenHelper constructor.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb77397f80957a0342fbf32aa489f6a9')");
      }

      // Called when the database is rebuilt destructively; it drops all 25 tables, then tells each
      // registered callback. room_master_table is left alone, and createAllTables rewrites its row
      // afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS on every drop lets this run against a schema where some tables were never
        // created.
        db.execSQL("DROP TABLE IF EXISTS `entrance_point`");
        db.execSQL("DROP TABLE IF EXISTS `payment_provider`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `product_bundle`");
        db.execSQL("DROP TABLE IF EXISTS `searchable_location`");
        db.execSQL("DROP TABLE IF EXISTS `site`");
        db.execSQL("DROP TABLE IF EXISTS `site_to_area_ref`");
        db.execSQL("DROP TABLE IF EXISTS `search_history`");
        db.execSQL("DROP TABLE IF EXISTS `favourite_location`");
        db.execSQL("DROP TABLE IF EXISTS `stop_area`");
        db.execSQL("DROP TABLE IF EXISTS `stop_point`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_bundle`");
        db.execSQL("DROP TABLE IF EXISTS `ticket_offerings_groups`");
        db.execSQL("DROP TABLE IF EXISTS `travel_filter`");
        db.execSQL("DROP TABLE IF EXISTS `travel_card`");
        db.execSQL("DROP TABLE IF EXISTS `line`");
        db.execSQL("DROP TABLE IF EXISTS `trip_search_cache`");
        db.execSQL("DROP TABLE IF EXISTS `loss_guarantee_holder`");
        db.execSQL("DROP TABLE IF EXISTS `purchased_order`");
        db.execSQL("DROP TABLE IF EXISTS `purchased_item`");
        db.execSQL("DROP TABLE IF EXISTS `latest_purchase`");
        db.execSQL("DROP TABLE IF EXISTS `expiry_notifiable_product`");
        db.execSQL("DROP TABLE IF EXISTS `scheduled_notification_alarm`");
        db.execSQL("DROP TABLE IF EXISTS `notification_time_config`");
        db.execSQL("DROP TABLE IF EXISTS `notification_duration_before_expiry`");
        // Copies the callback list into a local once, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback's onDestructiveMigration runs after all tables are gone, with the same
            // db handle.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event; the same callback
      // objects as onOpen and dropAllTables are notified.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time the database is opened, after creation or migration and validation.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the opened handle in the base class before anything else in this method uses it.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this handle, so observers of the tables listed in
        // createInvalidationTracker learn about writes.
        internalInitInvalidationTracker(db);
        // User callbacks see a database that already has foreign keys on and invalidation tracking
        // ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before any migration step runs.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to do after migrations.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares every table's expected shape with what is on disk and stops at the first
      // mismatch, so a report names one table even when several differ. A false result makes the
      // open fail with the Expected and Found text.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table check builds the expected columns, foreign keys and indexes, reads the live
        // definition with TableInfo.read, and compares the two. The number given to each map or
        // set is only its starting capacity, not a limit.
        final HashMap<String, TableInfo.Column> _columnsEntrancePoint = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are name, type, not-null flag, position in the primary key (0 means not
        // in the key), default value text, and where the definition came from.
        _columnsEntrancePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("local_number", new TableInfo.Column("local_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected nullable, matching valid_to TEXT without NOT NULL in createAllTables.
        _columnsEntrancePoint.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntrancePoint = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns, then parent columns; here delete CASCADE, update NO ACTION, area_id to
        // stop_area.id.
        _foreignKeysEntrancePoint.add(new TableInfo.ForeignKey("stop_area", "CASCADE", "NO ACTION", Arrays.asList("area_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEntrancePoint = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; the name must match the
        // CREATE INDEX statement.
        _indicesEntrancePoint.add(new TableInfo.Index("index_entrance_point_area_id", false, Arrays.asList("area_id"), Arrays.asList("ASC")));
        final TableInfo _infoEntrancePoint = new TableInfo("entrance_point", _columnsEntrancePoint, _foreignKeysEntrancePoint, _indicesEntrancePoint);
        // Reads the table as it exists in the file; a missing table yields information that cannot
        // equal the expected one.
        final TableInfo _existingEntrancePoint = TableInfo.read(db, "entrance_point");
        // Equality covers columns, foreign keys and the indexes listed here, so a column, key or
        // index added only in createAllTables is reported as a mismatch.
        if (!_infoEntrancePoint.equals(_existingEntrancePoint)) {
          // The message starts with the table name and the entity class it maps, followed by both
          // descriptions for comparison.
          return new RoomOpenHelper.ValidationResult(false, "entrance_point(com.sl.slbiljetter.database.entities.EntrancePoint).\n"
                  + " Expected:\n" + _infoEntrancePoint + "\n"
                  + " Found:\n" + _existingEntrancePoint);
        }
        // payment_provider has no foreign keys or extra indexes, so both sets are empty.
        final HashMap<String, TableInfo.Column> _columnsPaymentProvider = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentProvider.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 mirror PRIMARY KEY(agreement_reference, card_number); swapping
        // that order in the DDL changes these positions and fails the check.
        _columnsPaymentProvider.put("agreement_reference", new TableInfo.Column("agreement_reference", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentProvider.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentProvider = new TableInfo("payment_provider", _columnsPaymentProvider, _foreignKeysPaymentProvider, _indicesPaymentProvider);
        final TableInfo _existingPaymentProvider = TableInfo.read(db, "payment_provider");
        if (!_infoPaymentProvider.equals(_existingPaymentProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_provider(com.sl.slbiljetter.database.entities.PaymentProviderDBO).\n"
                  + " Expected:\n" + _infoPaymentProvider + "\n"
                  + " Found:\n" + _existingPaymentProvider);
        }
        // Nine columns for products, with one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(9);
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price_in_minor_unit", new TableInfo.Column("price_in_minor_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("traveller_category", new TableInfo.Column("traveller_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("can_be_dormant", new TableInfo.Column("can_be_dormant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("parent_offering_id", new TableInfo.Column("parent_offering_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_sl_app_product", new TableInfo.Column("is_sl_app_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("is_sl_card_product", new TableInfo.Column("is_sl_card_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("max_allowed", new TableInfo.Column("max_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(1);
        // Parent columns come last: parent_offering_id maps to
        // ticket_offerings_groups.ticket_offering_id.
        _foreignKeysProducts.add(new TableInfo.ForeignKey("ticket_offerings_groups", "CASCADE", "NO ACTION", Arrays.asList("parent_offering_id"), Arrays.asList("ticket_offering_id")));
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(1);
        _indicesProducts.add(new TableInfo.Index("index_products_parent_offering_id", false, Arrays.asList("parent_offering_id"), Arrays.asList("ASC")));
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.sl.slbiljetter.database.entities.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // product_bundle expects its cascade from ticket_bundle and the matching index.
        final HashMap<String, TableInfo.Column> _columnsProductBundle = new HashMap<String, TableInfo.Column>(4);
        _columnsProductBundle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBundle.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBundle.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductBundle.put("ticket_bundle_id", new TableInfo.Column("ticket_bundle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductBundle = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductBundle.add(new TableInfo.ForeignKey("ticket_bundle", "CASCADE", "NO ACTION", Arrays.asList("ticket_bundle_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductBundle = new HashSet<TableInfo.Index>(1);
        _indicesProductBundle.add(new TableInfo.Index("index_product_bundle_ticket_bundle_id", false, Arrays.asList("ticket_bundle_id"), Arrays.asList("ASC")));
        final TableInfo _infoProductBundle = new TableInfo("product_bundle", _columnsProductBundle, _foreignKeysProductBundle, _indicesProductBundle);
        final TableInfo _existingProductBundle = TableInfo.read(db, "product_bundle");
        if (!_infoProductBundle.equals(_existingProductBundle)) {
          return new RoomOpenHelper.ValidationResult(false, "product_bundle(com.sl.slbiljetter.database.entities.ProductBundle).\n"
                  + " Expected:\n" + _infoProductBundle + "\n"
                  + " Found:\n" + _existingProductBundle);
        }
        // Nine searchable_location columns, no foreign keys, one unique index.
        final HashMap<String, TableInfo.Column> _columnsSearchableLocation = new HashMap<String, TableInfo.Column>(9);
        // not-null is false here because the DDL declares id without NOT NULL; declaring it NOT
        // NULL in createAllTables would break this check.
        _columnsSearchableLocation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("place_id", new TableInfo.Column("place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("site_id", new TableInfo.Column("site_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchableLocation.put("used_date", new TableInfo.Column("used_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchableLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchableLocation = new HashSet<TableInfo.Index>(1);
        // The true flag demands a UNIQUE index; a plain index with the same name would not match.
        _indicesSearchableLocation.add(new TableInfo.Index("index_searchable_location_place_id", true, Arrays.asList("place_id"), Arrays.asList("ASC")));
        final TableInfo _infoSearchableLocation = new TableInfo("searchable_location", _columnsSearchableLocation, _foreignKeysSearchableLocation, _indicesSearchableLocation);
        final TableInfo _existingSearchableLocation = TableInfo.read(db, "searchable_location");
        if (!_infoSearchableLocation.equals(_existingSearchableLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "searchable_location(com.sl.slbiljetter.database.entities.SearchableLocationDBO).\n"
                  + " Expected:\n" + _infoSearchableLocation + "\n"
                  + " Found:\n" + _existingSearchableLocation);
        }
        // site: two columns, key on site_id.
        final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(2);
        _columnsSite.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSite = new TableInfo("site", _columnsSite, _foreignKeysSite, _indicesSite);
        final TableInfo _existingSite = TableInfo.read(db, "site");
        if (!_infoSite.equals(_existingSite)) {
          return new RoomOpenHelper.ValidationResult(false, "site(com.sl.slbiljetter.database.entities.Site).\n"
                  + " Expected:\n" + _infoSite + "\n"
                  + " Found:\n" + _existingSite);
        }
        // site_to_area_ref expects no foreign keys and only the site_id index.
        final HashMap<String, TableInfo.Column> _columnsSiteToAreaRef = new HashMap<String, TableInfo.Column>(2);
        _columnsSiteToAreaRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes site_id the second key column after id.
        _columnsSiteToAreaRef.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteToAreaRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteToAreaRef = new HashSet<TableInfo.Index>(1);
        _indicesSiteToAreaRef.add(new TableInfo.Index("index_site_to_area_ref_site_id", false, Arrays.asList("site_id"), Arrays.asList("ASC")));
        final TableInfo _infoSiteToAreaRef = new TableInfo("site_to_area_ref", _columnsSiteToAreaRef, _foreignKeysSiteToAreaRef, _indicesSiteToAreaRef);
        final TableInfo _existingSiteToAreaRef = TableInfo.read(db, "site_to_area_ref");
        if (!_infoSiteToAreaRef.equals(_existingSiteToAreaRef)) {
          return new RoomOpenHelper.ValidationResult(false, "site_to_area_ref(com.sl.slbiljetter.database.entities.SiteToAreaRef).\n"
                  + " Expected:\n" + _infoSiteToAreaRef + "\n"
                  + " Found:\n" + _existingSiteToAreaRef);
        }
        // search_history expects two foreign keys and two indexes.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("from_location_id", new TableInfo.Column("from_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("to_location_id", new TableInfo.Column("to_location_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("is_favourite", new TableInfo.Column("is_favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both foreign keys point at searchable_location and differ only in child column, so the
        // set holds two distinct entries.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSearchHistory.add(new TableInfo.ForeignKey("searchable_location", "CASCADE", "NO ACTION", Arrays.asList("from_location_id"), Arrays.asList("id")));
        _foreignKeysSearchHistory.add(new TableInfo.ForeignKey("searchable_location", "CASCADE", "NO ACTION", Arrays.asList("to_location_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(2);
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_from_location_id", false, Arrays.asList("from_location_id"), Arrays.asList("ASC")));
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_to_location_id", false, Arrays.asList("to_location_id"), Arrays.asList("ASC")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.sl.slbiljetter.database.entities.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // favourite_location: five columns, one cascade, one unique index.
        final HashMap<String, TableInfo.Column> _columnsFavouriteLocation = new HashMap<String, TableInfo.Column>(5);
        _columnsFavouriteLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteLocation.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteLocation.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteLocation.put("priority_lines", new TableInfo.Column("priority_lines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteLocation.put("custom_name", new TableInfo.Column("custom_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteLocation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFavouriteLocation.add(new TableInfo.ForeignKey("searchable_location", "CASCADE", "NO ACTION", Arrays.asList("location"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFavouriteLocation = new HashSet<TableInfo.Index>(1);
        // Unique on location, matching the CREATE UNIQUE INDEX statement.
        _indicesFavouriteLocation.add(new TableInfo.Index("index_favourite_location_location", true, Arrays.asList("location"), Arrays.asList("ASC")));
        final TableInfo _infoFavouriteLocation = new TableInfo("favourite_location", _columnsFavouriteLocation, _foreignKeysFavouriteLocation, _indicesFavouriteLocation);
        final TableInfo _existingFavouriteLocation = TableInfo.read(db, "favourite_location");
        if (!_infoFavouriteLocation.equals(_existingFavouriteLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "favourite_location(com.sl.slbiljetter.database.entities.FavouriteLocation).\n"
                  + " Expected:\n" + _infoFavouriteLocation + "\n"
                  + " Found:\n" + _existingFavouriteLocation);
        }
        // stop_area has no foreign keys or indexes of its own; its children declare them.
        final HashMap<String, TableInfo.Column> _columnsStopArea = new HashMap<String, TableInfo.Column>(7);
        _columnsStopArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopArea = new TableInfo("stop_area", _columnsStopArea, _foreignKeysStopArea, _indicesStopArea);
        final TableInfo _existingStopArea = TableInfo.read(db, "stop_area");
        if (!_infoStopArea.equals(_existingStopArea)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_area(com.sl.slbiljetter.database.entities.StopArea).\n"
                  + " Expected:\n" + _infoStopArea + "\n"
                  + " Found:\n" + _existingStopArea);
        }
        // stop_point mirrors entrance_point, with designation and type added.
        final HashMap<String, TableInfo.Column> _columnsStopPoint = new HashMap<String, TableInfo.Column>(9);
        _columnsStopPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStopPoint.add(new TableInfo.ForeignKey("stop_area", "CASCADE", "NO ACTION", Arrays.asList("area_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStopPoint = new HashSet<TableInfo.Index>(1);
        _indicesStopPoint.add(new TableInfo.Index("index_stop_point_area_id", false, Arrays.asList("area_id"), Arrays.asList("ASC")));
        final TableInfo _infoStopPoint = new TableInfo("stop_point", _columnsStopPoint, _foreignKeysStopPoint, _indicesStopPoint);
        final TableInfo _existingStopPoint = TableInfo.read(db, "stop_point");
        if (!_infoStopPoint.equals(_existingStopPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_point(com.sl.slbiljetter.database.entities.StopPoint).\n"
                  + " Expected:\n" + _infoStopPoint + "\n"
                  + " Found:\n" + _existingStopPoint);
        }
        // ticket_bundle has 13 columns; four of them may be NULL (mtb, valid_from, valid_to,
        // last_activation_date).
        final HashMap<String, TableInfo.Column> _columnsTicketBundle = new HashMap<String, TableInfo.Column>(13);
        _columnsTicketBundle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("issue_state", new TableInfo.Column("issue_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("issue_time", new TableInfo.Column("issue_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("mtb", new TableInfo.Column("mtb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // keyId and deviceKey use camelCase while the other columns use underscores; column names
        // are compared exactly, so renaming needs both places.
        _columnsTicketBundle.put("keyId", new TableInfo.Column("keyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("deviceKey", new TableInfo.Column("deviceKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("price_in_minor_unit", new TableInfo.Column("price_in_minor_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("valid_from", new TableInfo.Column("valid_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("last_activation_date", new TableInfo.Column("last_activation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketBundle.put("tickle", new TableInfo.Column("tickle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketBundle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketBundle = new HashSet<TableInfo.Index>(1);
        _indicesTicketBundle.add(new TableInfo.Index("index_ticket_bundle_ticket_id", true, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketBundle = new TableInfo("ticket_bundle", _columnsTicketBundle, _foreignKeysTicketBundle, _indicesTicketBundle);
        final TableInfo _existingTicketBundle = TableInfo.read(db, "ticket_bundle");
        if (!_infoTicketBundle.equals(_existingTicketBundle)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_bundle(com.sl.slbiljetter.database.entities.TicketBundle).\n"
                  + " Expected:\n" + _infoTicketBundle + "\n"
                  + " Found:\n" + _existingTicketBundle);
        }
        // ticket_offerings_groups checks six columns including the defaulted product_categories.
        final HashMap<String, TableInfo.Column> _columnsTicketOfferingsGroups = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketOfferingsGroups.put("ticket_offering_id", new TableInfo.Column("ticket_offering_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferingsGroups.put("validity_period", new TableInfo.Column("validity_period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferingsGroups.put("validity_period_type", new TableInfo.Column("validity_period_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferingsGroups.put("zones", new TableInfo.Column("zones", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketOfferingsGroups.put("max_allowed", new TableInfo.Column("max_allowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as the literal text '[]' with its quotes, as written in the DDL.
        _columnsTicketOfferingsGroups.put("product_categories", new TableInfo.Column("product_categories", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOfferingsGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketOfferingsGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketOfferingsGroups = new TableInfo("ticket_offerings_groups", _columnsTicketOfferingsGroups, _foreignKeysTicketOfferingsGroups, _indicesTicketOfferingsGroups);
        final TableInfo _existingTicketOfferingsGroups = TableInfo.read(db, "ticket_offerings_groups");
        if (!_infoTicketOfferingsGroups.equals(_existingTicketOfferingsGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_offerings_groups(com.sl.slbiljetter.database.entities.TicketOfferingsGroup).\n"
                  + " Expected:\n" + _infoTicketOfferingsGroups + "\n"
                  + " Found:\n" + _existingTicketOfferingsGroups);
        }
        // travel_filter checks 17 columns, the SET NULL key and the via_id index.
        final HashMap<String, TableInfo.Column> _columnsTravelFilter = new HashMap<String, TableInfo.Column>(17);
        _columnsTravelFilter.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("via_id", new TableInfo.Column("via_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("address_to_stop_travel_method", new TableInfo.Column("address_to_stop_travel_method", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("address_to_stop_max_distance", new TableInfo.Column("address_to_stop_max_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("address_to_stop_max_bike_distance", new TableInfo.Column("address_to_stop_max_bike_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_metro", new TableInfo.Column("include_metro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_bus", new TableInfo.Column("include_bus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_commuter_train", new TableInfo.Column("include_commuter_train", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_boat", new TableInfo.Column("include_boat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_tram", new TableInfo.Column("include_tram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_light_rail", new TableInfo.Column("include_light_rail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("include_local_traffic", new TableInfo.Column("include_local_traffic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("excluded_lines", new TableInfo.Column("excluded_lines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("lines_exclude", new TableInfo.Column("lines_exclude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("nbr_max_changes", new TableInfo.Column("nbr_max_changes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("extra_time", new TableInfo.Column("extra_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelFilter.put("extra_via_time", new TableInfo.Column("extra_via_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelFilter = new HashSet<TableInfo.ForeignKey>(1);
        // Unlike the other foreign keys, the delete action is SET NULL; changing either side alone
        // fails validation.
        _foreignKeysTravelFilter.add(new TableInfo.ForeignKey("searchable_location", "SET NULL", "NO ACTION", Arrays.asList("via_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTravelFilter = new HashSet<TableInfo.Index>(1);
        _indicesTravelFilter.add(new TableInfo.Index("index_travel_filter_via_id", false, Arrays.asList("via_id"), Arrays.asList("ASC")));
        final TableInfo _infoTravelFilter = new TableInfo("travel_filter", _columnsTravelFilter, _foreignKeysTravelFilter, _indicesTravelFilter);
        final TableInfo _existingTravelFilter = TableInfo.read(db, "travel_filter");
        if (!_infoTravelFilter.equals(_existingTravelFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_filter(com.sl.slbiljetter.database.entities.TravelFilter).\n"
                  + " Expected:\n" + _infoTravelFilter + "\n"
                  + " Found:\n" + _existingTravelFilter);
        }
        // travel_card: eight columns, two of them with defaults, one unique index on pan.
        final HashMap<String, TableInfo.Column> _columnsTravelCard = new HashMap<String, TableInfo.Column>(8);
        _columnsTravelCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("pan", new TableInfo.Column("pan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("custom_name", new TableInfo.Column("custom_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("added", new TableInfo.Column("added", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelCard.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "0" must match DEFAULT 0 in createAllTables.
        _columnsTravelCard.put("is_loss_guaranteed", new TableInfo.Column("is_loss_guaranteed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Default "'ACTIVE'" keeps its quotes because the DDL default is a string literal.
        _columnsTravelCard.put("state", new TableInfo.Column("state", "TEXT", true, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelCard = new HashSet<TableInfo.Index>(1);
        _indicesTravelCard.add(new TableInfo.Index("index_travel_card_pan", true, Arrays.asList("pan"), Arrays.asList("ASC")));
        final TableInfo _infoTravelCard = new TableInfo("travel_card", _columnsTravelCard, _foreignKeysTravelCard, _indicesTravelCard);
        final TableInfo _existingTravelCard = TableInfo.read(db, "travel_card");
        if (!_infoTravelCard.equals(_existingTravelCard)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_card(com.sl.slbiljetter.database.entities.TravelCardDbo).\n"
                  + " Expected:\n" + _infoTravelCard + "\n"
                  + " Found:\n" + _existingTravelCard);
        }
        // line has no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsLine = new HashMap<String, TableInfo.Column>(6);
        _columnsLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("transport_mode", new TableInfo.Column("transport_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("group_of_lines", new TableInfo.Column("group_of_lines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLine = new TableInfo("line", _columnsLine, _foreignKeysLine, _indicesLine);
        final TableInfo _existingLine = TableInfo.read(db, "line");
        if (!_infoLine.equals(_existingLine)) {
          return new RoomOpenHelper.ValidationResult(false, "line(com.sl.slbiljetter.database.entities.Line).\n"
                  + " Expected:\n" + _infoLine + "\n"
                  + " Found:\n" + _existingLine);
        }
        // trip_search_cache: seven columns and two cascades from searchable_location.
        final HashMap<String, TableInfo.Column> _columnsTripSearchCache = new HashMap<String, TableInfo.Column>(7);
        _columnsTripSearchCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("departure_id", new TableInfo.Column("departure_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("destination_id", new TableInfo.Column("destination_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("travel_filter", new TableInfo.Column("travel_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTripSearchCache.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTripSearchCache = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysTripSearchCache.add(new TableInfo.ForeignKey("searchable_location", "CASCADE", "NO ACTION", Arrays.asList("departure_id"), Arrays.asList("id")));
        _foreignKeysTripSearchCache.add(new TableInfo.ForeignKey("searchable_location", "CASCADE", "NO ACTION", Arrays.asList("destination_id"), Arrays.asList("id")));
        // Three indexes: unique cache_key plus one per foreign-key column.
        final HashSet<TableInfo.Index> _indicesTripSearchCache = new HashSet<TableInfo.Index>(3);
        _indicesTripSearchCache.add(new TableInfo.Index("index_trip_search_cache_cache_key", true, Arrays.asList("cache_key"), Arrays.asList("ASC")));
        _indicesTripSearchCache.add(new TableInfo.Index("index_trip_search_cache_departure_id", false, Arrays.asList("departure_id"), Arrays.asList("ASC")));
        _indicesTripSearchCache.add(new TableInfo.Index("index_trip_search_cache_destination_id", false, Arrays.asList("destination_id"), Arrays.asList("ASC")));
        final TableInfo _infoTripSearchCache = new TableInfo("trip_search_cache", _columnsTripSearchCache, _foreignKeysTripSearchCache, _indicesTripSearchCache);
        final TableInfo _existingTripSearchCache = TableInfo.read(db, "trip_search_cache");
        if (!_infoTripSearchCache.equals(_existingTripSearchCache)) {
          return new RoomOpenHelper.ValidationResult(false, "trip_search_cache(com.sl.slbiljetter.database.entities.TripsSearchCacheEntry).\n"
                  + " Expected:\n" + _infoTripSearchCache + "\n"
                  + " Found:\n" + _existingTripSearchCache);
        }
        // loss_guarantee_holder is keyed by the text bearer_id.
        final HashMap<String, TableInfo.Column> _columnsLossGuaranteeHolder = new HashMap<String, TableInfo.Column>(3);
        _columnsLossGuaranteeHolder.put("bearer_id", new TableInfo.Column("bearer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLossGuaranteeHolder.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLossGuaranteeHolder.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLossGuaranteeHolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLossGuaranteeHolder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLossGuaranteeHolder = new TableInfo("loss_guarantee_holder", _columnsLossGuaranteeHolder, _foreignKeysLossGuaranteeHolder, _indicesLossGuaranteeHolder);
        final TableInfo _existingLossGuaranteeHolder = TableInfo.read(db, "loss_guarantee_holder");
        if (!_infoLossGuaranteeHolder.equals(_existingLossGuaranteeHolder)) {
          return new RoomOpenHelper.ValidationResult(false, "loss_guarantee_holder(com.sl.slbiljetter.database.entities.LossGuaranteeHolder).\n"
                  + " Expected:\n" + _infoLossGuaranteeHolder + "\n"
                  + " Found:\n" + _existingLossGuaranteeHolder);
        }
        // purchased_order has only its key column.
        final HashMap<String, TableInfo.Column> _columnsPurchasedOrder = new HashMap<String, TableInfo.Column>(1);
        _columnsPurchasedOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasedOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchasedOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasedOrder = new TableInfo("purchased_order", _columnsPurchasedOrder, _foreignKeysPurchasedOrder, _indicesPurchasedOrder);
        final TableInfo _existingPurchasedOrder = TableInfo.read(db, "purchased_order");
        if (!_infoPurchasedOrder.equals(_existingPurchasedOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "purchased_order(com.sl.slbiljetter.database.entities.PurchasedOrder).\n"
                  + " Expected:\n" + _infoPurchasedOrder + "\n"
                  + " Found:\n" + _existingPurchasedOrder);
        }
        // purchased_item expects a cascade from purchased_order.
        final HashMap<String, TableInfo.Column> _columnsPurchasedItem = new HashMap<String, TableInfo.Column>(3);
        _columnsPurchasedItem.put("purchased_item_id", new TableInfo.Column("purchased_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasedItem.put("purchased_order_id", new TableInfo.Column("purchased_order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasedItem.put("ticket_id", new TableInfo.Column("ticket_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchasedItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPurchasedItem.add(new TableInfo.ForeignKey("purchased_order", "CASCADE", "NO ACTION", Arrays.asList("purchased_order_id"), Arrays.asList("order_id")));
        // Empty index set: adding an index on purchased_order_id in the DDL without adding it here
        // would fail the comparison.
        final HashSet<TableInfo.Index> _indicesPurchasedItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchasedItem = new TableInfo("purchased_item", _columnsPurchasedItem, _foreignKeysPurchasedItem, _indicesPurchasedItem);
        final TableInfo _existingPurchasedItem = TableInfo.read(db, "purchased_item");
        if (!_infoPurchasedItem.equals(_existingPurchasedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "purchased_item(com.sl.slbiljetter.database.entities.PurchasedItem).\n"
                  + " Expected:\n" + _infoPurchasedItem + "\n"
                  + " Found:\n" + _existingPurchasedItem);
        }
        // latest_purchase: five columns, no keys beyond id.
        final HashMap<String, TableInfo.Column> _columnsLatestPurchase = new HashMap<String, TableInfo.Column>(5);
        _columnsLatestPurchase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestPurchase.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestPurchase.put("no_of_adults", new TableInfo.Column("no_of_adults", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestPurchase.put("no_of_reduced", new TableInfo.Column("no_of_reduced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatestPurchase.put("is_reduced", new TableInfo.Column("is_reduced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatestPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatestPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatestPurchase = new TableInfo("latest_purchase", _columnsLatestPurchase, _foreignKeysLatestPurchase, _indicesLatestPurchase);
        final TableInfo _existingLatestPurchase = TableInfo.read(db, "latest_purchase");
        if (!_infoLatestPurchase.equals(_existingLatestPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "latest_purchase(com.sl.slbiljetter.database.entities.LatestPurchaseDbo).\n"
                  + " Expected:\n" + _infoLatestPurchase + "\n"
                  + " Found:\n" + _existingLatestPurchase);
        }
        // expiry_notifiable_product: one key column only.
        final HashMap<String, TableInfo.Column> _columnsExpiryNotifiableProduct = new HashMap<String, TableInfo.Column>(1);
        _columnsExpiryNotifiableProduct.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpiryNotifiableProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpiryNotifiableProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpiryNotifiableProduct = new TableInfo("expiry_notifiable_product", _columnsExpiryNotifiableProduct, _foreignKeysExpiryNotifiableProduct, _indicesExpiryNotifiableProduct);
        final TableInfo _existingExpiryNotifiableProduct = TableInfo.read(db, "expiry_notifiable_product");
        if (!_infoExpiryNotifiableProduct.equals(_existingExpiryNotifiableProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "expiry_notifiable_product(com.sl.slbiljetter.database.entities.ExpiryNotifiableProduct).\n"
                  + " Expected:\n" + _infoExpiryNotifiableProduct + "\n"
                  + " Found:\n" + _existingExpiryNotifiableProduct);
        }
        // scheduled_notification_alarm: six required columns, no keys beyond id.
        final HashMap<String, TableInfo.Column> _columnsScheduledNotificationAlarm = new HashMap<String, TableInfo.Column>(6);
        _columnsScheduledNotificationAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledNotificationAlarm.put("request_code", new TableInfo.Column("request_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledNotificationAlarm.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledNotificationAlarm.put("valid_to", new TableInfo.Column("valid_to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledNotificationAlarm.put("intent_action", new TableInfo.Column("intent_action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledNotificationAlarm.put("is_silent", new TableInfo.Column("is_silent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledNotificationAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledNotificationAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledNotificationAlarm = new TableInfo("scheduled_notification_alarm", _columnsScheduledNotificationAlarm, _foreignKeysScheduledNotificationAlarm, _indicesScheduledNotificationAlarm);
        final TableInfo _existingScheduledNotificationAlarm = TableInfo.read(db, "scheduled_notification_alarm");
        if (!_infoScheduledNotificationAlarm.equals(_existingScheduledNotificationAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "scheduled_notification_alarm(com.sl.slbiljetter.database.entities.ScheduledNotificationAlarm).\n"
                  + " Expected:\n" + _infoScheduledNotificationAlarm + "\n"
                  + " Found:\n" + _existingScheduledNotificationAlarm);
        }
        // notification_time_config: one key column, parent of the next table.
        final HashMap<String, TableInfo.Column> _columnsNotificationTimeConfig = new HashMap<String, TableInfo.Column>(1);
        _columnsNotificationTimeConfig.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTimeConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTimeConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTimeConfig = new TableInfo("notification_time_config", _columnsNotificationTimeConfig, _foreignKeysNotificationTimeConfig, _indicesNotificationTimeConfig);
        final TableInfo _existingNotificationTimeConfig = TableInfo.read(db, "notification_time_config");
        if (!_infoNotificationTimeConfig.equals(_existingNotificationTimeConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_time_config(com.sl.slbiljetter.database.entities.NotificationTimeConfig).\n"
                  + " Expected:\n" + _infoNotificationTimeConfig + "\n"
                  + " Found:\n" + _existingNotificationTimeConfig);
        }
        // notification_duration_before_expiry expects its cascade from notification_time_config
        // and no indexes.
        final HashMap<String, TableInfo.Column> _columnsNotificationDurationBeforeExpiry = new HashMap<String, TableInfo.Column>(3);
        _columnsNotificationDurationBeforeExpiry.put("duration_id", new TableInfo.Column("duration_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDurationBeforeExpiry.put("parent_product_code", new TableInfo.Column("parent_product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationDurationBeforeExpiry.put("duration_to_expiry", new TableInfo.Column("duration_to_expiry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationDurationBeforeExpiry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNotificationDurationBeforeExpiry.add(new TableInfo.ForeignKey("notification_time_config", "CASCADE", "NO ACTION", Arrays.asList("parent_product_code"), Arrays.asList("product_code")));
        final HashSet<TableInfo.Index> _indicesNotificationDurationBeforeExpiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationDurationBeforeExpiry = new TableInfo("notification_duration_before_expiry", _columnsNotificationDurationBeforeExpiry, _foreignKeysNotificationDurationBeforeExpiry, _indicesNotificationDurationBeforeExpiry);
        final TableInfo _existingNotificationDurationBeforeExpiry = TableInfo.read(db, "notification_duration_before_expiry");
        if (!_infoNotificationDurationBeforeExpiry.equals(_existingNotificationDurationBeforeExpiry)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_duration_before_expiry(com.sl.slbiljetter.database.entities.NotificationDurationBeforeExpiry).\n"
                  + " Expected:\n" + _infoNotificationDurationBeforeExpiry + "\n"
                  + " Found:\n" + _existingNotificationDurationBeforeExpiry);
        }
        // Reached only when all 25 tables matched; null means there is no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb77397f80957a0342fbf32aa489f6a9", "746392cac0f5ae110590df29ed000846");
    // The SQLite helper configuration takes the caller's context and file name with the callback
    // above, so opening, creating and upgrading all go through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the database configuration builds the concrete helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose writes should notify observers. Both maps are empty because there are
  // no full-text shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly; a table left out here would never
    // send change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entrance_point","payment_provider","products","product_bundle","searchable_location","site","site_to_area_ref","search_history","favourite_location","stop_area","stop_point","ticket_bundle","ticket_offerings_groups","travel_filter","travel_card","line","trip_search_cache","loss_guarantee_holder","purchased_order","purchased_item","latest_purchase","expiry_notifiable_product","scheduled_notification_alarm","notification_time_config","notification_duration_before_expiry");
  }

  // Deletes every row from all 25 tables in a single transaction, then reclaims file space. The
  // schema and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    // Opens or reuses the writable database before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base-class transaction so invalidation tracking is notified when it ends.
      super.beginTransaction();
      // Postpones foreign-key checks until commit, so rows can be deleted in this fixed order even
      // when a parent goes before its children. At commit no child rows are left, so nothing is
      // violated.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Delete order follows the CREATE order rather than the key order, which works only because
      // of the deferral above.
      _db.execSQL("DELETE FROM `entrance_point`");
      _db.execSQL("DELETE FROM `payment_provider`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `product_bundle`");
      _db.execSQL("DELETE FROM `searchable_location`");
      _db.execSQL("DELETE FROM `site`");
      _db.execSQL("DELETE FROM `site_to_area_ref`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `favourite_location`");
      _db.execSQL("DELETE FROM `stop_area`");
      _db.execSQL("DELETE FROM `stop_point`");
      _db.execSQL("DELETE FROM `ticket_bundle`");
      _db.execSQL("DELETE FROM `ticket_offerings_groups`");
      _db.execSQL("DELETE FROM `travel_filter`");
      _db.execSQL("DELETE FROM `travel_card`");
      _db.execSQL("DELETE FROM `line`");
      _db.execSQL("DELETE FROM `trip_search_cache`");
      _db.execSQL("DELETE FROM `loss_guarantee_holder`");
      _db.execSQL("DELETE FROM `purchased_order`");
      _db.execSQL("DELETE FROM `purchased_item`");
      _db.execSQL("DELETE FROM `latest_purchase`");
      _db.execSQL("DELETE FROM `expiry_notifiable_product`");
      _db.execSQL("DELETE FROM `scheduled_notification_alarm`");
      _db.execSQL("DELETE FROM `notification_time_config`");
      _db.execSQL("DELETE FROM `notification_duration_before_expiry`");
      // Marks the transaction to commit; if any delete throws, this is skipped and endTransaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction never stays open.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main file before VACUUM rewrites
      // it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this was called inside another one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so
  // required type converters can be checked against those registered on the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO getter, 22 in all, each using the static getRequiredConverters of the
    // matching implementation class.
    _typeConvertersMap.put(TicketOfferingGroupDAO.class, TicketOfferingGroupDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketBundleDAO.class, TicketBundleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductBundleDAO.class, ProductBundleDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchableLocationDao.class, SearchableLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteLocationDAO.class, FavouriteLocationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopAreaDAO.class, StopAreaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteDAO.class, SiteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteToAreaDAO.class, SiteToAreaDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntrancePointDAO.class, EntrancePointDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopPointDAO.class, StopPointDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentProviderDAO.class, PaymentProviderDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelFilterDao.class, TravelFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelCardDao.class, TravelCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineDAO.class, LineDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TripsSearchCacheDao.class, TripsSearchCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LossGuaranteeHolderDao.class, LossGuaranteeHolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchasedOrderDao.class, PurchasedOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LatestPurchaseDao.class, LatestPurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpiryNotifiableProductsDao.class, ExpiryNotifiableProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScheduledNotificationAlarmDao.class, ScheduledNotificationAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationTimeConfigurationDao.class, NotificationTimeConfigurationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so an empty set is returned.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Contributes no auto migrations; schema upgrades have to come from migrations registered
  // elsewhere.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty fixed-size list; callers cannot add to it.
    return Arrays.asList();
  }

  // Lazy, thread-aware creation used by all 22 getters: the unlocked read returns the cached DAO
  // on every call after the first.
  @Override
  public TicketOfferingGroupDAO ticketOfferingGroupDAO() {
    if (_ticketOfferingGroupDAO != null) {
      return _ticketOfferingGroupDAO;
    } else {
      // Locks on this database object; all getters share this monitor, so first-time creation of
      // different DAOs is serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock; without this two instances could be built.
        if(_ticketOfferingGroupDAO == null) {
          // The DAO is given this database, and the volatile write publishes it to threads that
          // later take the unlocked path.
          _ticketOfferingGroupDAO = new TicketOfferingGroupDAO_Impl(this);
        }
        // Returned from inside the lock so the caller gets the instance that is now cached.
        return _ticketOfferingGroupDAO;
      }
    }
  }

  // Same double-checked creation as ticketOfferingGroupDAO(), storing into _ticketBundleDAO.
  @Override
  public TicketBundleDAO ticketBundleDao() {
    if (_ticketBundleDAO != null) {
      return _ticketBundleDAO;
    } else {
      synchronized(this) {
        if(_ticketBundleDAO == null) {
          _ticketBundleDAO = new TicketBundleDAO_Impl(this);
        }
        return _ticketBundleDAO;
      }
    }
  }

  // Builds ProductBundleDAO_Impl once; later calls skip the lock.
  @Override
  public ProductBundleDAO productBundleDao() {
    if (_productBundleDAO != null) {
      return _productBundleDAO;
    } else {
      synchronized(this) {
        if(_productBundleDAO == null) {
          _productBundleDAO = new ProductBundleDAO_Impl(this);
        }
        return _productBundleDAO;
      }
    }
  }

  // Builds SearchableLocationDao_Impl once under the shared monitor.
  @Override
  public SearchableLocationDao searchableLocationDao() {
    if (_searchableLocationDao != null) {
      return _searchableLocationDao;
    } else {
      synchronized(this) {
        if(_searchableLocationDao == null) {
          _searchableLocationDao = new SearchableLocationDao_Impl(this);
        }
        return _searchableLocationDao;
      }
    }
  }

  // Builds SearchHistoryDao_Impl once; concurrent first calls get the same instance.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Builds FavouriteLocationDAO_Impl once and reuses it.
  @Override
  public FavouriteLocationDAO favouriteLocationDao() {
    if (_favouriteLocationDAO != null) {
      return _favouriteLocationDAO;
    } else {
      synchronized(this) {
        if(_favouriteLocationDAO == null) {
          _favouriteLocationDAO = new FavouriteLocationDAO_Impl(this);
        }
        return _favouriteLocationDAO;
      }
    }
  }

  // Builds StopAreaDAO_Impl once and reuses it.
  @Override
  public StopAreaDAO stopAreaDao() {
    if (_stopAreaDAO != null) {
      return _stopAreaDAO;
    } else {
      synchronized(this) {
        if(_stopAreaDAO == null) {
          _stopAreaDAO = new StopAreaDAO_Impl(this);
        }
        return _stopAreaDAO;
      }
    }
  }

  // Builds SiteDAO_Impl once and reuses it.
  @Override
  public SiteDAO siteDao() {
    if (_siteDAO != null) {
      return _siteDAO;
    } else {
      synchronized(this) {
        if(_siteDAO == null) {
          _siteDAO = new SiteDAO_Impl(this);
        }
        return _siteDAO;
      }
    }
  }

  // Builds SiteToAreaDAO_Impl once and reuses it.
  @Override
  public SiteToAreaDAO siteToAreaDao() {
    if (_siteToAreaDAO != null) {
      return _siteToAreaDAO;
    } else {
      synchronized(this) {
        if(_siteToAreaDAO == null) {
          _siteToAreaDAO = new SiteToAreaDAO_Impl(this);
        }
        return _siteToAreaDAO;
      }
    }
  }

  // Builds EntrancePointDAO_Impl once and reuses it.
  @Override
  public EntrancePointDAO entrancePointDao() {
    if (_entrancePointDAO != null) {
      return _entrancePointDAO;
    } else {
      synchronized(this) {
        if(_entrancePointDAO == null) {
          _entrancePointDAO = new EntrancePointDAO_Impl(this);
        }
        return _entrancePointDAO;
      }
    }
  }

  // Builds StopPointDAO_Impl once and reuses it.
  @Override
  public StopPointDAO stopPointDao() {
    if (_stopPointDAO != null) {
      return _stopPointDAO;
    } else {
      synchronized(this) {
        if(_stopPointDAO == null) {
          _stopPointDAO = new StopPointDAO_Impl(this);
        }
        return _stopPointDAO;
      }
    }
  }

  // Builds PaymentProviderDAO_Impl once and reuses it.
  @Override
  public PaymentProviderDAO paymentProviderDao() {
    if (_paymentProviderDAO != null) {
      return _paymentProviderDAO;
    } else {
      synchronized(this) {
        if(_paymentProviderDAO == null) {
          _paymentProviderDAO = new PaymentProviderDAO_Impl(this);
        }
        return _paymentProviderDAO;
      }
    }
  }

  // Builds TravelFilterDao_Impl once and reuses it.
  @Override
  public TravelFilterDao travelFilterDao() {
    if (_travelFilterDao != null) {
      return _travelFilterDao;
    } else {
      synchronized(this) {
        if(_travelFilterDao == null) {
          _travelFilterDao = new TravelFilterDao_Impl(this);
        }
        return _travelFilterDao;
      }
    }
  }

  // Builds TravelCardDao_Impl once and reuses it.
  @Override
  public TravelCardDao travelCardDao() {
    if (_travelCardDao != null) {
      return _travelCardDao;
    } else {
      synchronized(this) {
        if(_travelCardDao == null) {
          _travelCardDao = new TravelCardDao_Impl(this);
        }
        return _travelCardDao;
      }
    }
  }

  // Builds LineDAO_Impl once and reuses it.
  @Override
  public LineDAO lineDao() {
    if (_lineDAO != null) {
      return _lineDAO;
    } else {
      synchronized(this) {
        if(_lineDAO == null) {
          _lineDAO = new LineDAO_Impl(this);
        }
        return _lineDAO;
      }
    }
  }

  // Builds TripsSearchCacheDao_Impl once; the getter name has no "s" after Trip, unlike the field
  // and type.
  @Override
  public TripsSearchCacheDao tripSearchCacheDao() {
    if (_tripsSearchCacheDao != null) {
      return _tripsSearchCacheDao;
    } else {
      synchronized(this) {
        if(_tripsSearchCacheDao == null) {
          _tripsSearchCacheDao = new TripsSearchCacheDao_Impl(this);
        }
        return _tripsSearchCacheDao;
      }
    }
  }

  // Builds LossGuaranteeHolderDao_Impl once and reuses it.
  @Override
  public LossGuaranteeHolderDao lossGuaranteeHolderDao() {
    if (_lossGuaranteeHolderDao != null) {
      return _lossGuaranteeHolderDao;
    } else {
      synchronized(this) {
        if(_lossGuaranteeHolderDao == null) {
          _lossGuaranteeHolderDao = new LossGuaranteeHolderDao_Impl(this);
        }
        return _lossGuaranteeHolderDao;
      }
    }
  }

  // Builds PurchasedOrderDao_Impl once and reuses it.
  @Override
  public PurchasedOrderDao purchasedOrderDao() {
    if (_purchasedOrderDao != null) {
      return _purchasedOrderDao;
    } else {
      synchronized(this) {
        if(_purchasedOrderDao == null) {
          _purchasedOrderDao = new PurchasedOrderDao_Impl(this);
        }
        return _purchasedOrderDao;
      }
    }
  }

  // Builds LatestPurchaseDao_Impl once and reuses it.
  @Override
  public LatestPurchaseDao latestPurchaseDao() {
    if (_latestPurchaseDao != null) {
      return _latestPurchaseDao;
    } else {
      synchronized(this) {
        if(_latestPurchaseDao == null) {
          _latestPurchaseDao = new LatestPurchaseDao_Impl(this);
        }
        return _latestPurchaseDao;
      }
    }
  }

  // Builds ExpiryNotifiableProductsDao_Impl once and reuses it.
  @Override
  public ExpiryNotifiableProductsDao expiryNotifiableProductsDao() {
    if (_expiryNotifiableProductsDao != null) {
      return _expiryNotifiableProductsDao;
    } else {
      synchronized(this) {
        if(_expiryNotifiableProductsDao == null) {
          _expiryNotifiableProductsDao = new ExpiryNotifiableProductsDao_Impl(this);
        }
        return _expiryNotifiableProductsDao;
      }
    }
  }

  // Builds ScheduledNotificationAlarmDao_Impl once and reuses it.
  @Override
  public ScheduledNotificationAlarmDao scheduledNotificationAlarmDao() {
    if (_scheduledNotificationAlarmDao != null) {
      return _scheduledNotificationAlarmDao;
    } else {
      synchronized(this) {
        if(_scheduledNotificationAlarmDao == null) {
          _scheduledNotificationAlarmDao = new ScheduledNotificationAlarmDao_Impl(this);
        }
        return _scheduledNotificationAlarmDao;
      }
    }
  }

  // Builds NotificationTimeConfigurationDao_Impl once and reuses it; like every getter it is
  // handed this database instance.
  @Override
  public NotificationTimeConfigurationDao notificationTimeConfigurationDao() {
    if (_notificationTimeConfigurationDao != null) {
      return _notificationTimeConfigurationDao;
    } else {
      synchronized(this) {
        if(_notificationTimeConfigurationDao == null) {
          _notificationTimeConfigurationDao = new NotificationTimeConfigurationDao_Impl(this);
        }
        return _notificationTimeConfigurationDao;
      }
    }
  }
}
