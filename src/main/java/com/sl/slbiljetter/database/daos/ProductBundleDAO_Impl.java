/*
 * Writes product bundles through a blocking insert that is not a suspend function; a whole list is
 * written in one transaction.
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
import com.sl.slbiljetter.database.entities.ProductBundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductBundleDAO on the product_bundle table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductBundleDAO_Impl extends ProductBundleDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductBundle> __insertionAdapterOfProductBundle;

  public ProductBundleDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductBundle = new EntityInsertionAdapter<ProductBundle>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A ProductBundle with id 0 is inserted with a NULL id, so SQLite assigns the id when id
        // is an integer primary key. Any other id overwrites the row that has that id, through OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `product_bundle` (`id`,`product_code`,`quantity`,`ticket_bundle_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ProductBundle value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getProductCode());
        stmt.bindLong(3, value.getQuantity());
        stmt.bindLong(4, value.getTicketBundleId());
      }
    };
  }

  // The assert throws if this is called inside a suspending withTransaction block, where a
  // blocking transaction is not allowed. All bundles commit together, or none do.
  @Override
  public void insert(final List<ProductBundle> productBundles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductBundle.insert(productBundles);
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
