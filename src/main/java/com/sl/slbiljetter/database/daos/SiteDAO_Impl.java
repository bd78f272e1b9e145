/*
 * Writes batches of Site rows into the site table and exposes the whole table as observable
 * LiveData. insert runs the shared insertion adapter inside one transaction. listSites hands a
 * query callable to the invalidation tracker, which reruns it whenever the site table changes and
 * maps each row through the cursor converter. The database handle passed to the constructor is
 * used by both paths.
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
import com.sl.slbiljetter.database.entities.Site;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SiteDAO on the site table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDAO_Impl extends SiteDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  public SiteDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds the INSERT statement and binds one Site per row; it is built once here, so
    // every insert call reuses it.
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<Site>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a Site whose key already exists overwrites the stored row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `site` (`site_id`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Site value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
      }
    };
  }

  @Override
  public void insert(final List<Site> sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSite.insert(sites);
      // Marked successful only after the whole list is written; if any row throws, endTransaction
      // rolls back, so none of the batch is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public LiveData<List<Site>> listSites() {
    final String _sql = "SELECT * FROM site";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"site"}, false, new Callable<List<Site>>() {
      @Override
      @Nullable
      public List<Site> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSite(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives each query run because the LiveData reruns the callable on every
        // change, so it is released only when the callable is garbage collected, not in the
        // finally block above.
        _statement.release();
      }
    });
  }

  private Site __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesSite(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
    final String _tmpName = _cursor.getString(_cursorIndexOfName);
    return new Site(_tmpSiteId,_tmpName);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; Site has only int and text columns, and this class holds no
    // converter.
    return Collections.emptyList();
  }
}
