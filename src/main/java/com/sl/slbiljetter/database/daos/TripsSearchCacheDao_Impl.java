/*
 * Reads and writes cached trip searches in the trip_search_cache table and pairs each entry with
 * the searchable_location rows named by its departure_id and destination_id. The list and get
 * reads make two passes over one cursor. The first pass gathers location ids into a
 * LongSparseArray, a single IN query fills that array, and the second pass builds
 * TripSearchCacheMapper objects from the entry columns plus the looked-up locations. Insert,
 * update and delete use adapters keyed on id, while deleteByKey and clear run their own
 * statements. Each read and write method first asserts it is not inside a suspending transaction,
 * and all but keys run inside a transaction on the shared RoomDatabase.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.SearchableLocationDBO;
import com.sl.slbiljetter.database.entities.TripSearchCacheMapper;
import com.sl.slbiljetter.database.entities.TripsSearchCacheEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of TripsSearchCacheDao on the trip_search_cache table; each entry comes with
 * its departure and destination searchable_location rows. Entries are keyed by cache_key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripsSearchCacheDao_Impl implements TripsSearchCacheDao {
  private final RoomDatabase __db;

  // Inserts with OR IGNORE, so an entry that conflicts with an existing key is dropped and the
  // stored row is left unchanged.
  private final EntityInsertionAdapter<TripsSearchCacheEntry> __insertionAdapterOfTripsSearchCacheEntry_ignore;

  // Updates the row whose id matches the entity; OR ABORT makes a constraint violation fail the
  // statement.
  private final EntityDeletionOrUpdateAdapter<TripsSearchCacheEntry> __updateAdapterOfTripsSearchCacheEntry;

  // Deletes by id only; the other fields of the passed entity are not consulted.
  private final EntityDeletionOrUpdateAdapter<TripsSearchCacheEntry> __deletionAdapterOfTripsSearchCacheEntry;

  // Turns the integer type column of a searchable_location row into SearchableLocationDBO.Type.
  private final RoomConverters __roomConverters = new RoomConverters();

  public TripsSearchCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripsSearchCacheEntry_ignore = new EntityInsertionAdapter<TripsSearchCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is written without
        // an explicit id and the table assigns one.
        return "INSERT OR IGNORE INTO `trip_search_cache` (`id`,`cache_key`,`departure_id`,`destination_id`,`data`,`travel_filter`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TripsSearchCacheEntry value) {
        // Bind positions 1 to 7 follow the column order of the INSERT, and travel_filter is the
        // only value bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKey());
        stmt.bindLong(3, value.getDepartureId());
        stmt.bindLong(4, value.getDestinationId());
        stmt.bindString(5, value.getData());
        if (value.getTravelFilter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTravelFilter());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__updateAdapterOfTripsSearchCacheEntry = new EntityDeletionOrUpdateAdapter<TripsSearchCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `trip_search_cache` SET `id` = ?,`cache_key` = ?,`departure_id` = ?,`destination_id` = ?,`data` = ?,`travel_filter` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TripsSearchCacheEntry value) {
        // Positions 1 to 7 rewrite every column, id included, and position 8 binds the same id
        // again for the WHERE clause, so the id itself never changes.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKey());
        stmt.bindLong(3, value.getDepartureId());
        stmt.bindLong(4, value.getDestinationId());
        stmt.bindString(5, value.getData());
        if (value.getTravelFilter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTravelFilter());
        }
        stmt.bindLong(7, value.getTimestamp());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfTripsSearchCacheEntry = new EntityDeletionOrUpdateAdapter<TripsSearchCacheEntry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `trip_search_cache` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TripsSearchCacheEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public List<TripSearchCacheMapper> list() {
    // Ordering by cache_key gives the returned list a stable key order.
    final String _sql = "SELECT * FROM trip_search_cache ORDER BY cache_key";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction puts the entry read and the location lookup on one consistent view of the
    // database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_id");
        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_id");
        // Keys are location ids with null placeholder values; putting an id twice keeps one key,
        // so entries 5→7 and 5→9 give keys 5, 7 and 9 and each location is fetched once.
        final LongSparseArray<SearchableLocationDBO> _collectionLocations = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfDeparture), null);
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfDestination), null);
        }
        // Rewinds to before the first row, because the second pass needs the locations already
        // loaded.
        _cursor.moveToPosition(-1);
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocations);
        final List<TripSearchCacheMapper> _result = new ArrayList<TripSearchCacheMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // A location id with no searchable_location row stays null in the array, so the mapper
          // receives null for that side.
          _result.add(new TripSearchCacheMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTripsSearchCacheEntry(_cursor), _collectionLocations.get(_cursor.getLong(_cursorIndexOfDeparture)), _collectionLocations.get(_cursor.getLong(_cursorIndexOfDestination))));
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

  @Override
  public TripSearchCacheMapper get(final String key) {
    final String _sql = "SELECT * FROM trip_search_cache WHERE cache_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfDeparture = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_id");
        final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_id");
        final LongSparseArray<SearchableLocationDBO> _collectionLocations = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfDeparture), null);
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfDestination), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocations);
        final TripSearchCacheMapper _result;
        // Only the first matching row becomes the result; with no match the method returns null.
        if (_cursor.moveToFirst()) {
          _result = new TripSearchCacheMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTripsSearchCacheEntry(_cursor), _collectionLocations.get(_cursor.getLong(_cursorIndexOfDeparture)), _collectionLocations.get(_cursor.getLong(_cursorIndexOfDestination)));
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

  @Override
  public List<String> keys() {
    // There is no ORDER BY, so key order is whatever SQLite returns, and no transaction is opened
    // for this single query.
    final String _sql = "SELECT cache_key FROM trip_search_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Column 0 is cache_key, the only selected column.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TripsSearchCacheEntry tripsSearchCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfTripsSearchCacheEntry_ignore.insertAndReturnId(tripsSearchCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TripsSearchCacheEntry tripsSearchCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row updates nothing and raises no error.
      __updateAdapterOfTripsSearchCacheEntry.handle(tripsSearchCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TripsSearchCacheEntry tripsSearchCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTripsSearchCacheEntry.handle(tripsSearchCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement is compiled on each call and closed in the finally block, even when the
      // delete throws.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM trip_search_cache WHERE cache_key = ?");
      try {
        int _argIndex = 1;
        _stmt.bindString(_argIndex, key);
        _stmt.executeUpdateDelete();
      } finally {
        __closeStatement(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes every cached entry; the searchable_location rows are not touched by this
      // statement.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM trip_search_cache");
      try {
        int _argIndex = 1;
        _stmt.executeUpdateDelete();
      } finally {
        __closeStatement(_stmt);
      }
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Close failures are swallowed, so an exception while closing cannot replace one thrown by the
  // delete.
  private static void __closeStatement(@NonNull final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (Exception ignored) {
    }
  }

  // Column indices are resolved by name on each call, so any column order from SELECT * works;
  // only travel_filter is read as nullable.
  private TripsSearchCacheEntry __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTripsSearchCacheEntry(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCacheKey = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_key");
    final int _cursorIndexOfDepartureId = CursorUtil.getColumnIndexOrThrow(_cursor, "departure_id");
    final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfTravelFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_filter");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpCacheKey = _cursor.getString(_cursorIndexOfCacheKey);
    final long _tmpDepartureId = _cursor.getLong(_cursorIndexOfDepartureId);
    final long _tmpDestinationId = _cursor.getLong(_cursorIndexOfDestinationId);
    final String _tmpData = _cursor.getString(_cursorIndexOfData);
    final String _tmpTravelFilter;
    if (_cursor.isNull(_cursorIndexOfTravelFilter)) {
      _tmpTravelFilter = null;
    } else {
      _tmpTravelFilter = _cursor.getString(_cursorIndexOfTravelFilter);
    }
    final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
    return new TripsSearchCacheEntry(_tmpId,_tmpCacheKey,_tmpDepartureId,_tmpDestinationId,_tmpData,_tmpTravelFilter,_tmpTimestamp);
  }

  // id, site_id, name and address are read as nullable, and type is stored as an int and mapped
  // through __roomConverters.
  private SearchableLocationDBO __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfUsedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "used_date");
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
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
    final String _tmpLat = _cursor.getString(_cursorIndexOfLat);
    final String _tmpLon = _cursor.getString(_cursorIndexOfLon);
    final SearchableLocationDBO.Type _tmpType = __roomConverters.toSearchablePositionType(_cursor.getInt(_cursorIndexOfType));
    final String _tmpAddress;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
    }
    final long _tmpUsedDate = _cursor.getLong(_cursorIndexOfUsedDate);
    return new SearchableLocationDBO(_tmpId,_tmpPlaceId,_tmpSiteId,_tmpName,_tmpLat,_tmpLon,_tmpType,_tmpAddress,_tmpUsedDate);
  }

  private void __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(@NonNull final LongSparseArray<SearchableLocationDBO> _map) {
    // Returning early avoids building an IN () query with no placeholders when the cursor had no
    // rows.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `searchable_location` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // One ? per distinct id, bound from keyAt in the array's key order starting at position 1;
    // keys 5, 7 and 9 give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled in, and the values are overwritten in place, which is how
        // callers receive the locations.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No external converters are required; RoomConverters is created directly in this class.
    return Collections.emptyList();
  }
}
