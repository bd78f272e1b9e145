/*
 * Defines the SQLite schema of eight tables for stops, entrances, sites and departure lines, and
 * wires it into the Room runtime. createOpenHelper hands Room a delegate that creates, drops and
 * checks the tables by hand-written DDL and expected TableInfo values, and enables foreign keys on
 * each open. The database and its DAOs share one connection: each DAO getter builds its
 * implementation once, passing this instance in, so every DAO reaches the same open helper and
 * invalidation tracker. clearAllTables empties every table in one transaction, then checkpoints
 * and compacts the file.
 */
package com.sl.slbiljetter.departure.database;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.AreaDao;
import dao.AreaDao_Impl;
import dao.DepartureDao;
import dao.DepartureDao_Impl;
import dao.EntranceDao;
import dao.EntranceDao_Impl;
import dao.SiteDao;
import dao.SiteDao_Impl;
import dao.StatusDao;
import dao.StatusDao_Impl;
import dao.StopDao;
import dao.StopDao_Impl;

/**
 * Concrete database whose table list must agree in three places: the CREATE statements, the
 * expected TableInfo in onValidateSchema, and the table names given to the invalidation tracker;
 * changing one without the others breaks either validation or change notification.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartureDatabase_Impl extends DepartureDatabase {

  // Each DAO field starts null and is filled on first use by its getter; volatile lets a thread
  // that skips the lock still see a fully built DAO written by another thread.
  public volatile DepartureDao_Impl departureDao;

  public volatile StopDao_Impl stopDao;

  public volatile EntranceDao_Impl entranceDao;

  public volatile AreaDao_Impl areaDao;

  public volatile StatusDao_Impl statusDao;

  public volatile SiteDao_Impl siteDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2 is passed to the delegate, and the two hash strings after the delegate are
    // compared with the hash stored in room_master_table, so a schema edit without updating them
    // is reported on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `entrance_point` (`id` INTEGER NOT NULL, `gid` INTEGER NOT NULL, `local_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, `area_id` INTEGER, `area_gid` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`area_id`) REFERENCES `stop_area`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column lets a delete in stop_area find the entrance rows to cascade
        // without a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_entrance_point_area_id` ON `entrance_point` (`area_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `site` (`site_id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`site_id`))");
        // Composite primary key (id, site_id) allows one row per pair and rejects duplicates; this
        // table declares no foreign keys, so its rows are not removed when a site or area row is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `site_to_area_ref` (`id` INTEGER NOT NULL, `site_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `site_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_site_to_area_ref_site_id` ON `site_to_area_ref` (`site_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_area` (`id` INTEGER NOT NULL, `gid` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `stop_point` (`id` INTEGER NOT NULL, `gid` INTEGER NOT NULL, `name` TEXT NOT NULL, `designation` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `valid_from` TEXT NOT NULL, `valid_to` TEXT, `area_id` INTEGER, `area_gid` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`area_id`) REFERENCES `stop_area`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same child-column index as for entrance_point, serving the ON DELETE CASCADE from
        // stop_area to stop_point.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stop_point_area_id` ON `stop_point` (`area_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `departure_persisted_line` (`gid` INTEGER NOT NULL, `designation` TEXT NOT NULL, `line_color_hex` TEXT NOT NULL, `line_badge_shape` TEXT NOT NULL, `text_color_hex` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`gid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `departure_site` (`site_gid` INTEGER NOT NULL, `name` TEXT NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`site_gid`))");
        // Deleting a departure_site cascades to its cross-ref rows, but the line_gid key uses NO
        // ACTION, so deleting a departure_persisted_line that is still referenced fails while
        // foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `departure_site_to_lines_cross_ref` (`site_gid` INTEGER NOT NULL, `line_gid` INTEGER NOT NULL, PRIMARY KEY(`site_gid`, `line_gid`), FOREIGN KEY(`site_gid`) REFERENCES `departure_site`(`site_gid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`line_gid`) REFERENCES `departure_persisted_line`(`gid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_departure_site_to_lines_cross_ref_line_gid` ON `departure_site_to_lines_cross_ref` (`line_gid`)");
        // Room's bookkeeping table; the single row with id 42 holds the identity hash that later
        // opens compare against.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4387dcb0e0fd706497679cbd7b725d2b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `entrance_point`");
        db.execSQL("DROP TABLE IF EXISTS `site`");
        db.execSQL("DROP TABLE IF EXISTS `site_to_area_ref`");
        db.execSQL("DROP TABLE IF EXISTS `stop_area`");
        db.execSQL("DROP TABLE IF EXISTS `stop_point`");
        db.execSQL("DROP TABLE IF EXISTS `departure_persisted_line`");
        db.execSQL("DROP TABLE IF EXISTS `departure_site`");
        db.execSQL("DROP TABLE IF EXISTS `departure_site_to_lines_cross_ref`");
        final List<? extends RoomDatabase.Callback> _callbacks = DepartureDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = DepartureDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the connection in the base class field that DAO calls and transactions use.
        DepartureDatabase_Impl.this.mDatabase = db;
        // SQLite leaves foreign key enforcement off per connection, so without this line the
        // CASCADE and NO ACTION rules above would never fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracking table and triggers the InvalidationTracker needs before observers
        // can be told about writes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = DepartureDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEntrancePoint = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, type affinity, not-null, primary key position and default
        // value; position 1 marks id as the only key column, and 0 means the column is not in the
        // key.
        _columnsEntrancePoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("local_number", new TableInfo.Column("local_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // valid_to is the one nullable text column, matching the missing NOT NULL in its CREATE
        // statement; a mismatch in nullability alone is enough to fail validation.
        _columnsEntrancePoint.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntrancePoint.put("area_gid", new TableInfo.Column("area_gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntrancePoint = new HashSet<TableInfo.ForeignKey>(1);
        // Foreign key arguments are the parent table, the on-delete action, the on-update action,
        // then child and parent columns, here area_id pointing at stop_area.id.
        _foreignKeysEntrancePoint.add(new TableInfo.ForeignKey("stop_area", "CASCADE", "NO ACTION", Arrays.asList("area_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEntrancePoint = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders; the name must equal the
        // one in createAllTables for equals to succeed.
        _indicesEntrancePoint.add(new TableInfo.Index("index_entrance_point_area_id", false, Arrays.asList("area_id"), Arrays.asList("ASC")));
        final TableInfo _infoEntrancePoint = new TableInfo("entrance_point", _columnsEntrancePoint, _foreignKeysEntrancePoint, _indicesEntrancePoint);
        final TableInfo _existingEntrancePoint = TableInfo.read(db, "entrance_point");
        // TableInfo.equals compares columns, foreign keys and indices; a file changed by a
        // migration that, for example, made area_gid nullable would differ here and the open would
        // fail with the expected and found text.
        if (!_infoEntrancePoint.equals(_existingEntrancePoint)) {
          return new RoomOpenHelper.ValidationResult(false, "entrance_point(com.sl.slbiljetter.departure.database.entities.EntrancePoint).\n"
                  + " Expected:\n" + _infoEntrancePoint + "\n"
                  + " Found:\n" + _existingEntrancePoint);
        }
        final HashMap<String, TableInfo.Column> _columnsSite = new HashMap<String, TableInfo.Column>(2);
        // A site row has only its key and name, with no foreign keys or indices.
        _columnsSite.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSite = new TableInfo("site", _columnsSite, _foreignKeysSite, _indicesSite);
        final TableInfo _existingSite = TableInfo.read(db, "site");
        if (!_infoSite.equals(_existingSite)) {
          return new RoomOpenHelper.ValidationResult(false, "site(com.sl.slbiljetter.departure.database.entities.Site).\n"
                  + " Expected:\n" + _infoSite + "\n"
                  + " Found:\n" + _existingSite);
        }
        final HashMap<String, TableInfo.Column> _columnsSiteToAreaRef = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 encode the key order (id, site_id) from the CREATE statement;
        // swapping them would no longer match the file.
        _columnsSiteToAreaRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteToAreaRef.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteToAreaRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteToAreaRef = new HashSet<TableInfo.Index>(1);
        _indicesSiteToAreaRef.add(new TableInfo.Index("index_site_to_area_ref_site_id", false, Arrays.asList("site_id"), Arrays.asList("ASC")));
        final TableInfo _infoSiteToAreaRef = new TableInfo("site_to_area_ref", _columnsSiteToAreaRef, _foreignKeysSiteToAreaRef, _indicesSiteToAreaRef);
        final TableInfo _existingSiteToAreaRef = TableInfo.read(db, "site_to_area_ref");
        if (!_infoSiteToAreaRef.equals(_existingSiteToAreaRef)) {
          return new RoomOpenHelper.ValidationResult(false, "site_to_area_ref(com.sl.slbiljetter.departure.database.entities.SiteToAreaRef).\n"
                  + " Expected:\n" + _infoSiteToAreaRef + "\n"
                  + " Found:\n" + _existingSiteToAreaRef);
        }
        // stop_area is the parent of both entrance_point and stop_point and has no keys of its
        // own.
        final HashMap<String, TableInfo.Column> _columnsStopArea = new HashMap<String, TableInfo.Column>(8);
        _columnsStopArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopArea.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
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
          return new RoomOpenHelper.ValidationResult(false, "stop_area(com.sl.slbiljetter.departure.database.entities.StopArea).\n"
                  + " Expected:\n" + _infoStopArea + "\n"
                  + " Found:\n" + _existingStopArea);
        }
        // Eleven columns, mirroring entrance_point's layout but with designation and type in place
        // of local_number.
        final HashMap<String, TableInfo.Column> _columnsStopPoint = new HashMap<String, TableInfo.Column>(11);
        _columnsStopPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("valid_from", new TableInfo.Column("valid_from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("valid_to", new TableInfo.Column("valid_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopPoint.put("area_gid", new TableInfo.Column("area_gid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysStopPoint.add(new TableInfo.ForeignKey("stop_area", "CASCADE", "NO ACTION", Arrays.asList("area_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesStopPoint = new HashSet<TableInfo.Index>(1);
        _indicesStopPoint.add(new TableInfo.Index("index_stop_point_area_id", false, Arrays.asList("area_id"), Arrays.asList("ASC")));
        final TableInfo _infoStopPoint = new TableInfo("stop_point", _columnsStopPoint, _foreignKeysStopPoint, _indicesStopPoint);
        final TableInfo _existingStopPoint = TableInfo.read(db, "stop_point");
        if (!_infoStopPoint.equals(_existingStopPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "stop_point(com.sl.slbiljetter.departure.database.entities.StopPoint).\n"
                  + " Expected:\n" + _infoStopPoint + "\n"
                  + " Found:\n" + _existingStopPoint);
        }
        // gid is the key that departure_site_to_lines_cross_ref.line_gid refers to.
        final HashMap<String, TableInfo.Column> _columnsDeparturePersistedLine = new HashMap<String, TableInfo.Column>(6);
        _columnsDeparturePersistedLine.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeparturePersistedLine.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeparturePersistedLine.put("line_color_hex", new TableInfo.Column("line_color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeparturePersistedLine.put("line_badge_shape", new TableInfo.Column("line_badge_shape", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeparturePersistedLine.put("text_color_hex", new TableInfo.Column("text_color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeparturePersistedLine.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeparturePersistedLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeparturePersistedLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeparturePersistedLine = new TableInfo("departure_persisted_line", _columnsDeparturePersistedLine, _foreignKeysDeparturePersistedLine, _indicesDeparturePersistedLine);
        final TableInfo _existingDeparturePersistedLine = TableInfo.read(db, "departure_persisted_line");
        if (!_infoDeparturePersistedLine.equals(_existingDeparturePersistedLine)) {
          return new RoomOpenHelper.ValidationResult(false, "departure_persisted_line(com.sl.slbiljetter.departure.database.entities.DepartureLineDbo).\n"
                  + " Expected:\n" + _infoDeparturePersistedLine + "\n"
                  + " Found:\n" + _existingDeparturePersistedLine);
        }
        // site_gid is the key the cross-ref table cascades from.
        final HashMap<String, TableInfo.Column> _columnsDepartureSite = new HashMap<String, TableInfo.Column>(3);
        _columnsDepartureSite.put("site_gid", new TableInfo.Column("site_gid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureSite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureSite.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartureSite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartureSite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartureSite = new TableInfo("departure_site", _columnsDepartureSite, _foreignKeysDepartureSite, _indicesDepartureSite);
        final TableInfo _existingDepartureSite = TableInfo.read(db, "departure_site");
        if (!_infoDepartureSite.equals(_existingDepartureSite)) {
          return new RoomOpenHelper.ValidationResult(false, "departure_site(com.sl.slbiljetter.departure.database.entities.DepartureSiteDbo).\n"
                  + " Expected:\n" + _infoDepartureSite + "\n"
                  + " Found:\n" + _existingDepartureSite);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartureSiteToLinesCrossRef = new HashMap<String, TableInfo.Column>(2);
        // Both columns form the key, site_gid first, so one site can link to many lines and each
        // pair appears once.
        _columnsDepartureSiteToLinesCrossRef.put("site_gid", new TableInfo.Column("site_gid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartureSiteToLinesCrossRef.put("line_gid", new TableInfo.Column("line_gid", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartureSiteToLinesCrossRef = new HashSet<TableInfo.ForeignKey>(2);
        // Expected actions must match the DDL exactly: CASCADE on delete for the site link, NO
        // ACTION for the line link.
        _foreignKeysDepartureSiteToLinesCrossRef.add(new TableInfo.ForeignKey("departure_site", "CASCADE", "NO ACTION", Arrays.asList("site_gid"), Arrays.asList("site_gid")));
        _foreignKeysDepartureSiteToLinesCrossRef.add(new TableInfo.ForeignKey("departure_persisted_line", "NO ACTION", "NO ACTION", Arrays.asList("line_gid"), Arrays.asList("gid")));
        final HashSet<TableInfo.Index> _indicesDepartureSiteToLinesCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDepartureSiteToLinesCrossRef.add(new TableInfo.Index("index_departure_site_to_lines_cross_ref_line_gid", false, Arrays.asList("line_gid"), Arrays.asList("ASC")));
        final TableInfo _infoDepartureSiteToLinesCrossRef = new TableInfo("departure_site_to_lines_cross_ref", _columnsDepartureSiteToLinesCrossRef, _foreignKeysDepartureSiteToLinesCrossRef, _indicesDepartureSiteToLinesCrossRef);
        final TableInfo _existingDepartureSiteToLinesCrossRef = TableInfo.read(db, "departure_site_to_lines_cross_ref");
        if (!_infoDepartureSiteToLinesCrossRef.equals(_existingDepartureSiteToLinesCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "departure_site_to_lines_cross_ref(com.sl.slbiljetter.departure.database.entities.DepartureSiteToLinesCrossRef).\n"
                  + " Expected:\n" + _infoDepartureSiteToLinesCrossRef + "\n"
                  + " Found:\n" + _existingDepartureSiteToLinesCrossRef);
        }
        // Reached only when all eight tables matched; null is the message because there is no
        // error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4387dcb0e0fd706497679cbd7b725d2b", "8180bf7e28f42d9a2c8b6bd3fb97ab76");
    // Only the file name and this callback are set here; other settings come from the supplied
    // configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the SQLite helper implementation; this method
    // just returns what it builds.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps stay empty and only the eight named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any listed table notify observers of that table; a table missing from this list
    // would never trigger updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "entrance_point","site","site_to_area_ref","stop_area","stop_point","departure_persisted_line","departure_site","departure_site_to_lines_cross_ref");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Below API level 21 deferred foreign key checks are not used, so enforcement is switched off
    // instead, and that must happen outside the transaction because SQLite ignores a change to
    // foreign_keys inside one.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With checks deferred to commit, delete order stops mattering: departure_persisted_line
        // is emptied before departure_site_to_lines_cross_ref, which would otherwise break its NO
        // ACTION reference, but by commit both are empty.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting stop_area later also cascades into stop_point, so the following DELETE on
      // stop_point finds no rows left.
      _db.execSQL("DELETE FROM `entrance_point`");
      _db.execSQL("DELETE FROM `site`");
      _db.execSQL("DELETE FROM `site_to_area_ref`");
      _db.execSQL("DELETE FROM `stop_area`");
      _db.execSQL("DELETE FROM `stop_point`");
      _db.execSQL("DELETE FROM `departure_persisted_line`");
      _db.execSQL("DELETE FROM `departure_site`");
      _db.execSQL("DELETE FROM `departure_site_to_lines_cross_ref`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws; without setTransactionSuccessful the transaction rolls back,
      // leaving the data unchanged.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Restores enforcement that was switched off above, so later writes on older devices are
        // checked again.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces WAL content into the main file and closes the returned cursor at once, so the
      // following VACUUM can shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DepartureDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EntranceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AreaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SiteDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SiteDao getSiteDao() {
    if (this.siteDao != null) {
      return this.siteDao;
    } else {
      synchronized(this) {
        if(this.siteDao == null) {
          this.siteDao = new SiteDao_Impl(this);
        }
        return this.siteDao;
      }
    }
  }

  @Override
  public AreaDao getAreaDao() {
    if (this.areaDao != null) {
      return this.areaDao;
    } else {
      synchronized(this) {
        if(this.areaDao == null) {
          this.areaDao = new AreaDao_Impl(this);
        }
        return this.areaDao;
      }
    }
  }

  @Override
  public StopDao getStopDao() {
    if (this.stopDao != null) {
      return this.stopDao;
    } else {
      synchronized(this) {
        if(this.stopDao == null) {
          this.stopDao = new StopDao_Impl(this);
        }
        return this.stopDao;
      }
    }
  }

  @Override
  public EntranceDao getEntranceDao() {
    if (this.entranceDao != null) {
      return this.entranceDao;
    } else {
      synchronized(this) {
        if(this.entranceDao == null) {
          this.entranceDao = new EntranceDao_Impl(this);
        }
        return this.entranceDao;
      }
    }
  }

  @Override
  public DepartureDao getDepartureDao() {
    if (this.departureDao != null) {
      return this.departureDao;
    } else {
      synchronized(this) {
        if(this.departureDao == null) {
          this.departureDao = new DepartureDao_Impl(this);
        }
        return this.departureDao;
      }
    }
  }

  @Override
  public StatusDao getStatusDao() {
    if (this.statusDao != null) {
      return this.statusDao;
    } else {
      synchronized(this) {
        if(this.statusDao == null) {
          this.statusDao = new StatusDao_Impl(this);
        }
        return this.statusDao;
      }
    }
  }
}
