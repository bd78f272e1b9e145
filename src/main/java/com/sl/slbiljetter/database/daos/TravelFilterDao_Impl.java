/*
 * Stores travel filter settings in SQLite through Room and reads them back, optionally paired with
 * the location referenced by `via_id`. `insert` writes every `TravelFilter` field through a
 * prepared INSERT OR REPLACE statement. `travelFilterById` maps the row back into a
 * `TravelFilter`. `travelFilterOptions` and its Flow twin do two more things: they collect
 * `via_id` keys from the cursor, batch-load the matching `searchable_location` rows into a
 * `LongSparseArray` through the relationship fetcher, and wrap the filter and its location in a
 * `TravelFilterMapper`. All methods share one `RoomDatabase`, and each read runs inside a
 * transaction so the filter row and the location lookup see the same data.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.SearchableLocationDBO;
import com.sl.slbiljetter.database.entities.TravelFilter;
import com.sl.slbiljetter.database.entities.TravelFilterMapper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract `TravelFilterDao`. Each query method copies cursor columns into
 * constructor arguments by column name. The one exception is the relationship fetcher, which reads
 * by fixed position.
 */
@SuppressWarnings("unchecked")
public final class TravelFilterDao_Impl extends TravelFilterDao {
  /**
   * Database that every statement and transaction in this class runs against. Every caller passes
   * it through the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor, so the same INSERT SQL and bind logic are reused by every
   * `insert` call.
   */
  private final EntityInsertionAdapter<TravelFilter> __insertionAdapterOfTravelFilter;

