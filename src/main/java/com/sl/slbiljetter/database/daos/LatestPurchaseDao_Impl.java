/*
 * Stores and observes latest_purchase rows. insert writes a whole list in one transaction with
 * INSERT OR REPLACE, and nullif turns an id of 0 into NULL so that SQLite assigns a fresh id.
 * deleteAll empties the table in its own transaction. latestPurchases returns a Flow that re-runs
 * its query whenever Room reports a change to latest_purchase. It maps each row through the single
 * cursor converter at the end of the class.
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
import com.sl.slbiljetter.database.entities.LatestPurchaseDbo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of LatestPurchaseDao on the latest_purchase table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatestPurchaseDao_Impl extends LatestPurchaseDao {
  private final RoomDatabase __db;

  // Shared by every insert call. It stores is_reduced as 1 for true and 0 for false.
  private final EntityInsertionAdapter<LatestPurchaseDbo> __insertionAdapterOfLatestPurchaseDbo;

  public LatestPurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatestPurchaseDbo = new EntityInsertionAdapter<LatestPurchaseDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so new purchases get a generated id, while a
        // nonzero id replaces the existing row with that key.
        return "INSERT OR REPLACE INTO `latest_purchase` (`id`,`product_code`,`no_of_adults`,`no_of_reduced`,`is_reduced`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LatestPurchaseDbo value) {
        stmt.bindLong(1, value.getId());
        // Product code is bound with bindString and no null check, so it must be non-null.
        stmt.bindString(2, value.getProductCode());
        stmt.bindLong(3, value.getNoOfAdults());
        stmt.bindLong(4, value.getNoOfReduced());
        stmt.bindLong(5, value.isReduced() ? 1 : 0);
      }
    };
  }

  @Override
  @NonNull
  public Flow<List<LatestPurchaseDbo>> latestPurchases() {
    final String _sql = "SELECT * FROM latest_purchase";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming latest_purchase as the observed table makes the Flow emit a new list after any write
    // to it, including insert and deleteAll here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"latest_purchase"}, new Callable<List<LatestPurchaseDbo>>() {
      @Override
      @Nullable
      public List<LatestPurchaseDbo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each run returns a fresh list. An empty table yields an empty list, not null.
          final List<LatestPurchaseDbo> _result = new ArrayList<LatestPurchaseDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLatestPurchaseDbo(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired so that later
          // emissions of the Flow can run it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable is garbage-collected, since the
        // Flow may call it any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void insert(final List<LatestPurchaseDbo> purchases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so an exception on any element rolls back all of
      // them.
      __insertionAdapterOfLatestPurchaseDbo.insert(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Clears the table in one statement; observers of latestPurchases then receive an empty
      // list.
      final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM latest_purchase");
      int _argIndex = 1;
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private LatestPurchaseDbo __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesLatestPurchaseDbo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
    final int _cursorIndexOfNoOfAdults = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_adults");
    final int _cursorIndexOfNoOfReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_reduced");
    final int _cursorIndexOfIsReduced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reduced");
    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
    final String _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
    final int _tmpNoOfAdults = _cursor.getInt(_cursorIndexOfNoOfAdults);
    final int _tmpNoOfReduced = _cursor.getInt(_cursorIndexOfNoOfReduced);
    // Any nonzero stored value reads back as true, matching the 1 or 0 written by the adapter.
    final boolean _tmpIsReduced = _cursor.getInt(_cursorIndexOfIsReduced) != 0;
    return new LatestPurchaseDbo(_tmpId,_tmpProductCode,_tmpNoOfAdults,_tmpNoOfReduced,_tmpIsReduced);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
