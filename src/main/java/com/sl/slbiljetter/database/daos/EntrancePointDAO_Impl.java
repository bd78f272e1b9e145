/*
 * Stores and reads entrance points in the entrance_point table through Room. The insertion adapter
 * built in the constructor turns each EntrancePoint into one parameterised INSERT OR REPLACE, and
 * the private cursor converter turns a result row back into an EntrancePoint. The two Instant
 * columns pass through the same RoomConverters instance both ways, as text in the table. insert is
 * a blocking write of a whole list in one transaction, while listEntrancePoints hands back
 * LiveData that Room refreshes whenever the table changes.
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
import com.sl.slbiljetter.database.entities.EntrancePoint;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of EntrancePointDAO on the entrance_point table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntrancePointDAO_Impl extends EntrancePointDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntrancePoint> __insertionAdapterOfEntrancePoint;

  private final RoomConverters __roomConverters = new RoomConverters();

  public EntrancePointDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statement is compiled once and re-bound for each entity, so the eight placeholders must
    // stay in the same order as the column list in createQuery.
    this.__insertionAdapterOfEntrancePoint = new EntityInsertionAdapter<EntrancePoint>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `entrance_point` (`id`,`local_number`,`name`,`latitude`,`longitude`,`valid_from`,`valid_to`,`area_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final EntrancePoint value) {
        // Bind positions are 1-based and follow the column list, so position 1 is id and position
        // 8 is area_id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLocalNumber());
        stmt.bindString(3, value.getName());
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        // The converter can give null for the validity instants, and bindString does not take
        // null, so that case binds SQL NULL instead.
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
        // area_id is nullable; for example an entrance with no area binds NULL at position 8
        // rather than a number.
        if (value.getAreaId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getAreaId());
        }
      }
    };
  }

  @Override
  public void insert(final List<EntrancePoint> entrances) {
    // Room rejects this blocking call when it is made from inside a suspending transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entrances go into one transaction, so if the third of five rows throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
      __insertionAdapterOfEntrancePoint.insert(entrances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public LiveData<List<EntrancePoint>> listEntrancePoints() {
    final String _sql = "SELECT * FROM entrance_point";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells the invalidation tracker which writes should re-run the query; false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"entrance_point"}, false, new Callable<List<EntrancePoint>>() {
      @Override
      @Nullable
      public List<EntrancePoint> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, and an empty table gives an empty list,
          // not null.
          final List<EntrancePoint> _result = new ArrayList<EntrancePoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesEntrancePoint(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query statement is handed back to Room's pool only once this callable is
        // collected, because the LiveData can re-run the query at any time until then.
        _statement.release();
      }
    });
  }

  private EntrancePoint __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesEntrancePoint(@NonNull final Cursor _cursor) {
    // Columns are found by name, so the column order of SELECT * does not matter, and a missing
    // column throws instead of reading the wrong value.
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
    // NULL is checked before reading, so a missing instant reaches the converter as null and is
    // not read as text.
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
    // Without this check a NULL area_id would come back as a number, so it is kept as null.
    if (_cursor.isNull(_cursorIndexOfAreaId)) {
      _tmpAreaId = null;
    } else {
      _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
    }
    return new EntrancePoint(_tmpId,_tmpLocalNumber,_tmpName,_tmpLatitude,_tmpLongitude,_tmpValidFrom,_tmpValidTo,_tmpAreaId);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
