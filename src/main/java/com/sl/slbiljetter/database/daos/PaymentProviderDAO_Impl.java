/*
 * Saves, lists and deletes stored payment providers. Both insert overloads share one insertion
 * adapter, and each runs as a suspend call in its own transaction. The list read is a Flow that
 * re-queries whenever payment_provider changes and maps each row to a PaymentProviderDBO by column
 * name.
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
import com.sl.slbiljetter.database.entities.PaymentProviderDBO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of PaymentProviderDAO on the payment_provider table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentProviderDAO_Impl extends PaymentProviderDAO {
  private final RoomDatabase __db;

  // Shared by both insert overloads. With OR REPLACE, a provider that conflicts with an existing
  // row on a key or unique column replaces that row.
  private final EntityInsertionAdapter<PaymentProviderDBO> __insertionAdapterOfPaymentProviderDBO;

  public PaymentProviderDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentProviderDBO = new EntityInsertionAdapter<PaymentProviderDBO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `payment_provider` (`added_date`,`agreement_reference`,`card_number`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PaymentProviderDBO value) {
        // added_date is stored as an integer. Bind positions 1 to 3 follow the column order of the
        // INSERT.
        stmt.bindLong(1, value.getAddedDate());
        stmt.bindString(2, value.getAgreementReference());
        stmt.bindString(3, value.getCardNumber());
      }
    };
  }

  // Inserts the whole list as one unit: a failure on any row rolls back every row of this call.
  @Override
  public Object insert(final List<PaymentProviderDBO> providers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentProviderDBO.insert(providers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Single-row form of the insert above, using the same adapter and the same conflict rule.
  @Override
  public Object insert(final PaymentProviderDBO providers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPaymentProviderDBO.insert(providers);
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
  public Flow<List<PaymentProviderDBO>> fetchPaymentProviders() {
    final String _sql = "SELECT * FROM payment_provider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs without a transaction, since it touches only one table. Each
    // change to payment_provider reruns the callable and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"payment_provider"}, new Callable<List<PaymentProviderDBO>>() {
      @Override
      @Nullable
      public List<PaymentProviderDBO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PaymentProviderDBO> _result = new ArrayList<PaymentProviderDBO>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPaymentProviderDBO(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released when the callable is garbage collected, not after each run, because every
      // emission reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LIKE compares by pattern: SQLite ignores ASCII case, and any % or _ in the argument acts as a
  // wildcard, so one call can remove several rows. If nothing matches, nothing is removed.
  @Override
  public Object removeByAgreementReference(final String agreementReference, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM payment_provider WHERE agreement_reference LIKE ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, agreementReference);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds one provider from the row the cursor is on, reading the three columns by name. The
  // cursor must already be on a row.
  private PaymentProviderDBO __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPaymentProviderDBO(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
    final int _cursorIndexOfAgreementReference = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_reference");
    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
    final long _tmpAddedDate = _cursor.getLong(_cursorIndexOfAddedDate);
    final String _tmpAgreementReference = _cursor.getString(_cursorIndexOfAgreementReference);
    final String _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
    return new PaymentProviderDBO(_tmpAddedDate,_tmpAgreementReference,_tmpCardNumber);
  }

  // This DAO needs no type converters supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
