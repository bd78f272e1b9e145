/*
 * Stores stop points in stop_point and offers the whole table as LiveData that refreshes when the
 * table changes. insert binds each StopPoint through the adapter inside one transaction.
 * listStopPoints registers a query callable with the invalidation tracker, which runs it again
 * after each change and maps rows through the cursor converter. Instant columns pass through the
 * RoomConverters instance in both directions.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.StopPoint;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StopPointDAO on the stop_point table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StopPointDAO_Impl extends StopPointDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StopPoint> __insertionAdapterOfStopPoint;

  // Shared by the binder and the row converter for valid_from and valid_to.
  private final RoomConverters __roomConverters = new RoomConverters();

  public StopPointDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopPoint = new EntityInsertionAdapter<StopPoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets a stop point sent again with an existing key overwrite the stored row.
        return "INSERT OR REPLACE INTO `stop_point` (`id`,`name`,`designation`,`type`,`latitude`,`longitude`,`valid_from`,`valid_to`,`area_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final StopPoint value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getDesignation());
        stmt.bindString(4, value.getType());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        // fromInstant may give null, which is bound as NULL; non-null text goes in with
        // bindString.
        final String _tmp_7 = __roomConverters.fromInstant(value.getValidFrom());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __roomConverters.fromInstant(value.getValidTo());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        // area_id is optional: a null Integer is stored as NULL, otherwise its value is bound as a
        // long.
        if (value.getAreaId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAreaId());
        }
      }
    };
  }

  @Override
  public void insert(final List<StopPoint> stopPoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStopPoint.insert(stopPoints);
      // Set only after the full list is in; a throw skips it and endTransaction rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public LiveData<List<StopPoint>> listStopPoints() {
    final String _sql = "SELECT * FROM stop_point";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches stop_point and reruns the callable on each change; inTransaction is
    // false, so each run is a plain read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"stop_point"}, false, new Callable<List<StopPoint>>() {
      @Override
      @Nullable
      public List<StopPoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Capacity is the row count, one StopPoint per row.
          final List<StopPoint> _result = new ArrayList<StopPoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesStopPoint(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement is reused by every rerun, so it is released only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Looks up columns by name for each row. NULL validity dates reach toInstant as null, and a NULL
  // area_id becomes a null Integer rather than 0, matching how the binder stores it.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the converter instance is built by the field above.
    return Collections.emptyList();
  }
}