  /**
   * Used only by the relationship fetcher to turn the integer `type` column into a
   * `SearchableLocationDBO.Type`.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Wires the database into both the field and the insertion adapter. The adapter must exist
   * before `insert` is called, which is why it is assigned here rather than lazily.
   */
  public TravelFilterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelFilter = new EntityInsertionAdapter<TravelFilter>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a key constraint is replaced instead of making
        // the insert fail, so saving the same filter twice overwrites it. The 17 placeholders map
        // to the listed columns in order, and the `bind` indices below must follow that exact
        // order.
        return "INSERT OR REPLACE INTO `travel_filter` (`db_id`,`via_id`,`address_to_stop_travel_method`,`address_to_stop_max_distance`,`address_to_stop_max_bike_distance`,`include_metro`,`include_bus`,`include_commuter_train`,`include_boat`,`include_tram`,`include_light_rail`,`include_local_traffic`,`excluded_lines`,`lines_exclude`,`nbr_max_changes`,`extra_time`,`extra_via_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final TravelFilter value) {
        // Index 1 is `db_id`. Every following index is the position of its column in the INSERT
        // list above, ending with 17 for `extra_via_time`.
        stmt.bindLong(1, value.getDbId());
        // Nullable entity properties are bound as SQL NULL rather than a default number, so a
        // missing via location stays NULL in the table.
        if (value.getViaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getViaId());
        }
        if (value.getAddressToStopTravelMethod() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAddressToStopTravelMethod());
        }
        // These two distances are primitive ints on the entity, so they are always bound as
        // numbers and never as NULL.
        stmt.bindLong(4, value.getAddressToStopMaxDistance());
        stmt.bindLong(5, value.getAddressToStopMaxBikeDistance());
        // Booleans are stored as 1 or 0. The read paths turn them back with `!= 0`, so any
        // non-zero stored value reads as true.
        final int _tmp = value.getIncludeMetro() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getIncludeBus() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getIncludeCommuterTrain() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getIncludeBoat() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.getIncludeTram() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.getIncludeLightRail() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.getIncludeLocalTraffic() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        // The excluded line list is kept as a single string column, bound as text or NULL.
        if (value.getExcludedLines() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExcludedLines());
        }
        // Like the transport-mode flags, `lines_exclude` is stored as 1 or 0.
        final int _tmp_7 = value.getLinesExclude() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        if (value.getNbrMaxChanges() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNbrMaxChanges());
        }
        if (value.getExtraTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getExtraTime());
        }
        // Last placeholder, 17, matching `extra_via_time` at the end of the column list.
        stmt.bindLong(17, value.getExtraViaTime());
      }
    };
  }

  @Override
  public void insert(final TravelFilter travelFilter) {
    // Fails fast if this blocking method is called while a suspending Room transaction is active
    // on the thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction means that if binding or executing throws,
    // `endTransaction` in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTravelFilter.insert(travelFilter);
      // Marks the transaction for commit. It is reached only if the insert did not throw, so
      // `endTransaction` commits only successful writes.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first filter row together with the location its `via_id` points to. It returns
   * null when the table is empty.
   */
  @Override
  public TravelFilterMapper travelFilterOptions() {
    // LIMIT 1 has no ORDER BY, so if the table ever holds several rows, which one comes back is
    // left to SQLite.
    final String _sql = "SELECT * FROM travel_filter LIMIT 1";
    // Borrows a pooled query object with zero bind arguments. It is returned to the pool in the
    // inner finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The filter row and the `searchable_location` lookup run as separate queries. Doing both
    // inside one transaction keeps the location consistent with the `via_id` that was read.
    __db.beginTransaction();
    try {
      TravelFilterMapper _result;
      // Unlike `travelFilterById`, this passes `true` for the copy flag. This method walks the
      // cursor twice: once to collect keys, then again to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name once, before any row is read. A missing column
        // throws here instead of silently reading the wrong field.
        final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
        final int _cursorIndexOfViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "via_id");
        final int _cursorIndexOfAddressToStopTravelMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_travel_method");
        final int _cursorIndexOfAddressToStopMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_distance");
        final int _cursorIndexOfAddressToStopMaxBikeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_bike_distance");
        final int _cursorIndexOfIncludeMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "include_metro");
        final int _cursorIndexOfIncludeBus = CursorUtil.getColumnIndexOrThrow(_cursor, "include_bus");
        final int _cursorIndexOfIncludeCommuterTrain = CursorUtil.getColumnIndexOrThrow(_cursor, "include_commuter_train");
        final int _cursorIndexOfIncludeBoat = CursorUtil.getColumnIndexOrThrow(_cursor, "include_boat");
        final int _cursorIndexOfIncludeTram = CursorUtil.getColumnIndexOrThrow(_cursor, "include_tram");
        final int _cursorIndexOfIncludeLightRail = CursorUtil.getColumnIndexOrThrow(_cursor, "include_light_rail");
        final int _cursorIndexOfIncludeLocalTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "include_local_traffic");
        final int _cursorIndexOfExcludedLines = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_lines");
        final int _cursorIndexOfLinesExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "lines_exclude");
        final int _cursorIndexOfNbrMaxChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "nbr_max_changes");
        final int _cursorIndexOfExtraTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_time");
        final int _cursorIndexOfExtraViaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_via_time");
        // Maps each distinct `via_id` to its location. It starts with null values, which the
        // relationship fetcher fills in.
        final LongSparseArray<SearchableLocationDBO> _collectionViaSearchableLocationDBO = new LongSparseArray<SearchableLocationDBO>();
        // First pass over the cursor collects keys only. Rows sharing a `via_id` collapse into one
        // map entry because `put` with an existing key keeps a single slot.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfViaId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfViaId);
            _collectionViaSearchableLocationDBO.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second pass starts from a known position after
        // the key-collecting loop left the cursor at the end.
        _cursor.moveToPosition(-1);
        // Runs the `IN (...)` lookup against `searchable_location`. Afterwards each key maps
        // either to its location or, if no row has that id, still to null.
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionViaSearchableLocationDBO);
        // An empty table skips object building entirely and yields a null result rather than a
        // mapper wrapping nulls.
        if (_cursor.moveToFirst()) {
          final TravelFilter _tmpTo;
          // The `TravelFilter` part is set to null only when every one of the 17 columns is NULL.
          // A row with any non-null column is built into an object.
          if (_cursor.isNull(_cursorIndexOfDbId) && _cursor.isNull(_cursorIndexOfViaId) && _cursor.isNull(_cursorIndexOfAddressToStopTravelMethod) && _cursor.isNull(_cursorIndexOfAddressToStopMaxDistance) && _cursor.isNull(_cursorIndexOfAddressToStopMaxBikeDistance) && _cursor.isNull(_cursorIndexOfIncludeMetro) && _cursor.isNull(_cursorIndexOfIncludeBus) && _cursor.isNull(_cursorIndexOfIncludeCommuterTrain) && _cursor.isNull(_cursorIndexOfIncludeBoat) && _cursor.isNull(_cursorIndexOfIncludeTram) && _cursor.isNull(_cursorIndexOfIncludeLightRail) && _cursor.isNull(_cursorIndexOfIncludeLocalTraffic) && _cursor.isNull(_cursorIndexOfExcludedLines) && _cursor.isNull(_cursorIndexOfLinesExclude) && _cursor.isNull(_cursorIndexOfNbrMaxChanges) && _cursor.isNull(_cursorIndexOfExtraTime) && _cursor.isNull(_cursorIndexOfExtraViaTime)) {
            _tmpTo = null;
          } else {
            final int _tmpDbId;
            // `db_id` is read as an int, although `insert` binds it with `bindLong`.
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final Long _tmpViaId;
            // Nullable columns are checked with `isNull` first so that NULL becomes a Java null
            // instead of a numeric default.
            if (_cursor.isNull(_cursorIndexOfViaId)) {
              _tmpViaId = null;
            } else {
              _tmpViaId = _cursor.getLong(_cursorIndexOfViaId);
            }
            final Integer _tmpAddressToStopTravelMethod;
            if (_cursor.isNull(_cursorIndexOfAddressToStopTravelMethod)) {
              _tmpAddressToStopTravelMethod = null;
            } else {
              _tmpAddressToStopTravelMethod = _cursor.getInt(_cursorIndexOfAddressToStopTravelMethod);
            }
            final int _tmpAddressToStopMaxDistance;
            _tmpAddressToStopMaxDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxDistance);
            final int _tmpAddressToStopMaxBikeDistance;
            _tmpAddressToStopMaxBikeDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxBikeDistance);
            final boolean _tmpIncludeMetro;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIncludeMetro);
            // For example, a stored 1 gives true and a stored 0 gives false. The same `!= 0` rule
            // is applied to every flag below.
            _tmpIncludeMetro = _tmp != 0;
            final boolean _tmpIncludeBus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeBus);
            _tmpIncludeBus = _tmp_1 != 0;
            final boolean _tmpIncludeCommuterTrain;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeCommuterTrain);
            _tmpIncludeCommuterTrain = _tmp_2 != 0;
            final boolean _tmpIncludeBoat;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeBoat);
            _tmpIncludeBoat = _tmp_3 != 0;
            final boolean _tmpIncludeTram;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIncludeTram);
            _tmpIncludeTram = _tmp_4 != 0;
            final boolean _tmpIncludeLightRail;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeLightRail);
            _tmpIncludeLightRail = _tmp_5 != 0;
            final boolean _tmpIncludeLocalTraffic;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIncludeLocalTraffic);
            _tmpIncludeLocalTraffic = _tmp_6 != 0;
            final String _tmpExcludedLines;
            if (_cursor.isNull(_cursorIndexOfExcludedLines)) {
              _tmpExcludedLines = null;
            } else {
              _tmpExcludedLines = _cursor.getString(_cursorIndexOfExcludedLines);
            }
            final boolean _tmpLinesExclude;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLinesExclude);
            _tmpLinesExclude = _tmp_7 != 0;
            final Integer _tmpNbrMaxChanges;
            if (_cursor.isNull(_cursorIndexOfNbrMaxChanges)) {
              _tmpNbrMaxChanges = null;
            } else {
              _tmpNbrMaxChanges = _cursor.getInt(_cursorIndexOfNbrMaxChanges);
            }
            final Integer _tmpExtraTime;
            if (_cursor.isNull(_cursorIndexOfExtraTime)) {
              _tmpExtraTime = null;
            } else {
              _tmpExtraTime = _cursor.getInt(_cursorIndexOfExtraTime);
            }
            final int _tmpExtraViaTime;
            _tmpExtraViaTime = _cursor.getInt(_cursorIndexOfExtraViaTime);
            // Constructor arguments are positional and must stay in the same order as the
            // `TravelFilter` constructor parameters.
            _tmpTo = new TravelFilter(_tmpDbId,_tmpViaId,_tmpAddressToStopTravelMethod,_tmpAddressToStopMaxDistance,_tmpAddressToStopMaxBikeDistance,_tmpIncludeMetro,_tmpIncludeBus,_tmpIncludeCommuterTrain,_tmpIncludeBoat,_tmpIncludeTram,_tmpIncludeLightRail,_tmpIncludeLocalTraffic,_tmpExcludedLines,_tmpLinesExclude,_tmpNbrMaxChanges,_tmpExtraTime,_tmpExtraViaTime);
          }
          final SearchableLocationDBO _tmpViaSearchableLocationDBO;
          // The via location comes from the map, not from a new query. It is null when `via_id` is
          // NULL or when no `searchable_location` row had that id.
          if (!_cursor.isNull(_cursorIndexOfViaId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfViaId);
            _tmpViaSearchableLocationDBO = _collectionViaSearchableLocationDBO.get(_tmpKey_1);
          } else {
            _tmpViaSearchableLocationDBO = null;
          }
          // The mapper may hold a null filter, a null location, or both. Only an empty table makes
          // the whole result null.
          _result = new TravelFilterMapper(_tmpTo,_tmpViaSearchableLocationDBO);
        } else {
          _result = null;
        }
        // Commit is flagged before returning. The inner finally then closes the cursor and
        // releases the statement before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one filter by `db_id` without resolving its via location. It returns null when no row
   * matches.
   */
  @Override
  public TravelFilter travelFilterById(final int id) {
    // `? = db_id` is equivalent to `db_id = ?`. The single placeholder receives the id parameter.
    final String _sql = "SELECT * FROM travel_filter WHERE ? = db_id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to placeholder 1, which is the only argument declared in `acquire`.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      TravelFilter _result;
      // The copy flag is false here because this method reads the cursor only once and loads no
      // relation.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
        final int _cursorIndexOfViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "via_id");
        final int _cursorIndexOfAddressToStopTravelMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_travel_method");
        final int _cursorIndexOfAddressToStopMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_distance");
        final int _cursorIndexOfAddressToStopMaxBikeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_bike_distance");
        final int _cursorIndexOfIncludeMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "include_metro");
        final int _cursorIndexOfIncludeBus = CursorUtil.getColumnIndexOrThrow(_cursor, "include_bus");
        final int _cursorIndexOfIncludeCommuterTrain = CursorUtil.getColumnIndexOrThrow(_cursor, "include_commuter_train");
        final int _cursorIndexOfIncludeBoat = CursorUtil.getColumnIndexOrThrow(_cursor, "include_boat");
        final int _cursorIndexOfIncludeTram = CursorUtil.getColumnIndexOrThrow(_cursor, "include_tram");
        final int _cursorIndexOfIncludeLightRail = CursorUtil.getColumnIndexOrThrow(_cursor, "include_light_rail");
        final int _cursorIndexOfIncludeLocalTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "include_local_traffic");
        final int _cursorIndexOfExcludedLines = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_lines");
        final int _cursorIndexOfLinesExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "lines_exclude");
        final int _cursorIndexOfNbrMaxChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "nbr_max_changes");
        final int _cursorIndexOfExtraTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_time");
        final int _cursorIndexOfExtraViaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_via_time");
        // A missing id yields a null result. Otherwise the first matching row is mapped directly,
        // with no all-NULL check as in `travelFilterOptions`.
        if (_cursor.moveToFirst()) {
          final int _tmpDbId;
          _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
          final Long _tmpViaId;
          if (_cursor.isNull(_cursorIndexOfViaId)) {
            _tmpViaId = null;
          } else {
            _tmpViaId = _cursor.getLong(_cursorIndexOfViaId);
          }
          final Integer _tmpAddressToStopTravelMethod;
          if (_cursor.isNull(_cursorIndexOfAddressToStopTravelMethod)) {
            _tmpAddressToStopTravelMethod = null;
          } else {
            _tmpAddressToStopTravelMethod = _cursor.getInt(_cursorIndexOfAddressToStopTravelMethod);
          }
          final int _tmpAddressToStopMaxDistance;
          _tmpAddressToStopMaxDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxDistance);
          final int _tmpAddressToStopMaxBikeDistance;
          _tmpAddressToStopMaxBikeDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxBikeDistance);
          final boolean _tmpIncludeMetro;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIncludeMetro);
          _tmpIncludeMetro = _tmp != 0;
          final boolean _tmpIncludeBus;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeBus);
          _tmpIncludeBus = _tmp_1 != 0;
          final boolean _tmpIncludeCommuterTrain;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeCommuterTrain);
          _tmpIncludeCommuterTrain = _tmp_2 != 0;
          final boolean _tmpIncludeBoat;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeBoat);
          _tmpIncludeBoat = _tmp_3 != 0;
          final boolean _tmpIncludeTram;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIncludeTram);
          _tmpIncludeTram = _tmp_4 != 0;
          final boolean _tmpIncludeLightRail;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeLightRail);
          _tmpIncludeLightRail = _tmp_5 != 0;
          final boolean _tmpIncludeLocalTraffic;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIncludeLocalTraffic);
          _tmpIncludeLocalTraffic = _tmp_6 != 0;
          final String _tmpExcludedLines;
          if (_cursor.isNull(_cursorIndexOfExcludedLines)) {
            _tmpExcludedLines = null;
          } else {
            _tmpExcludedLines = _cursor.getString(_cursorIndexOfExcludedLines);
          }
          final boolean _tmpLinesExclude;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfLinesExclude);
          _tmpLinesExclude = _tmp_7 != 0;
          final Integer _tmpNbrMaxChanges;
          if (_cursor.isNull(_cursorIndexOfNbrMaxChanges)) {
            _tmpNbrMaxChanges = null;
          } else {
            _tmpNbrMaxChanges = _cursor.getInt(_cursorIndexOfNbrMaxChanges);
          }
          final Integer _tmpExtraTime;
          if (_cursor.isNull(_cursorIndexOfExtraTime)) {
            _tmpExtraTime = null;
          } else {
            _tmpExtraTime = _cursor.getInt(_cursorIndexOfExtraTime);
          }
          final int _tmpExtraViaTime;
          _tmpExtraViaTime = _cursor.getInt(_cursorIndexOfExtraViaTime);
          // Same positional constructor call as in `travelFilterOptions`, built from the same
          // column reads.
          _result = new TravelFilter(_tmpDbId,_tmpViaId,_tmpAddressToStopTravelMethod,_tmpAddressToStopMaxDistance,_tmpAddressToStopMaxBikeDistance,_tmpIncludeMetro,_tmpIncludeBus,_tmpIncludeCommuterTrain,_tmpIncludeBoat,_tmpIncludeTram,_tmpIncludeLightRail,_tmpIncludeLocalTraffic,_tmpExcludedLines,_tmpLinesExclude,_tmpNbrMaxChanges,_tmpExtraTime,_tmpExtraViaTime);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the same value as `travelFilterOptions`, then re-emits whenever Room sees a change to
   * either observed table.
   */
  @Override
  public Flow<TravelFilterMapper> travelFilterOptionsAsFlow() {
    final String _sql = "SELECT * FROM travel_filter LIMIT 1";
    // The statement is acquired once for the whole Flow rather than per emission. That is why the
    // callable's finally block leaves it open and `finalize` releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed because the result combines a `travel_filter` row with a
    // `searchable_location` row. A write to either one re-runs `call()`. The `true` argument asks
    // Room to run the callable inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"searchable_location","travel_filter"}, new Callable<TravelFilterMapper>() {
      @Override
      public TravelFilterMapper call() throws Exception {
        // Each emission opens its own transaction so the filter row and its location are read from
        // the same database state.
        __db.beginTransaction();
        try {
          // Copy flag is true for the same reason as in the blocking version: the cursor is walked
          // a second time after collecting keys.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfViaId = CursorUtil.getColumnIndexOrThrow(_cursor, "via_id");
            final int _cursorIndexOfAddressToStopTravelMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_travel_method");
            final int _cursorIndexOfAddressToStopMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_distance");
            final int _cursorIndexOfAddressToStopMaxBikeDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "address_to_stop_max_bike_distance");
            final int _cursorIndexOfIncludeMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "include_metro");
            final int _cursorIndexOfIncludeBus = CursorUtil.getColumnIndexOrThrow(_cursor, "include_bus");
            final int _cursorIndexOfIncludeCommuterTrain = CursorUtil.getColumnIndexOrThrow(_cursor, "include_commuter_train");
            final int _cursorIndexOfIncludeBoat = CursorUtil.getColumnIndexOrThrow(_cursor, "include_boat");
            final int _cursorIndexOfIncludeTram = CursorUtil.getColumnIndexOrThrow(_cursor, "include_tram");
            final int _cursorIndexOfIncludeLightRail = CursorUtil.getColumnIndexOrThrow(_cursor, "include_light_rail");
            final int _cursorIndexOfIncludeLocalTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "include_local_traffic");
            final int _cursorIndexOfExcludedLines = CursorUtil.getColumnIndexOrThrow(_cursor, "excluded_lines");
            final int _cursorIndexOfLinesExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "lines_exclude");
            final int _cursorIndexOfNbrMaxChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "nbr_max_changes");
            final int _cursorIndexOfExtraTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_time");
            final int _cursorIndexOfExtraViaTime = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_via_time");
            final LongSparseArray<SearchableLocationDBO> _collectionViaSearchableLocationDBO = new LongSparseArray<SearchableLocationDBO>();
            // Collects distinct `via_id` keys exactly as in `travelFilterOptions` before the batch
            // lookup.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfViaId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfViaId);
                _collectionViaSearchableLocationDBO.put(_tmpKey, null);
              }
            }
            // Rewinds after the key-collecting pass before the result is built from the first row.
            _cursor.moveToPosition(-1);
            // Fills the map with locations. Keys without a matching row keep a null value.
            __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionViaSearchableLocationDBO);
            final TravelFilterMapper _result;
            if (_cursor.moveToFirst()) {
              final TravelFilter _tmpTo;
              // The filter part is null only if all 17 columns are NULL, the same rule as in the
              // blocking method.
              if (_cursor.isNull(_cursorIndexOfDbId) && _cursor.isNull(_cursorIndexOfViaId) && _cursor.isNull(_cursorIndexOfAddressToStopTravelMethod) && _cursor.isNull(_cursorIndexOfAddressToStopMaxDistance) && _cursor.isNull(_cursorIndexOfAddressToStopMaxBikeDistance) && _cursor.isNull(_cursorIndexOfIncludeMetro) && _cursor.isNull(_cursorIndexOfIncludeBus) && _cursor.isNull(_cursorIndexOfIncludeCommuterTrain) && _cursor.isNull(_cursorIndexOfIncludeBoat) && _cursor.isNull(_cursorIndexOfIncludeTram) && _cursor.isNull(_cursorIndexOfIncludeLightRail) && _cursor.isNull(_cursorIndexOfIncludeLocalTraffic) && _cursor.isNull(_cursorIndexOfExcludedLines) && _cursor.isNull(_cursorIndexOfLinesExclude) && _cursor.isNull(_cursorIndexOfNbrMaxChanges) && _cursor.isNull(_cursorIndexOfExtraTime) && _cursor.isNull(_cursorIndexOfExtraViaTime)) {
                _tmpTo = null;
              } else {
                final int _tmpDbId;
                _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                final Long _tmpViaId;
                if (_cursor.isNull(_cursorIndexOfViaId)) {
                  _tmpViaId = null;
                } else {
                  _tmpViaId = _cursor.getLong(_cursorIndexOfViaId);
                }
                final Integer _tmpAddressToStopTravelMethod;
                if (_cursor.isNull(_cursorIndexOfAddressToStopTravelMethod)) {
                  _tmpAddressToStopTravelMethod = null;
                } else {
                  _tmpAddressToStopTravelMethod = _cursor.getInt(_cursorIndexOfAddressToStopTravelMethod);
                }
                final int _tmpAddressToStopMaxDistance;
                _tmpAddressToStopMaxDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxDistance);
                final int _tmpAddressToStopMaxBikeDistance;
                _tmpAddressToStopMaxBikeDistance = _cursor.getInt(_cursorIndexOfAddressToStopMaxBikeDistance);
                final boolean _tmpIncludeMetro;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIncludeMetro);
                _tmpIncludeMetro = _tmp != 0;
                final boolean _tmpIncludeBus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeBus);
                _tmpIncludeBus = _tmp_1 != 0;
                final boolean _tmpIncludeCommuterTrain;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIncludeCommuterTrain);
                _tmpIncludeCommuterTrain = _tmp_2 != 0;
                final boolean _tmpIncludeBoat;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIncludeBoat);
                _tmpIncludeBoat = _tmp_3 != 0;
                final boolean _tmpIncludeTram;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIncludeTram);
                _tmpIncludeTram = _tmp_4 != 0;
                final boolean _tmpIncludeLightRail;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeLightRail);
                _tmpIncludeLightRail = _tmp_5 != 0;
                final boolean _tmpIncludeLocalTraffic;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIncludeLocalTraffic);
                _tmpIncludeLocalTraffic = _tmp_6 != 0;
                final String _tmpExcludedLines;
                if (_cursor.isNull(_cursorIndexOfExcludedLines)) {
                  _tmpExcludedLines = null;
                } else {
                  _tmpExcludedLines = _cursor.getString(_cursorIndexOfExcludedLines);
                }
                final boolean _tmpLinesExclude;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfLinesExclude);
                _tmpLinesExclude = _tmp_7 != 0;
                final Integer _tmpNbrMaxChanges;
                if (_cursor.isNull(_cursorIndexOfNbrMaxChanges)) {
                  _tmpNbrMaxChanges = null;
                } else {
                  _tmpNbrMaxChanges = _cursor.getInt(_cursorIndexOfNbrMaxChanges);
                }
                final Integer _tmpExtraTime;
                if (_cursor.isNull(_cursorIndexOfExtraTime)) {
                  _tmpExtraTime = null;
                } else {
                  _tmpExtraTime = _cursor.getInt(_cursorIndexOfExtraTime);
                }
                final int _tmpExtraViaTime;
                _tmpExtraViaTime = _cursor.getInt(_cursorIndexOfExtraViaTime);
                _tmpTo = new TravelFilter(_tmpDbId,_tmpViaId,_tmpAddressToStopTravelMethod,_tmpAddressToStopMaxDistance,_tmpAddressToStopMaxBikeDistance,_tmpIncludeMetro,_tmpIncludeBus,_tmpIncludeCommuterTrain,_tmpIncludeBoat,_tmpIncludeTram,_tmpIncludeLightRail,_tmpIncludeLocalTraffic,_tmpExcludedLines,_tmpLinesExclude,_tmpNbrMaxChanges,_tmpExtraTime,_tmpExtraViaTime);
              }
              final SearchableLocationDBO _tmpViaSearchableLocationDBO;
              // Location lookup uses the map filled above. A NULL `via_id` or an unmatched id both
              // give a null location.
              if (!_cursor.isNull(_cursorIndexOfViaId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfViaId);
                _tmpViaSearchableLocationDBO = _collectionViaSearchableLocationDBO.get(_tmpKey_1);
              } else {
                _tmpViaSearchableLocationDBO = null;
              }
              _result = new TravelFilterMapper(_tmpTo,_tmpViaSearchableLocationDBO);
            } else {
              _result = null;
            }
            // Commit is flagged before returning the value to the Flow. `endTransaction` in the
            // outer finally runs afterwards.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed per emission. The shared statement must survive for later
            // re-queries.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled statement once the callable itself is garbage-collected, because no
      // per-call point in the code knows it is the last use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list. The only converter this class uses is the `RoomConverters` instance it
   * creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the values of the given map in place with the `searchable_location` row whose id equals
   * each key, leaving null where no row exists. Callers pre-load the keys with null values and
   * read the results from the same map afterwards.
   */
  private void __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(
      final LongSparseArray<SearchableLocationDBO> _map) {
    // With no keys there is nothing to look up, and returning here also avoids building an `IN ()`
    // clause with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Fetch in chunks so no single query exceeds SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<SearchableLocationDBO> _tmpInnerMap = new LongSparseArray<SearchableLocationDBO>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map gets the key with a null value. The recursive call fills the value if a
        // matching row exists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk reaches the limit it is queried on its own, which takes the small-map path
        // below.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_tmpInnerMap);
          // Copies the chunk's results back into the caller's map, replacing the null placeholders
          // for ids that were found.
          _map.putAll(_tmpInnerMap);
          // A fresh map for the next chunk, so earlier keys are not queried again.
          _tmpInnerMap = new LongSparseArray<SearchableLocationDBO>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, because the loop already flushed every chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so the oversized map is never bound as one query. Its values are already filled
      // from the chunks.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the columns explicitly instead of using `*`, because the reads below use fixed
    // positions that depend on this order.
    _stringBuilder.append("SELECT `id`,`place_id`,`site_id`,`name`,`lat`,`lon`,`type`,`address`,`used_date` FROM `searchable_location` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated `?` per key. For example, 3 keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count. No other parameters appear in the SQL.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map order. Placeholder 1 gets `keyAt(0)`, placeholder 2 gets `keyAt(1)`, and
    // so on, matching the placeholders appended above.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no `id` column, the method returns with every value left null instead of
      // throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list exactly, from 0 for `id` to 8 for `used_date`.
      // Editing the column list requires updating them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPlaceId = 1;
      final int _cursorIndexOfSiteId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfLat = 4;
      final int _cursorIndexOfLon = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfAddress = 7;
      final int _cursorIndexOfUsedDate = 8;
      while (_cursor.moveToNext()) {
        // Rows with a NULL id cannot be matched to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids that were requested are stored, so the map never gains keys the caller did
          // not ask for.
          if (_map.containsKey(_tmpKey)) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceId)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            }
            final Integer _tmpSiteId;
            if (_cursor.isNull(_cursorIndexOfSiteId)) {
              _tmpSiteId = null;
            } else {
              _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getString(_cursorIndexOfLon);
            }
            final SearchableLocationDBO.Type _tmpType;
            final int _tmp;
            // `type` is read as an int without a NULL check and passed to `RoomConverters` to get
            // the enum value.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __roomConverters.toSearchablePositionType(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final long _tmpUsedTimestamp;
            // The `used_date` column is read as a long and passed as the entity's used timestamp.
            _tmpUsedTimestamp = _cursor.getLong(_cursorIndexOfUsedDate);
            final SearchableLocationDBO _item_1 = new SearchableLocationDBO(_tmpId,_tmpPlaceId,_tmpSiteId,_tmpName,_tmpLat,_tmpLon,_tmpType,_tmpAddress,_tmpUsedTimestamp);
            // Replaces the null placeholder for this key with the loaded location. A duplicate id
            // in the results would overwrite the earlier entry.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // Closes the cursor even if reading a row throws, so a failed lookup does not leave it open.
      _cursor.close();
    }
  }
}
