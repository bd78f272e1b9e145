/*
 * Stores the product codes that should trigger expiry notifications in the
 * expiry_notifiable_product table, through Room. The constructor builds two statements that are
 * bound once per entity: an INSERT OR REPLACE keyed by the code, and a DELETE that matches on
 * product_code. The suspending methods insert, delete and deleteAll each run their statement in a
 * transaction through CoroutinesRoom.execute, and getAll is a Flow that reads the whole table
 * again after each change.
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
import com.sl.slbiljetter.database.entities.ExpiryNotifiableProduct;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of ExpiryNotifiableProductsDao on the expiry_notifiable_product table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpiryNotifiableProductsDao_Impl extends ExpiryNotifiableProductsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExpiryNotifiableProduct> __insertionAdapterOfExpiryNotifiableProduct;

  private final EntityDeletionOrUpdateAdapter<ExpiryNotifiableProduct> __deletionAdapterOfExpiryNotifiableProduct;

  public ExpiryNotifiableProductsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpiryNotifiableProduct = new EntityInsertionAdapter<ExpiryNotifiableProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The table has only the product_code column, so inserting a code that is already stored
        // replaces that row when the code is a unique key, and does not add a second one.
        return "INSERT OR REPLACE INTO `expiry_notifiable_product` (`product_code`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ExpiryNotifiableProduct value) {
        stmt.bindString(1, value.getProductCode());
      }
    };
    this.__deletionAdapterOfExpiryNotifiableProduct = new EntityDeletionOrUpdateAdapter<ExpiryNotifiableProduct>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only product_code is bound, so any entity with the same code deletes the stored row, and
        // a code that is not stored deletes nothing.
        return "DELETE FROM `expiry_notifiable_product` WHERE `product_code` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ExpiryNotifiableProduct value) {
        stmt.bindString(1, value.getProductCode());
      }
    };
  }

  @Override
  @NonNull
  public Flow<List<ExpiryNotifiableProduct>> getAll() {
    final String _sql = "SELECT * FROM expiry_notifiable_product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs this callable and emits a fresh list whenever expiry_notifiable_product is
    // written, for as long as the Flow is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"expiry_notifiable_product"}, new Callable<List<ExpiryNotifiableProduct>>() {
      @Override
      @Nullable
      public List<ExpiryNotifiableProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table emits an empty list, not null.
          final List<ExpiryNotifiableProduct> _result = new ArrayList<ExpiryNotifiableProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesExpiryNotifiableProduct(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired statement goes back to Room's pool only when this callable is collected,
        // because the Flow can re-run the query until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final ExpiryNotifiableProduct expiryNotifiableProduct, final Continuation<? super Unit> $completion) {
    // true makes Room run the callable on its transaction executor, and the explicit transaction
    // inside keeps the write atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExpiryNotifiableProduct.insert(expiryNotifiableProduct);
          // If the insert throws, this line is skipped and endTransaction rolls the write back, so
          // the exception reaches the caller and the table is unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ExpiryNotifiableProduct expiryNotifiableProduct, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this entity's product_code and reports the number of rows
          // removed, which is dropped here.
          __deletionAdapterOfExpiryNotifiableProduct.handle(expiryNotifiableProduct);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The statement is compiled fresh on each call and has no parameters, so it clears every
          // stored code.
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM expiry_notifiable_product");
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

  private ExpiryNotifiableProduct __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesExpiryNotifiableProduct(@NonNull final Cursor _cursor) {
    // The column is looked up by name, so a result without product_code throws instead of building
    // an entity from the wrong column.
    final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
    final String _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
    return new ExpiryNotifiableProduct(_tmpProductCode);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
