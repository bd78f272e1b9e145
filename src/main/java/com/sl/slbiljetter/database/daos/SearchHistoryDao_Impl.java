/*
 * Stores pairs of location ids as search history and reads them back joined with their locations.
 * insert and update write a SearchHistory through Room's adapters. getRecentSearches and
 * getByFromAndTo run a query and collect every from and to id into a LongSparseArray. They fill
 * that map with one IN query on searchable_location, then build each SearchHistoryMapper from the
 * row and its two looked-up locations. deleteAboveLimit trims the table to the five highest ids,
 * the same five rows getRecentSearches returns. Every DAO method holds a transaction for its whole
 * run, so a history read and its location lookup see the same data.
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
import com.sl.slbiljetter.database.entities.SearchHistory;
import com.sl.slbiljetter.database.entities.SearchHistoryMapper;
import com.sl.slbiljetter.database.entities.SearchableLocationDBO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SearchHistoryDao. search_history keeps no search time; rows are
 * written anew for each search (REPLACE), so the highest ids are the latest searches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl extends SearchHistoryDao {
  // Shared by every method; both adapters are bound to it, so their statements run inside the
  // transactions opened here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

  // Used here only to turn the stored type integer of searchable_location rows back into a Type
  // when locations are loaded for history entries.
  private final RoomConverters __roomConverters = new RoomConverters();

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which leaves the key to the database; any other id is
        // written as given. OR REPLACE makes a row that clashes on a unique key get replaced
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `search_history` (`id`,`from_location_id`,`to_location_id`,`is_favourite`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SearchHistory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFromLocationId());
        stmt.bindLong(3, value.getToLocationId());
        // is_favourite is stored as 1 or 0; the cursor converter reads any nonzero value back as
        // true.
        stmt.bindLong(4, value.isFavourite() ? 1 : 0);
      }
    };
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The entity's id is bound both as the new value and as the WHERE key, so the id never
        // changes. If no row has that id, nothing is updated and no error is raised. OR ABORT
        // makes a constraint clash fail the statement.
        return "UPDATE OR ABORT `search_history` SET `id` = ?,`from_location_id` = ?,`to_location_id` = ?,`is_favourite` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SearchHistory value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFromLocationId());
        stmt.bindLong(3, value.getToLocationId());
        stmt.bindLong(4, value.isFavourite() ? 1 : 0);
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    // Fails fast when called from within a coroutine-based transaction, where this blocking method
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      // If the adapter throws, this line is never reached and endTransaction rolls the write back,
      // so a failed insert leaves no change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchHistoryMapper> getRecentSearches() {
    // Newest five entries first, ordered by descending id; an empty table yields an empty list.
    final String _sql = "SELECT * FROM search_history ORDER BY id DESC LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_location_id");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_location_id");
        // Keys are location ids and duplicates collapse, so a location used at both ends or by
        // several rows is looked up once. For example, rows 3→7 and 7→9 give the keys 3, 7 and 9.
        final LongSparseArray<SearchableLocationDBO> _collectionLocations = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfFrom), null);
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfTo), null);
        }
        // Rewinds to before the first row so the second pass can read the same rows again after
        // the lookup.
        _cursor.moveToPosition(-1);
        // Must run before the mapping pass. It replaces each null value with the loaded location,
        // and ids with no matching location stay null.
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocations);
        final List<SearchHistoryMapper> _result = new ArrayList<SearchHistoryMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Both locations come from the filled map; either may be null if its searchable_location
          // row does not exist.
          _result.add(new SearchHistoryMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchHistory(_cursor), _collectionLocations.get(_cursor.getLong(_cursorIndexOfFrom)), _collectionLocations.get(_cursor.getLong(_cursorIndexOfTo))));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query object to Room, so the statement must not be used after this.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SearchHistoryMapper getByFromAndTo(final long fromLocationId, final long toLocationId) {
    // Every matching row is scanned for the location lookup, but only the first becomes the
    // result; with no match the method returns null.
    final String _sql = "SELECT * FROM search_history WHERE from_location_id = ? AND to_location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromLocationId);
    _argIndex = _argIndex + 1;
    _statement.bindLong(_argIndex, toLocationId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_location_id");
        final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_location_id");
        final LongSparseArray<SearchableLocationDBO> _collectionLocations = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfFrom), null);
          _collectionLocations.put(_cursor.getLong(_cursorIndexOfTo), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocations);
        final SearchHistoryMapper _result;
        if (_cursor.moveToFirst()) {
          _result = new SearchHistoryMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchHistory(_cursor), _collectionLocations.get(_cursor.getLong(_cursorIndexOfFrom)), _collectionLocations.get(_cursor.getLong(_cursorIndexOfTo)));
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
  public void deleteAboveLimit() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The subquery picks the fifth-highest id, and every row with a lower id is removed, which
      // keeps five. With fewer than five rows the subquery yields NULL, the comparison is never
      // true, and nothing is deleted. For example, ids 1 to 8 give a cutoff of 4, so rows 1, 2 and
      // 3 are deleted.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM search_history WHERE id < (SELECT id FROM search_history ORDER BY id DESC LIMIT 1 OFFSET 4)");
      int _argIndex = 1;
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long fromLocationId, final long toLocationId) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes every entry for that exact from/to pair. Direction matters, so the reversed pair
      // is kept.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM search_history WHERE from_location_id = ? AND to_location_id = ?");
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, fromLocationId);
      _argIndex = _argIndex + 1;
      _stmt.bindLong(_argIndex, toLocationId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up the four column indexes by name on every call, so it works on any cursor over
  // search_history regardless of column order.
  private SearchHistory __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchHistory(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfFromLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_location_id");
    final int _cursorIndexOfToLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_location_id");
    final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favourite");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpFromLocationId = _cursor.getLong(_cursorIndexOfFromLocationId);
    final long _tmpToLocationId = _cursor.getLong(_cursorIndexOfToLocationId);
    final boolean _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
    return new SearchHistory(_tmpId,_tmpFromLocationId,_tmpToLocationId,_tmpIsFavourite);
  }

  // Builds one location from the current row. id, site_id, name and address come back as null when
  // stored NULL, and type goes through RoomConverters.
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
    // With no keys there is nothing to look up, so the query is skipped and the map is left as it
    // is.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `searchable_location` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per distinct key, bound in key order below; the keys 3, 7 and 9 give IN
    // (?,?,?).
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
        // Only keys already in the map are filled, so the map never gains entries while the result
        // is read.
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
    // The empty list means this DAO asks the database for no converter instances supplied from
    // outside; RoomConverters is created in its own field.
    return Collections.emptyList();
  }
}
