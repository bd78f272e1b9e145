/*
 * Persists travel cards in travel_card and reads them back either as one-shot suspending results
 * or as Flows that query again when the table changes. Every write runs through
 * CoroutinesRoom.execute with its own transaction and completes with Unit. Inserts skip
 * conflicting rows, while updates and deletes match cards by pan or by bearer_id. All reads share
 * one cursor converter, which rebuilds the Instant dates through RoomConverters and the card state
 * from its stored enum name.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.sl.slbiljetter.database.entities.TravelCardDbo;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of TravelCardDao on the travel_card table. The table has no soft-delete
 * flag, so removing a card deletes its row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelCardDao_Impl extends TravelCardDao {
  private final RoomDatabase __db;

  // The only insertion path, used by both insert and insertAll.
  private final EntityInsertionAdapter<TravelCardDbo> __insertionAdapterOfTravelCardDbo_ignore;

  private final RoomConverters __roomConverters = new RoomConverters();

  public TravelCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTravelCardDbo_ignore = new EntityInsertionAdapter<TravelCardDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key to the database, while any
        // other id is written as given. OR IGNORE makes a row that hits a constraint, such as an
        // existing key, be skipped without error and without touching the stored row, so inserting
        // a known card never updates it.
        return "INSERT OR IGNORE INTO `travel_card` (`id`,`pan`,`bearer_id`,`custom_name`,`added`,`expiry_date`,`is_loss_guaranteed`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TravelCardDbo value) {
        // Bound as a plain long; the nullif in the query decides whether it becomes NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getPan());
        stmt.bindString(3, value.getBearerId());
        // custom_name is optional and is stored as NULL when unset.
        if (value.getCustomName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomName());
        }
        // fromInstant output may be null, in which case added is stored as NULL; expiry_date below
        // follows the same rule.
        final String _tmp_5 = __roomConverters.fromInstant(value.getAdded());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        final String _tmp_6 = __roomConverters.fromInstant(value.getExpiryDate());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as nonzero.
        stmt.bindLong(7, value.isLossGuaranteed() ? 1 : 0);
        // The state is stored as its enum constant name; the reader uses valueOf, so renaming a
        // constant makes rows saved under the old name fail to load with IllegalArgumentException.
        stmt.bindString(8, value.getState().name());
      }
    };
  }

  @Override
  public Object insert(final TravelCardDbo travelCard, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor; the coroutine suspends until
    // it returns, and the explicit transaction inside makes the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTravelCardDbo_ignore.insert(travelCard);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<TravelCardDbo> travelCard, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction; conflicting rows are skipped one by one
          // under OR IGNORE, while any exception rolls back the entire batch.
          __insertionAdapterOfTravelCardDbo_ignore.insert(travelCard);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveName(final String name, final String bearerId, final Continuation<? super Unit> $completion) {
    // Each update and delete below follows the insert pattern: execute with true, a transaction,
    // one compiled statement, then Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every card with this bearer_id gets the name, which may be several rows; zero matches
          // is not an error.
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE travel_card SET custom_name = ? WHERE bearer_id = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, name);
          _argIndex = _argIndex + 1;
          _stmt.bindString(_argIndex, bearerId);
          // The affected-row count is not passed back to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCardByBearerId(final String bearerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes every card held by this bearer, not just one.
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM travel_card WHERE bearer_id = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, bearerId);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCard(final String pan, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Removes the card rows with this pan; an unknown pan deletes nothing and raises no
          // error.
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM travel_card WHERE pan = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, pan);
          _stmt.executeUpdateDelete();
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
  public Flow<List<TravelCardDbo>> getCardWithBearerId(final String bearerId) {
    final String _sql = "SELECT * FROM travel_card WHERE bearer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bearerId);
    // The Flow runs the callable again whenever travel_card changes and emits the fresh list each
    // time; a bearer with no cards yields an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"travel_card"}, new Callable<List<TravelCardDbo>>() {
      @Override
      @Nullable
      public List<TravelCardDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TravelCardDbo> _result = new ArrayList<TravelCardDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTravelCardDbo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on garbage collection rather than in a finally, because the same bound
        // statement serves every new query of the Flow.
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public Flow<List<TravelCardDbo>> getAllCardsAsFlow() {
    // Unfiltered list of every card; it emits again after any write to travel_card.
    final String _sql = "SELECT * FROM travel_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"travel_card"}, new Callable<List<TravelCardDbo>>() {
      @Override
      @Nullable
      public List<TravelCardDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TravelCardDbo> _result = new ArrayList<TravelCardDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTravelCardDbo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllCards(final Continuation<? super List<TravelCardDbo>> $completion) {
    final String _sql = "SELECT * FROM travel_card";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this single read needs no transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TravelCardDbo>>() {
      @Override
      @Nullable
      public List<TravelCardDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TravelCardDbo> _result = new ArrayList<TravelCardDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTravelCardDbo(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Run once, so the statement is released as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCardWithBearerIdSuspending(final String bearerId, final Continuation<? super List<TravelCardDbo>> $completion) {
    // Same query as getCardWithBearerId, but answered once through suspension instead of as a
    // Flow.
    final String _sql = "SELECT * FROM travel_card WHERE bearer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bearerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TravelCardDbo>>() {
      @Override
      @Nullable
      public List<TravelCardDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TravelCardDbo> _result = new ArrayList<TravelCardDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTravelCardDbo(_cursor));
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
  @NonNull
  public Flow<List<String>> getPanFromBearerId(final String bearerId) {
    final String _sql = "SELECT pan FROM travel_card WHERE bearer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bearerId);
    // Emits the pans for this bearer as a list of strings each time travel_card changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"travel_card"}, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only pan is selected, so it is always at column 0.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPanFromBearerIdSuspending(final String bearerId, final Continuation<? super List<String>> $completion) {
    // One-shot counterpart of getPanFromBearerId; with no match the list is empty.
    final String _sql = "SELECT pan FROM travel_card WHERE bearer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bearerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.getString(0));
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
  public Object saveCustomName(final String name, final String pan, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches by pan, unlike saveName, which matches by bearer_id.
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE travel_card SET custom_name = ? WHERE pan = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, name);
          _argIndex = _argIndex + 1;
          _stmt.bindString(_argIndex, pan);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTravelCardLossGuarantee(final boolean isActive, final String bearerId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Sets the loss-guarantee flag on every card of this bearer at once.
          final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE travel_card SET is_loss_guaranteed = ? WHERE bearer_id = ?");
          int _argIndex = 1;
          // The boolean is bound as 1 or 0, the same encoding the adapter uses.
          _stmt.bindLong(_argIndex, isActive ? 1 : 0);
          _argIndex = _argIndex + 1;
          _stmt.bindString(_argIndex, bearerId);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rebuilds a TravelCardDbo from a row using column lookups by name. A NULL custom_name, added or
  // expiry_date becomes null, is_loss_guaranteed maps any nonzero value to true, and state is
  // parsed with valueOf.
  private TravelCardDbo __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesTravelCardDbo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPan = CursorUtil.getColumnIndexOrThrow(_cursor, "pan");
    final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
    final int _cursorIndexOfIsLossGuaranteed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_loss_guaranteed");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    // id is read as a long, the width it was bound with.
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpPan = _cursor.getString(_cursorIndexOfPan);
    final String _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
    final String _tmpCustomName;
    if (_cursor.isNull(_cursorIndexOfCustomName)) {
      _tmpCustomName = null;
    } else {
      _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
    }
    final String _tmpAdded_text;
    if (_cursor.isNull(_cursorIndexOfAdded)) {
      _tmpAdded_text = null;
    } else {
      _tmpAdded_text = _cursor.getString(_cursorIndexOfAdded);
    }
    final Instant _tmpAdded = __roomConverters.toInstant(_tmpAdded_text);
    final String _tmpExpiryDate_text;
    if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
      _tmpExpiryDate_text = null;
    } else {
      _tmpExpiryDate_text = _cursor.getString(_cursorIndexOfExpiryDate);
    }
    final Instant _tmpExpiryDate = __roomConverters.toInstant(_tmpExpiryDate_text);
    final boolean _tmpIsLossGuaranteed = _cursor.getInt(_cursorIndexOfIsLossGuaranteed) != 0;
    // A NULL state cell would reach valueOf as null and throw, so the column must always hold a
    // constant name, as the adapter writes it.
    final TravelCardDbo.State _tmpState = TravelCardDbo.State.valueOf(_cursor.getString(_cursorIndexOfState));
    return new TravelCardDbo(_tmpId,_tmpPan,_tmpBearerId,_tmpCustomName,_tmpAdded,_tmpExpiryDate,_tmpIsLossGuaranteed,_tmpState);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; the RoomConverters instance comes from the field initializer above.
    return Collections.emptyList();
  }
}
