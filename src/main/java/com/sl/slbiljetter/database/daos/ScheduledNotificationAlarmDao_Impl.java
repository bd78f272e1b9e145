/*
 * Keeps a record of scheduled notification alarms so they can be listed and removed again. Inserts
 * go through an adapter that turns valid_to into text with RoomConverters and is_silent into 1 or
 * 0; the row converter turns both back. Alarms can be deleted by entity id through a deletion
 * adapter, by request code, or all at once. getAll is a Flow that re-queries whenever the table
 * changes; each write is a suspend call in its own transaction.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.ScheduledNotificationAlarm;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ScheduledNotificationAlarmDao on the scheduled_notification_alarm table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduledNotificationAlarmDao_Impl extends ScheduledNotificationAlarmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScheduledNotificationAlarm> __insertionAdapterOfScheduledNotificationAlarm;

  private final EntityDeletionOrUpdateAdapter<ScheduledNotificationAlarm> __deletionAdapterOfScheduledNotificationAlarm;

  // Converts Instant values to and from the text stored in valid_to. Both the insert binding and
  // the row converter use it.
  private final RoomConverters __roomConverters = new RoomConverters();

  public ScheduledNotificationAlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduledNotificationAlarm = new EntityInsertionAdapter<ScheduledNotificationAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is sent as NULL so the database can assign one. A nonzero id replaces the row
        // that has that id, through OR REPLACE.
        return "INSERT OR REPLACE INTO `scheduled_notification_alarm` (`id`,`request_code`,`product_code`,`valid_to`,`intent_action`,`is_silent`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ScheduledNotificationAlarm value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRequestCode());
        stmt.bindString(3, value.getProductCode());
        // When the converter returns null, the column is bound as SQL NULL instead of passing null
        // to bindString.
        final String _tmp_4 = __roomConverters.fromInstant(value.getValidTo());
        if (_tmp_4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_4);
        }
        stmt.bindString(5, value.getAction());
        // The boolean is stored as an integer: true as 1, false as 0.
        stmt.bindLong(6, value.isSilent() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfScheduledNotificationAlarm = new EntityDeletionOrUpdateAdapter<ScheduledNotificationAlarm>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches only on id, so every other field of the entity passed in is ignored when
        // deleting.
        return "DELETE FROM `scheduled_notification_alarm` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ScheduledNotificationAlarm value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  @NonNull
  public Flow<List<ScheduledNotificationAlarm>> getAll() {
    final String _sql = "SELECT * FROM scheduled_notification_alarm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction. Any write to scheduled_notification_alarm
    // reruns the query and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"scheduled_notification_alarm"}, new Callable<List<ScheduledNotificationAlarm>>() {
      @Override
      @Nullable
      public List<ScheduledNotificationAlarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ScheduledNotificationAlarm> _result = new ArrayList<ScheduledNotificationAlarm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesScheduledNotificationAlarm(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is garbage collected, not after each run, because every
      // emission reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts one alarm or replaces it. An alarm with id 0 gets a new id; one with an existing id
  // overwrites that row.
  @Override
  public Object notificationScheduled(final ScheduledNotificationAlarm scheduledNotificationAlarm, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfScheduledNotificationAlarm.insert(scheduledNotificationAlarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row with this request code, whether none, one or several match. The id column is
  // not used.
  @Override
  public Object deleteScheduled(final int requestCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM scheduled_notification_alarm WHERE request_code = ?");
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, requestCode);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by the entity's id through the deletion adapter. If no row has that id, nothing
  // changes.
  @Override
  public Object delete(final ScheduledNotificationAlarm scheduledNotificationAlarm, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfScheduledNotificationAlarm.handle(scheduledNotificationAlarm);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table; the statement binds no arguments. A collector of getAll then receives an
  // empty list.
  @Override
  public Object deleteALl(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM scheduled_notification_alarm");
          int _argIndex = 1;
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds one alarm from the row the cursor is on, finding all six columns by name.
  private ScheduledNotificationAlarm __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesScheduledNotificationAlarm(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "request_code");
    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
    final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
    final int _cursorIndexOfIntentAction = CursorUtil.getColumnIndexOrThrow(_cursor, "intent_action");
    final int _cursorIndexOfIsSilent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_silent");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final int _tmpRequestCode = _cursor.getInt(_cursorIndexOfRequestCode);
    final String _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
    final String _tmpValidTo_text;
    // A NULL in valid_to is checked first, so toInstant is given null instead of a string read
    // from a NULL column.
    if (_cursor.isNull(_cursorIndexOfValidTo)) {
      _tmpValidTo_text = null;
    } else {
      _tmpValidTo_text = _cursor.getString(_cursorIndexOfValidTo);
    }
    final Instant _tmpValidTo = __roomConverters.toInstant(_tmpValidTo_text);
    final String _tmpIntentAction = _cursor.getString(_cursorIndexOfIntentAction);
    // Any nonzero value reads back as true, which matches the 1 or 0 written on insert.
    final boolean _tmpIsSilent = _cursor.getInt(_cursorIndexOfIsSilent) != 0;
    return new ScheduledNotificationAlarm(_tmpId,_tmpRequestCode,_tmpProductCode,_tmpValidTo,_tmpIntentAction,_tmpIsSilent);
  }

  // Empty because this class creates its own RoomConverters, so no converter has to be supplied
  // from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
