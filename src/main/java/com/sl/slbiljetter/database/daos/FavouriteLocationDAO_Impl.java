/*
 * Reads and writes favourite_location rows and pairs each favourite it reads with its
 * searchable_location row. Writes go through one insertion adapter built in the constructor. It
 * uses INSERT OR REPLACE, so a row whose key conflicts is overwritten, and nullif turns an id of 0
 * into NULL so that SQLite assigns a new one. Reads make two passes over one cursor inside a
 * transaction. The first pass collects the location ids into a LongSparseArray, and a single IN
 * query fills that map. The second pass builds one FavouriteLocationMapper per row from the
 * favourite and its looked-up location. Insert, removeAll and both reads commit only when no
 * exception was thrown.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.FavouriteLocation;
import com.sl.slbiljetter.database.entities.FavouriteLocationMapper;
import com.sl.slbiljetter.database.entities.SearchableLocationDBO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of FavouriteLocationDAO. Each favourite comes with the searchable_location
 * row its location column points to, or null when that row is gone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteLocationDAO_Impl extends FavouriteLocationDAO {
  // Database that every statement and transaction here runs on; the insertion adapter is built on
  // the same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertAll, so both write with the same
  // SQL and binding order.
  private final EntityInsertionAdapter<FavouriteLocation> __insertionAdapterOfFavouriteLocation;

  // Used only when reading related locations, to turn the stored type integer back into
  // SearchableLocationDBO.Type.
  private final RoomConverters __roomConverters = new RoomConverters();

  public FavouriteLocationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteLocation = new EntityInsertionAdapter<FavouriteLocation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a new favourite with id 0 gets a fresh rowid,
        // while a nonzero id replaces the row holding that key.
        return "INSERT OR REPLACE INTO `favourite_location` (`id`,`priority`,`location`,`priority_lines`,`custom_name`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final FavouriteLocation value) {
        // Binding positions must follow the column list in createQuery: id, priority, location,
        // priority_lines, custom_name.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPriority());
        stmt.bindLong(3, value.getLocation());
        // Priority lines and custom name are bound without a null check; on Android, bindString
        // throws when given null, so both values must be non-null.
        stmt.bindString(4, value.getPriorityLines());
        stmt.bindString(5, value.getCustomName());
      }
    };
  }

  @Override
  public void insertAll(final List<FavouriteLocation> favouriteLocation) {
    // Every element of the list goes in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteLocation.insert(favouriteLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final FavouriteLocation favouriteLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteLocation.insert(favouriteLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes every favourite row. This statement leaves the searchable_location rows they
      // pointed to in place.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM favourite_location");
      int _argIndex = 1;
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavouriteLocationMapper> getFavouriteLocations() {
    final String _sql = "SELECT * FROM favourite_location";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The favourite query and the related location query run in one transaction, so both see the
    // same state of the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        // Keys are the location ids of the rows and values start as null. Repeated ids collapse
        // into one key, so two favourites at location 7 cause a single lookup of id 7.
        final LongSparseArray<SearchableLocationDBO> _collectionLocation = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocation.put(_cursor.getLong(_cursorIndexOfLocation), null);
        }
        // Rewinds before the second pass, because the first loop left the cursor past the last
        // row.
        _cursor.moveToPosition(-1);
        // Replaces the null values with the matching searchable_location rows. Keys with no
        // matching row stay null.
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocation);
        // Returns one mapper per favourite row, in cursor order. An empty table gives an empty
        // list and skips the relation query.
        final List<FavouriteLocationMapper> _result = new ArrayList<FavouriteLocationMapper>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // A location id with no searchable_location row still maps to null, so the mapper is
          // built with a null location and not dropped.
          _result.add(new FavouriteLocationMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesFavouriteLocation(_cursor), _collectionLocation.get(_cursor.getLong(_cursorIndexOfLocation))));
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
  public FavouriteLocationMapper getFavouriteById(final long dbId) {
    // Returns null when no row has this id. Otherwise it returns the first matching row together
    // with its location.
    final String _sql = "SELECT * FROM favourite_location WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final LongSparseArray<SearchableLocationDBO> _collectionLocation = new LongSparseArray<SearchableLocationDBO>();
        while (_cursor.moveToNext()) {
          _collectionLocation.put(_cursor.getLong(_cursorIndexOfLocation), null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_collectionLocation);
        final FavouriteLocationMapper _result;
        // After the rewind, moveToFirst lands on the single match, or returns false on an empty
        // cursor, which gives null.
        if (_cursor.moveToFirst()) {
          _result = new FavouriteLocationMapper(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesFavouriteLocation(_cursor), _collectionLocation.get(_cursor.getLong(_cursorIndexOfLocation)));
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

  // Builds a FavouriteLocation from the cursor's current row. Column indices are looked up by name
  // on every call, and a missing column throws IllegalArgumentException.
  private FavouriteLocation __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesFavouriteLocation(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
    final int _cursorIndexOfPriorityLines = CursorUtil.getColumnIndexOrThrow(_cursor, "priority_lines");
    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final long _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
    final long _tmpLocation = _cursor.getLong(_cursorIndexOfLocation);
    final String _tmpPriorityLines = _cursor.getString(_cursorIndexOfPriorityLines);
    final String _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
    return new FavouriteLocation(_tmpId,_tmpPriority,_tmpLocation,_tmpPriorityLines,_tmpCustomName);
  }

  // Builds a SearchableLocationDBO from the current row of a searchable_location cursor. Id, site
  // id, name and address become null when their column is NULL. Place id, lat and lon are read
  // with getString as they are. Type passes through the RoomConverters integer mapping.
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

  // Fills the given map in place with a single IN query over every key, and each returned row
  // overwrites the value at its id. An empty map returns at once, so no query with an empty IN
  // list is built. For example, keys 3 and 9 give IN (?,?) bound to 3 and 9; if only row 3 exists,
  // key 9 keeps its null.
  private void __fetchRelationshipsearchableLocationAscomSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(@NonNull final LongSparseArray<SearchableLocationDBO> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `searchable_location` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    // SQL placeholders are 1-based, so the key at index i is bound to position i + 1.
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    // This query is not wrapped in its own transaction; both callers run it inside the transaction
    // they already opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // No extra type converters have to be supplied to the database, because this class creates its
  // RoomConverters itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
