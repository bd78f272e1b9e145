/*
 * Maintains the line table. Blocking insert, update and delete methods each wrap one adapter call
 * in a transaction. lastUpdated, getLines and lineCount are suspend functions that
 * CoroutinesRoom.execute runs with a cancellation signal. Unlike the nullif inserts on other
 * tables, this insert binds the id exactly as given, so the caller decides the key. upsert runs
 * the default upsert from LineDAO inside withTransaction, so whatever that default reads and
 * writes is committed together.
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
import com.sl.slbiljetter.database.entities.Line;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of LineDAO on the line table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LineDAO_Impl implements LineDAO {
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter shared by insert and insertSingle.
  private final EntityInsertionAdapter<Line> __insertionAdapterOfLine;

  // Update adapter used by update. It matches the row to change by id.
  private final EntityDeletionOrUpdateAdapter<Line> __updateAdapterOfLine;

  // Delete adapter used by delete. It matches the row by id only.
  private final EntityDeletionOrUpdateAdapter<Line> __deletionAdapterOfLine;

  public LineDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLine = new EntityInsertionAdapter<Line>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound as given, with no nullif, so id 0 is stored as 0 and an existing row
        // with the same key is replaced.
        return "INSERT OR REPLACE INTO `line` (`id`,`name`,`designation`,`transport_mode`,`group_of_lines`,`updated`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Line value) {
        stmt.bindLong(1, value.getId());
        // Name and group_of_lines bind as SQL NULL when absent. Designation and transport mode go
        // through bindString without a check and must be non-null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindString(3, value.getDesignation());
        stmt.bindString(4, value.getTransportMode());
        if (value.getGroupOfLines() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupOfLines());
        }
        stmt.bindLong(6, value.getUpdated());
      }
    };
    this.__updateAdapterOfLine = new EntityDeletionOrUpdateAdapter<Line>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT rolls back this statement on a constraint violation. The SET id and
        // WHERE id are both taken from getId, so the key never changes. A Line whose id has no row
        // updates nothing.
        return "UPDATE OR ABORT `line` SET `id` = ?,`name` = ?,`designation` = ?,`transport_mode` = ?,`group_of_lines` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Line value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindString(3, value.getDesignation());
        stmt.bindString(4, value.getTransportMode());
        if (value.getGroupOfLines() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupOfLines());
        }
        stmt.bindLong(6, value.getUpdated());
        // The seventh placeholder is the WHERE key and repeats the id bound first.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__deletionAdapterOfLine = new EntityDeletionOrUpdateAdapter<Line>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id of the passed Line is used; its other fields do not affect which row is
        // deleted.
        return "DELETE FROM `line` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Line value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final Line... line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs go in one transaction; a call with no arguments commits without writing.
      __insertionAdapterOfLine.insert(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final Line line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted or replacing row.
      final long _result = __insertionAdapterOfLine.insertAndReturnId(line);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Line line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded, so an update that matched
      // no row passes silently.
      __updateAdapterOfLine.handle(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Line line) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLine.handle(line);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object lastUpdated(final Continuation<? super Long> $completion) {
    // Yields the largest updated value, or null when the table is empty or that value is NULL.
    final String _sql = "SELECT updated FROM line ORDER BY updated DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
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
  public Object getLines(final String lineNumber, final Continuation<? super List<Line>> $completion) {
    // lineNumber goes to LIKE unchanged, so the caller supplies any % or _ wildcards. Without them
    // it matches equal designations, and SQLite's default LIKE ignores ASCII case.
    final String _sql = "SELECT * FROM line WHERE designation LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, lineNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Line>>() {
      @Override
      @Nullable
      public List<Line> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLine(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Each suspend call runs its callable once, so the statement is released in the same
          // finally that closes the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object lineCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM line";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns one row, so the fallback of 0 is reached only when the cursor
          // has no rows.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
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
  public Object upsert(final Line line, final Continuation<? super Long> $completion) {
    // The whole default upsert runs in one suspending transaction, so its separate queries and
    // writes either all commit or all roll back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LineDAO.DefaultImpls.upsert(LineDAO_Impl.this, line, __cont), $completion);
  }

  // Builds a Line from the current row, reading id as an int and updated as a long. Name and
  // group_of_lines become null when their column is NULL.
  private Line __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLine(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "designation");
    final int _cursorIndexOfTransportMode = CursorUtil.getColumnIndexOrThrow(_cursor, "transport_mode");
    final int _cursorIndexOfGroupOfLines = CursorUtil.getColumnIndexOrThrow(_cursor, "group_of_lines");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final String _tmpDesignation = _cursor.getString(_cursorIndexOfDesignation);
    final String _tmpTransportMode = _cursor.getString(_cursorIndexOfTransportMode);
    final String _tmpGroupOfLines;
    if (_cursor.isNull(_cursorIndexOfGroupOfLines)) {
      _tmpGroupOfLines = null;
    } else {
      _tmpGroupOfLines = _cursor.getString(_cursorIndexOfGroupOfLines);
    }
    final long _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
    return new Line(_tmpId,_tmpName,_tmpDesignation,_tmpTransportMode,_tmpGroupOfLines,_tmpUpdated);
  }

  // No extra type converters have to be supplied to the database for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
