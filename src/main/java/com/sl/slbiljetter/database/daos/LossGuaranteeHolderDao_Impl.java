/*
 * Writes and observes loss_guarantee_holder rows, reading them back by bearer id. insert is a
 * suspend function that CoroutinesRoom.execute runs in a transaction context, and its INSERT OR
 * REPLACE overwrites a row whose key conflicts. deleteAll clears the table synchronously in its
 * own transaction. getHolder returns a Flow that re-queries the rows for one bearer id after each
 * change to the table. The updated Instant goes through RoomConverters as text in both directions,
 * and a null text result is kept as SQL NULL.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.LossGuaranteeHolder;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LossGuaranteeHolderDao on the loss_guarantee_holder table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LossGuaranteeHolderDao_Impl extends LossGuaranteeHolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LossGuaranteeHolder> __insertionAdapterOfLossGuaranteeHolder;

  // Converts the updated column between Instant and its stored text form, both when binding and
  // when reading.
  private final RoomConverters __roomConverters = new RoomConverters();

  public LossGuaranteeHolderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLossGuaranteeHolder = new EntityInsertionAdapter<LossGuaranteeHolder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There is no nullif here, so bearer_id is stored exactly as passed.
        return "INSERT OR REPLACE INTO `loss_guarantee_holder` (`bearer_id`,`active`,`updated`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LossGuaranteeHolder value) {
        // Bearer id is bound with bindString and no null check, so it must be non-null.
        stmt.bindString(1, value.getBearerId());
        stmt.bindLong(2, value.getActive() ? 1 : 0);
        // When fromInstant gives null, SQL NULL is bound, because passing null to bindString would
        // throw.
        final String _tmp_3 = __roomConverters.fromInstant(value.getUpdated());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes every holder row. Open getHolder flows then emit empty lists.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM loss_guarantee_holder");
      int _argIndex = 1;
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final LossGuaranteeHolder lossGuaranteeHolder, final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run the callable in a transaction context. The explicit begin
    // and end below then commit only if the insert did not throw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLossGuaranteeHolder.insert(lossGuaranteeHolder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<LossGuaranteeHolder>> getHolder(final String bearerId) {
    // Returns a list, not a single holder. The list is empty when no row has this bearer id.
    final String _sql = "SELECT * FROM loss_guarantee_holder WHERE bearer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bearerId);
    // Observing loss_guarantee_holder makes the Flow re-run after any write to the table, even
    // writes for other bearer ids.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loss_guarantee_holder"}, new Callable<List<LossGuaranteeHolder>>() {
      @Override
      @Nullable
      public List<LossGuaranteeHolder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LossGuaranteeHolder> _result = new ArrayList<LossGuaranteeHolder>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLossGuaranteeHolder(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement is kept for later emissions of
          // the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  private LossGuaranteeHolder __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLossGuaranteeHolder(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
    final String _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
    // Any nonzero stored value reads back as true, matching the 1 or 0 written by the adapter.
    final boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
    final String _tmpUpdated_text;
    if (_cursor.isNull(_cursorIndexOfUpdated)) {
      _tmpUpdated_text = null;
    } else {
      _tmpUpdated_text = _cursor.getString(_cursorIndexOfUpdated);
    }
    // A NULL column reaches toInstant as null text; what it returns for null is decided by
    // RoomConverters.
    final Instant _tmpUpdated = __roomConverters.toInstant(_tmpUpdated_text);
    return new LossGuaranteeHolder(_tmpBearerId,_tmpActive,_tmpUpdated);
  }

  // No extra type converters have to be supplied, since RoomConverters is created directly in this
  // class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
