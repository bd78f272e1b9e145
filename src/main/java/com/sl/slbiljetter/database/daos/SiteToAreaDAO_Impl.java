/*
 * Stores links between areas and sites in site_to_area_ref, writing each batch in one transaction
 * and replacing rows whose key already exists.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.sl.slbiljetter.database.entities.SiteToAreaRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SiteToAreaDAO on the site_to_area_ref table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteToAreaDAO_Impl extends SiteToAreaDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SiteToAreaRef> __insertionAdapterOfSiteToAreaRef;

  public SiteToAreaDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSiteToAreaRef = new EntityInsertionAdapter<SiteToAreaRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column named id holds the area id, not a row id of its own; the site loader in
        // StopAreaDAO_Impl joins on this column to find an area's sites.
        return "INSERT OR REPLACE INTO `site_to_area_ref` (`id`,`site_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final SiteToAreaRef value) {
        // getAreaId goes to position 1 (id) and getSiteId to position 2 (site_id), matching the
        // column order in the query above.
        stmt.bindLong(1, value.getAreaId());
        stmt.bindLong(2, value.getSiteId());
      }
    };
  }

  @Override
  public void insert(final List<SiteToAreaRef> siteToAreaRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSiteToAreaRef.insert(siteToAreaRefs);
      // Reached only if every link was inserted; otherwise endTransaction rolls back the whole
      // list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
