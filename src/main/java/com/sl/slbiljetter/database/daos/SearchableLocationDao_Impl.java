/*
 * Reads and writes searchable_location rows, each mapped to a SearchableLocationDBO whose id, site
 * id, name and address may be null. Writes go through three Room adapters built in the
 * constructor: insert-or-replace, update by id and delete by id. insert blocks inside a
 * transaction, while update and delete suspend through CoroutinesRoom. The lookups by place id or
 * database id suspend and can be cancelled; the name, type and recent-use queries block and return
 * one row or an array. upsert runs the parent class's own logic inside one suspending transaction,
 * and every read maps rows through the single cursor converter at the end.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.SearchableLocationDBO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SearchableLocationDao on the searchable_location table. The type column
 * holds the enum ordinal (RoomConverters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchableLocationDao_Impl extends SearchableLocationDao {
  // Every statement and adapter in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchableLocationDBO> __insertionAdapterOfSearchableLocationDBO;

  private final EntityDeletionOrUpdateAdapter<SearchableLocationDBO> __updateAdapterOfSearchableLocationDBO;

  private final EntityDeletionOrUpdateAdapter<SearchableLocationDBO> __deletionAdapterOfSearchableLocationDBO;

  // Converts Type to and from the integer in the type column, both when binding values and when
  // reading rows.
  private final RoomConverters __roomConverters = new RoomConverters();

  public SearchableLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchableLocationDBO = new EntityInsertionAdapter<SearchableLocationDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no nullif here: a null id is bound as NULL, which leaves the key to the
        // database. A row that clashes on a unique key is replaced.
        return "INSERT OR REPLACE INTO `searchable_location` (`id`,`place_id`,`site_id`,`name`,`lat`,`lon`,`type`,`address`,`used_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SearchableLocationDBO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // placeId, lat and lon are bound as always present; only id, siteId, name and address may
        // be written as NULL.
        stmt.bindString(2, value.getPlaceId());
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSiteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindString(5, value.getLat());
        stmt.bindString(6, value.getLon());
        stmt.bindLong(7, __roomConverters.fromSearchablePositionType(value.getType()));
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        // used_date is the sort key that selectByType and selectRecentlyUsed order by, highest
        // first.
        stmt.bindLong(9, value.getUsedDate());
      }
    };
    this.__updateAdapterOfSearchableLocationDBO = new EntityDeletionOrUpdateAdapter<SearchableLocationDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the entity's id, which is bound again in slot 10. A null id makes
        // the condition id = NULL, which matches no row, so nothing changes.
        return "UPDATE OR ABORT `searchable_location` SET `id` = ?,`place_id` = ?,`site_id` = ?,`name` = ?,`lat` = ?,`lon` = ?,`type` = ?,`address` = ?,`used_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SearchableLocationDBO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getPlaceId());
        if (value.getSiteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSiteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindString(5, value.getLat());
        stmt.bindString(6, value.getLon());
        stmt.bindLong(7, __roomConverters.fromSearchablePositionType(value.getType()));
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        stmt.bindLong(9, value.getUsedDate());
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__deletionAdapterOfSearchableLocationDBO = new EntityDeletionOrUpdateAdapter<SearchableLocationDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id binds NULL, which matches no row, so such an entity is not deleted.
        return "DELETE FROM `searchable_location` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SearchableLocationDBO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final SearchableLocationDBO... locationDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and the earlier inserts are rolled back too.
      __insertionAdapterOfSearchableLocationDBO.insert(locationDBO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final SearchableLocationDBO[] searchableLocationDBO, final Continuation<? super Unit> $completion) {
    // true tells CoroutinesRoom that the callable runs a transaction; the callable opens that
    // transaction itself, so the array is updated all or nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSearchableLocationDBO.handleMultiple(searchableLocationDBO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final SearchableLocationDBO[] searchableLocationDBO, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by its id. A failure partway through rolls back the deletions
          // before it.
          __deletionAdapterOfSearchableLocationDBO.handleMultiple(searchableLocationDBO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public long insert(final SearchableLocationDBO locationDBO) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, which gives the caller the new key
      // when the entity's id was null.
      final long _result = __insertionAdapterOfSearchableLocationDBO.insertAndReturnId(locationDBO);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object upsert(final SearchableLocationDBO searchableLocationDBO, final Continuation<? super Long> $completion) {
    // Calls the parent class's upsert inside withTransaction, so whatever it does through this
    // database runs as one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SearchableLocationDao_Impl.super.upsert(searchableLocationDBO, __cont), $completion);
  }

  @Override
  public Object selectByPlaceId(final String placeId, final Continuation<? super SearchableLocationDBO> $completion) {
    // Same query as loadLocationByPlaceId. Only the first match is returned, and null when none
    // exists.
    final String _sql = "SELECT * FROM searchable_location WHERE place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, placeId);
    // Lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchableLocationDBO>() {
      @Override
      @Nullable
      public SearchableLocationDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchableLocationDBO _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable once the query has run, so it belongs to
          // this single call.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadLocationById(final long dbId, final Continuation<? super SearchableLocationDBO> $completion) {
    // Looks up by primary key, so at most one row is expected; returns null when absent.
    final String _sql = "SELECT * FROM searchable_location WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dbId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchableLocationDBO>() {
      @Override
      @Nullable
      public SearchableLocationDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchableLocationDBO _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadLocationByPlaceId(final String placeId, final Continuation<? super SearchableLocationDBO> $completion) {
    final String _sql = "SELECT * FROM searchable_location WHERE place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, placeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchableLocationDBO>() {
      @Override
      @Nullable
      public SearchableLocationDBO call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SearchableLocationDBO _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public SearchableLocationDBO[] selectByName(final String name) {
    // Substring match: the name is wrapped in % on both sides, so "sta" matches "Centralstation".
    // SQLite LIKE ignores ASCII case, and a % or _ in name acts as a wildcard. An empty name
    // matches every row whose name is not NULL, and rows with a NULL name never match.
    final String _sql = "SELECT * FROM searchable_location WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    // A blocking query with no transaction; it runs on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count before reading, so the loop fills every slot.
      final SearchableLocationDBO[] _result = new SearchableLocationDBO[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchableLocationDBO selectByType(final SearchableLocationDBO.Type type) {
    // Returns the row of that type with the latest used_date, or null if there is none.
    final String _sql = "SELECT * FROM searchable_location WHERE type = ? ORDER BY used_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __roomConverters.fromSearchablePositionType(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SearchableLocationDBO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchableLocationDBO[] selectRecentlyUsed(final int maxResult) {
    // Includes every type except USER_POSITION, newest used_date first. maxResult is passed
    // straight to LIMIT: 0 returns an empty array, and in SQLite a negative value removes the
    // limit.
    final String _sql = "SELECT * FROM searchable_location WHERE type != ? ORDER BY used_date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __roomConverters.fromSearchablePositionType(SearchableLocationDBO.Type.USER_POSITION));
    _argIndex = _argIndex + 1;
    _statement.bindLong(_argIndex, maxResult);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SearchableLocationDBO[] _result = new SearchableLocationDBO[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        _result[_index] = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
        _index++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchableLocationDBO currentLocationLocal(final SearchableLocationDBO.Type type) {
    // With no ORDER BY, when several rows share the type the result is whichever row SQLite yields
    // first; null when there is none.
    final String _sql = "SELECT * FROM searchable_location WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __roomConverters.fromSearchablePositionType(type));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SearchableLocationDBO _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSearchableLocationDBO(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads columns by name, so it works for SELECT * in any column order; site_id is read as an int
  // and boxed into an Integer.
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
    // Maps the stored integer back through RoomConverters, the inverse of the binding done in the
    // adapters.
    final SearchableLocationDBO.Type _tmpType = __roomConverters.toSearchablePositionType(_cursor.getInt(_cursorIndexOfType));
    final String _tmpAddress;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
    }
    // used_date is read as a plain long with no null check.
    final long _tmpUsedDate = _cursor.getLong(_cursorIndexOfUsedDate);
    return new SearchableLocationDBO(_tmpId,_tmpPlaceId,_tmpSiteId,_tmpName,_tmpLat,_tmpLon,_tmpType,_tmpAddress,_tmpUsedDate);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list means no converter instances are requested from the database; RoomConverters
    // is created directly in the field above.
    return Collections.emptyList();
  }
}
