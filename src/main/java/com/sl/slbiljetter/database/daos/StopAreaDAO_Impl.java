/*
 * Stores stop areas and reads them back with their related sites, stop points and entrance points.
 * Both list queries follow the same path inside one transaction. A first pass over the stop_area
 * cursor collects every area id into three LongSparseArrays of empty lists, and each relationship
 * loader fills its array with one IN query. A second pass over the rewound cursor then builds a
 * StopAreaFull per row from the area and its three lists. Dates go through the shared
 * RoomConverters instance in both directions, and count is a plain one-shot query.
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
import com.sl.slbiljetter.database.entities.EntrancePoint;
import com.sl.slbiljetter.database.entities.Site;
import com.sl.slbiljetter.database.entities.StopArea;
import com.sl.slbiljetter.database.entities.StopAreaFull;
import com.sl.slbiljetter.database.entities.StopPoint;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StopAreaDAO. Each StopAreaFull carries the area with its sites (through
 * site_to_area_ref), stop points and entrance points.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopAreaDAO_Impl extends StopAreaDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StopArea> __insertionAdapterOfStopArea;

  // Created with its no-arg constructor and used by the binder and by every row converter below
  // for the Instant columns.
  private final RoomConverters __roomConverters = new RoomConverters();

  public StopAreaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopArea = new EntityInsertionAdapter<StopArea>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites an existing stop area that has the same key.
        return "INSERT OR REPLACE INTO `stop_area` (`id`,`name`,`type`,`latitude`,`longitude`,`valid_from`,`valid_to`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final StopArea value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getType());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // fromInstant turns the Instant into text; a null result goes through bindNull instead of
        // bindString, so an area with no validity bound keeps a NULL cell.
        final String _tmp_6 = __roomConverters.fromInstant(value.getValidFrom());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        final String _tmp_7 = __roomConverters.fromInstant(value.getValidTo());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
      }
    };
  }

  @Override
  public void insert(final List<StopArea> stopAreas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows go in under one transaction, so a failure partway through rolls back the whole list.
      __insertionAdapterOfStopArea.insert(stopAreas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM stop_area";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0; the else branch only covers a
      // cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it is released here right after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public List<StopAreaFull> typeAhead(final String pattern) {
    // ?1 is bound once and reused by every clause, and a % or _ in the pattern acts as a wildcard
    // because it is not escaped. SQLite's LIKE ignores ASCII case while = does not, so UPPER only
    // matters for the exact-match rank. Rank 0 is an exact upper-case name, 1 a name ending in the
    // pattern, 2 one starting with it and 3 one containing it. For "odenplan", a stored "ODENPLAN"
    // ranks 0, "Odenplan" fails = and ranks 1 through LIKE, and "Odenplan norra" ranks 2. Rows of
    // equal rank come in no set order.
    final String _sql = "SELECT * FROM stop_area WHERE name like '%' || UPPER(?1) || '%' OR name like '%' || UPPER(?1) ORDER BY CASE WHEN name = UPPER(?1) THEN 0 WHEN name like '%' || UPPER(?1) THEN 1 WHEN name like UPPER(?1) || '%' THEN 2 WHEN name like '%' || UPPER(?1) || '%' THEN 3 ELSE 4 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pattern);
    __db.assertNotSuspendingTransaction();
    // A transaction wraps the area query and the three relationship queries so they all read the
    // same state of the tables.
    __db.beginTransaction();
    try {
      // The cursor is walked twice, so it is closed only in the inner finally after both passes.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<ArrayList<Site>> _collectionSites = new LongSparseArray<ArrayList<Site>>();
        final LongSparseArray<ArrayList<StopPoint>> _collectionStopPoints = new LongSparseArray<ArrayList<StopPoint>>();
        final LongSparseArray<ArrayList<EntrancePoint>> _collectionEntrancePoints = new LongSparseArray<ArrayList<EntrancePoint>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Every area gets empty lists up front, so an area with no sites or points still ends up
          // with empty lists rather than null in its StopAreaFull.
          _collectionSites.put(_tmpKey, new ArrayList<Site>());
          _collectionStopPoints.put(_tmpKey, new ArrayList<StopPoint>());
          _collectionEntrancePoints.put(_tmpKey, new ArrayList<EntrancePoint>());
        }
        // Rewinds to before the first row; without it the second loop below would start past the
        // end and return an empty list.
        _cursor.moveToPosition(-1);
        // The loaders run after the first pass because they need every area id as a key; each one
        // fills the lists in place.
        __fetchRelationshipsite(_collectionSites);
        __fetchRelationshipstopPoint(_collectionStopPoints);
        __fetchRelationshipentrancePoint(_collectionEntrancePoints);
        // Sized from the row count, since exactly one StopAreaFull is built per area row.
        final List<StopAreaFull> _result = new ArrayList<StopAreaFull>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Each key was put in the first pass, so these gets return the lists the loaders filled.
          _result.add(new StopAreaFull(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopArea(_cursor), _collectionSites.get(_tmpKey), _collectionStopPoints.get(_tmpKey), _collectionEntrancePoints.get(_tmpKey)));
        }
        // The reads change nothing, but marking success lets endTransaction commit instead of
        // rolling back.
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
  public List<StopAreaFull> listStopAreas() {
    // Same two-pass load as typeAhead, but over every stop area with no filter or ordering, so the
    // list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM stop_area";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<ArrayList<Site>> _collectionSites = new LongSparseArray<ArrayList<Site>>();
        final LongSparseArray<ArrayList<StopPoint>> _collectionStopPoints = new LongSparseArray<ArrayList<StopPoint>>();
        final LongSparseArray<ArrayList<EntrancePoint>> _collectionEntrancePoints = new LongSparseArray<ArrayList<EntrancePoint>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionSites.put(_tmpKey, new ArrayList<Site>());
          _collectionStopPoints.put(_tmpKey, new ArrayList<StopPoint>());
          _collectionEntrancePoints.put(_tmpKey, new ArrayList<EntrancePoint>());
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipsite(_collectionSites);
        __fetchRelationshipstopPoint(_collectionStopPoints);
        __fetchRelationshipentrancePoint(_collectionEntrancePoints);
        final List<StopAreaFull> _result = new ArrayList<StopAreaFull>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _result.add(new StopAreaFull(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopArea(_cursor), _collectionSites.get(_tmpKey), _collectionStopPoints.get(_tmpKey), _collectionEntrancePoints.get(_tmpKey)));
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

  // Column indices are looked up by name on every row, so the converter does not depend on the
  // column order of SELECT *.
  private StopArea __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopArea(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
    final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpType = _cursor.getString(_cursorIndexOfType);
    // Latitude and longitude are read as float to match the StopArea constructor.
    final float _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
    final float _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
    final String _tmpValidFrom_text;
    // A NULL date is passed to toInstant as null rather than read with getString.
    if (_cursor.isNull(_cursorIndexOfValidFrom)) {
      _tmpValidFrom_text = null;
    } else {
      _tmpValidFrom_text = _cursor.getString(_cursorIndexOfValidFrom);
    }
    final Instant _tmpValidFrom = __roomConverters.toInstant(_tmpValidFrom_text);
    final String _tmpValidTo_text;
    if (_cursor.isNull(_cursorIndexOfValidTo)) {
      _tmpValidTo_text = null;
    } else {
      _tmpValidTo_text = _cursor.getString(_cursorIndexOfValidTo);
    }
    final Instant _tmpValidTo = __roomConverters.toInstant(_tmpValidTo_text);
    return new StopArea(_tmpId,_tmpName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpValidFrom,_tmpValidTo);
  }

  // Reads a stop_point row; area_id is nullable and becomes a null Integer instead of 0.
  private StopPoint __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopPoint(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
    final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final String _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
    final String _tmpType = _cursor.getString(_cursorIndexOfType);
    final float _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
    final float _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
    final String _tmpValidFrom_text;
    if (_cursor.isNull(_cursorIndexOfValidFrom)) {
      _tmpValidFrom_text = null;
    } else {
      _tmpValidFrom_text = _cursor.getString(_cursorIndexOfValidFrom);
    }
    final Instant _tmpValidFrom = __roomConverters.toInstant(_tmpValidFrom_text);
    final String _tmpValidTo_text;
    if (_cursor.isNull(_cursorIndexOfValidTo)) {
      _tmpValidTo_text = null;
    } else {
      _tmpValidTo_text = _cursor.getString(_cursorIndexOfValidTo);
    }
    final Instant _tmpValidTo = __roomConverters.toInstant(_tmpValidTo_text);
    final Integer _tmpAreaId;
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    return new StopPoint(_tmpId,_tmpName,_tmpDesignation,_tmpType,_tmpLatitude,_tmpLongitude,_tmpValidFrom,_tmpValidTo,_tmpAreaId);
  }

  private void __fetchRelationshipstopPoint(@NonNull final LongSparseArray<ArrayList<StopPoint>> _map) {
    // With no area ids there is nothing to attach, so the query is skipped and the lists stay as
    // they are.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `stop_point` WHERE `area_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma separated; three area ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      // Placeholders are 1-based, so key i binds to position i + 1, in the array's key order.
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      while (_cursor.moveToNext()) {
        // Each stop point is appended to the list of its area_id; a row whose key has no list is
        // skipped by the null check.
        final ArrayList<StopPoint> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopPoint(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Like the stop point converter, but with local_number and no designation or type; a NULL
  // area_id becomes a null Integer.
  private EntrancePoint __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesEntrancePoint(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfLocalNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "local_number");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
    final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
    final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
    final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final int _tmpLocalNumber = _cursor.getInt(_cursorIndexOfLocalNumber);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    final float _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
    final float _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
    final String _tmpValidFrom_text;
    if (_cursor.isNull(_cursorIndexOfValidFrom)) {
      _tmpValidFrom_text = null;
    } else {
      _tmpValidFrom_text = _cursor.getString(_cursorIndexOfValidFrom);
    }
    final Instant _tmpValidFrom = __roomConverters.toInstant(_tmpValidFrom_text);
    final String _tmpValidTo_text;
    if (_cursor.isNull(_cursorIndexOfValidTo)) {
      _tmpValidTo_text = null;
    } else {
      _tmpValidTo_text = _cursor.getString(_cursorIndexOfValidTo);
    }
    final Instant _tmpValidTo = __roomConverters.toInstant(_tmpValidTo_text);
    final Integer _tmpAreaId;
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    return new EntrancePoint(_tmpId,_tmpLocalNumber,_tmpName,_tmpLatitude,_tmpLongitude,_tmpValidFrom,_tmpValidTo,_tmpAreaId);
  }

  // Same batched IN lookup as the stop point loader, keyed on entrance_point.area_id.
  private void __fetchRelationshipentrancePoint(@NonNull final LongSparseArray<ArrayList<EntrancePoint>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `entrance_point` WHERE `area_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      while (_cursor.moveToNext()) {
        final ArrayList<EntrancePoint> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesEntrancePoint(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Reads only site_id and name by name, so the extra area_key column in the join result is
  // ignored.
  private Site __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSite(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    return new Site(_tmpSiteId,_tmpName);
  }

  private void __fetchRelationshipsite(@NonNull final LongSparseArray<ArrayList<Site>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's id column carries the area id and is exposed as area_key for matching. A site
    // linked to two requested areas comes back in two rows and is added to both areas' lists.
    _stringBuilder.append("SELECT `site`.*, _junction.`id` AS area_key FROM `site_to_area_ref` AS _junction INNER JOIN `site` ON (_junction.`site_id` = `site`.`site_id`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    for (int i = 0; i < _inputSize; i++) {
      _stmt.bindLong(i + 1, _map.keyAt(i));
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "area_key");
      while (_cursor.moveToNext()) {
        final ArrayList<Site> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSite(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the RoomConverters used here is built by the field initializer above,
    // not passed in.
    return Collections.emptyList();
  }
}
