/*
 * Stores notification settings for each product, with the list of durations before expiry that
 * belong to each one, and reads them back as combined objects. Each write is a suspend call that
 * runs in its own transaction. The read is a Flow that re-queries whenever either table changes.
 * Each read loads all config rows, then loads every matching duration row with one IN query keyed
 * by product code, and pairs the two by that code. The combined insert runs the interface's
 * default body inside one transaction, so the config and its durations commit together.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.entities.NotificationDurationBeforeExpiry;
import com.sl.slbiljetter.database.entities.NotificationTimeConfig;
import com.sl.slbiljetter.database.entities.NotificationTimeConfigWithDurations;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of NotificationTimeConfigurationDao on notification_time_config and its
 * notification_duration_before_expiry rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTimeConfigurationDao_Impl implements NotificationTimeConfigurationDao {
  // Database that every statement and transaction here runs against; both insertion adapters are
  // bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationTimeConfig> __insertionAdapterOfNotificationTimeConfig;

  private final EntityInsertionAdapter<NotificationDurationBeforeExpiry> __insertionAdapterOfNotificationDurationBeforeExpiry;

  public NotificationTimeConfigurationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTimeConfig = new EntityInsertionAdapter<NotificationTimeConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a config that conflicts with an existing row on a key or unique column
        // deletes that row and writes this one instead of raising an error.
        return "INSERT OR REPLACE INTO `notification_time_config` (`product_code`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NotificationTimeConfig value) {
        stmt.bindString(1, value.getProductCode());
      }
    };
    this.__insertionAdapterOfNotificationDurationBeforeExpiry = new EntityInsertionAdapter<NotificationDurationBeforeExpiry>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite picks the id when duration_id is an
        // integer primary key. A nonzero id is written as given and, through OR REPLACE,
        // overwrites the row that already has it.
        return "INSERT OR REPLACE INTO `notification_duration_before_expiry` (`duration_id`,`parent_product_code`,`duration_to_expiry`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NotificationDurationBeforeExpiry value) {
        // The duration_id slot is filled from getPurchasedItemId. Bind positions 1 to 3 must
        // follow the column order of the INSERT above.
        stmt.bindLong(1, value.getPurchasedItemId());
        stmt.bindString(2, value.getParentProductCode());
        stmt.bindString(3, value.getDurationToExpiry());
      }
    };
  }

  @Override
  @NonNull
  public Flow<List<NotificationTimeConfigWithDurations>> getTimeConfigurations() {
    final String _sql = "SELECT * FROM notification_time_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each query in a transaction. Both tables are watched, so a change to either config
    // rows or duration rows makes the flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"notification_duration_before_expiry", "notification_time_config"}, new Callable<List<NotificationTimeConfigWithDurations>>() {
      @Override
      @Nullable
      public List<NotificationTimeConfigWithDurations> call() throws Exception {
        // The parent and child queries share this transaction, so the durations come from the same
        // state of the database as the configs.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final HashMap<String, ArrayList<NotificationDurationBeforeExpiry>> _collectionDurations = new HashMap<String, ArrayList<NotificationDurationBeforeExpiry>>();
            // First pass: each product code gets an empty list up front, so a config with no
            // durations ends up with an empty list, not null.
            while (_cursor.moveToNext()) {
              _collectionDurations.put(_cursor.getString(_cursorIndexOfProductCode), new ArrayList<NotificationDurationBeforeExpiry>());
            }
            // Rewinds to before the first row so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. This must finish before the second pass reads
            // them.
            __fetchRelationshipnotificationDurationBeforeExpiry(_collectionDurations);
            final List<NotificationTimeConfigWithDurations> _result = new ArrayList<NotificationTimeConfigWithDurations>(_cursor.getCount());
            // Second pass: pairs each config with its list, looked up by the same product code
            // that served as the key in the first pass.
            while (_cursor.moveToNext()) {
              _result.add(new NotificationTimeConfigWithDurations(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesNotificationTimeConfig(_cursor), _collectionDurations.get(_cursor.getString(_cursorIndexOfProductCode))));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the callable is garbage collected, not after each
      // call, because the flow reruns the same statement on every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspends until the single-row insert commits. A config with an existing product code replaces
  // the old row.
  @Override
  public Object insertNotificationTimeConfiguration(final NotificationTimeConfig config, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationTimeConfig.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the notification_time_config row with this product code. If no row matches, nothing
  // changes and no error is raised.
  @Override
  public Object deleteTimeConfiguration(final String productCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM notification_time_config WHERE product_code = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, productCode);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction: if any row fails, none of the rows are kept. An
  // empty list writes nothing.
  @Override
  public Object insertNotificationTime(final List<NotificationDurationBeforeExpiry> times, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationDurationBeforeExpiry.insert(times);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default body through withTransaction, so every write it makes through
  // this database commits or rolls back as one unit.
  @Override
  public Object insertNotificationAndTimeConfig(final NotificationTimeConfig config, final List<NotificationDurationBeforeExpiry> times, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> NotificationTimeConfigurationDao.DefaultImpls.insertNotificationAndTimeConfig(NotificationTimeConfigurationDao_Impl.this, config, times, __cont), $completion);
  }

  // Empties notification_time_config. The statement takes no arguments, so nothing is bound.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM notification_time_config");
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

  // Builds a config from the current cursor row. It looks up the column index by name on every
  // call, so the cursor must contain product_code.
  private NotificationTimeConfig __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesNotificationTimeConfig(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
    final String _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
    return new NotificationTimeConfig(_tmpProductCode);
  }

  // Maps the current row to a duration entity. Columns are found by name, so the order of columns
  // in SELECT * does not matter.
  private NotificationDurationBeforeExpiry __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesNotificationDurationBeforeExpiry(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfDurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_id");
    final int _cursorIndexOfParentProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_product_code");
    final int _cursorIndexOfDurationToExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_to_expiry");
    final long _tmpDurationId = _cursor.getLong(_cursorIndexOfDurationId);
    final String _tmpParentProductCode = _cursor.getString(_cursorIndexOfParentProductCode);
    final String _tmpDurationToExpiry = _cursor.getString(_cursorIndexOfDurationToExpiry);
    return new NotificationDurationBeforeExpiry(_tmpDurationId,_tmpParentProductCode,_tmpDurationToExpiry);
  }

  // Loads the child rows for every key in _map with one query and appends each row to its parent's
  // list. Example: keys "A" and "B" give IN (?,?) with both bound; a row whose parent_product_code
  // is "A" is added to A's list, and B's list stays empty if no row names "B". For an empty map it
  // returns without running a query.
  private void __fetchRelationshipnotificationDurationBeforeExpiry(@NonNull final HashMap<String, ArrayList<NotificationDurationBeforeExpiry>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `notification_duration_before_expiry` WHERE `parent_product_code` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Values are bound in keySet iteration order. That order does not matter, because results are
    // matched back to parents by key, not by position.
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_product_code");
      while (_cursor.moveToNext()) {
        final ArrayList<NotificationDurationBeforeExpiry> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // A row whose parent_product_code is not a key in the map is skipped.
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesNotificationDurationBeforeExpiry(_cursor));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // This DAO needs no type converters supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
