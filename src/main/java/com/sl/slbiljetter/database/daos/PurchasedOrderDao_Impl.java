/*
 * Records purchase orders and the ticket items bought in each, and reads them back with their
 * items attached. Order inserts and item inserts are separate suspend calls, each in its own
 * transaction; insertPurchasedOrderAndItems wraps the interface's default body in one transaction
 * so everything commits together. The one-shot read loads all orders, collects their ids, fetches
 * every matching item with a single IN query, then pairs items with orders by order id. Because
 * that read runs only once, its statement is released as soon as the call ends.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.sl.slbiljetter.database.entities.PurchasedItem;
import com.sl.slbiljetter.database.entities.PurchasedOrder;
import com.sl.slbiljetter.database.entities.PurchasedOrderWithItems;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PurchasedOrderDao on purchased_order and its purchased_item rows. The
 * table has no creation time, so the newest order is the one written last (highest rowid).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchasedOrderDao_Impl implements PurchasedOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchasedOrder> __insertionAdapterOfPurchasedOrder;

  private final EntityInsertionAdapter<PurchasedItem> __insertionAdapterOfPurchasedItem;

  public PurchasedOrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchasedOrder = new EntityInsertionAdapter<PurchasedOrder>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Writes the single order_id column. With OR REPLACE, inserting an order whose id already
        // exists replaces that order row.
        return "INSERT OR REPLACE INTO `purchased_order` (`order_id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PurchasedOrder value) {
        stmt.bindString(1, value.getOrderId());
      }
    };
    this.__insertionAdapterOfPurchasedItem = new EntityInsertionAdapter<PurchasedItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A purchased_item_id of 0 is sent as NULL, so the database can assign the id when the
        // column is an integer primary key. A nonzero id replaces the row that has that id.
        return "INSERT OR REPLACE INTO `purchased_item` (`purchased_item_id`,`purchased_order_id`,`ticket_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PurchasedItem value) {
        // Bind positions 1 to 3 follow the column order of the INSERT. purchased_order_id is the
        // value the read groups items by.
        stmt.bindLong(1, value.getPurchasedItemId());
        stmt.bindString(2, value.getPurchasedOrderId());
        stmt.bindString(3, value.getTicketId());
      }
    };
  }

  // Runs the interface's default body through withTransaction, so the order and its items commit
  // or roll back together.
  @Override
  public Object insertPurchasedOrderAndItems(final PurchasedOrder purchasedOrder, final List<PurchasedItem> items, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PurchasedOrderDao.DefaultImpls.insertPurchasedOrderAndItems(PurchasedOrderDao_Impl.this, purchasedOrder, items, __cont), $completion);
  }

  // Suspends until the single order row commits.
  @Override
  public Object insertPurchasedOrder(final PurchasedOrder order, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchasedOrder.insert(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every item in one transaction; a failure on any item rolls back the whole list.
  @Override
  public Object insertTicketItems(final List<PurchasedItem> ticketIds, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPurchasedItem.insert(ticketIds);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPurchasedOrders(final Continuation<? super List<PurchasedOrderWithItems>> $completion) {
    final String _sql = "SELECT * FROM purchased_order ORDER BY rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the running query stop when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable in a transaction, so orders and items are read from one consistent
    // state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PurchasedOrderWithItems>>() {
      @Override
      @Nullable
      public List<PurchasedOrderWithItems> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final HashMap<String, ArrayList<PurchasedItem>> _collectionItems = new HashMap<String, ArrayList<PurchasedItem>>();
            // First pass: each order id gets an empty list up front, so an order with no items
            // keeps an empty list, not null.
            while (_cursor.moveToNext()) {
              _collectionItems.put(_cursor.getString(_cursorIndexOfOrderId), new ArrayList<PurchasedItem>());
            }
            // Rewinds to before the first row so the second pass sees every row again, still
            // ordered by rowid descending.
            _cursor.moveToPosition(-1);
            // Fills the item lists in place. This must finish before the second pass reads them.
            __fetchRelationshippurchasedItem(_collectionItems);
            final List<PurchasedOrderWithItems> _result = new ArrayList<PurchasedOrderWithItems>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(new PurchasedOrderWithItems(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPurchasedOrder(_cursor), _collectionItems.get(_cursor.getString(_cursorIndexOfOrderId))));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query runs only once, so its statement can be released right after use.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the purchased_order row with this id. An unknown id changes nothing.
  @Override
  public Object deletePurchasedOrder(final String orderId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM purchased_order WHERE order_id = ?");
          int _argIndex = 1;
          _stmt.bindString(_argIndex, orderId);
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Builds an order from the row the cursor is on, reading order_id by name.
  private PurchasedOrder __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPurchasedOrder(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
    final String _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
    return new PurchasedOrder(_tmpOrderId);
  }

  // Maps the current item row to a PurchasedItem, finding each column by name.
  private PurchasedItem __entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPurchasedItem(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfPurchasedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_item_id");
    final int _cursorIndexOfPurchasedOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_order_id");
    final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
    final long _tmpPurchasedItemId = _cursor.getLong(_cursorIndexOfPurchasedItemId);
    final String _tmpPurchasedOrderId = _cursor.getString(_cursorIndexOfPurchasedOrderId);
    final String _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
    return new PurchasedItem(_tmpPurchasedItemId,_tmpPurchasedOrderId,_tmpTicketId);
  }

  // Loads the items of every order in _map with one query. Example: orders "o1" and "o2" give IN
  // (?,?) with both bound; each row whose purchased_order_id is "o1" is added to o1's list. For an
  // empty map it returns without running a query.
  private void __fetchRelationshippurchasedItem(@NonNull final HashMap<String, ArrayList<PurchasedItem>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `purchased_item` WHERE `purchased_order_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    // Values are bound in keySet order. That order does not matter, because rows are matched back
    // to orders by key.
    for (String _item : _map.keySet()) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased_order_id");
      while (_cursor.moveToNext()) {
        final ArrayList<PurchasedItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // An item whose purchased_order_id is not a key in the map is skipped.
        if (_tmpRelation != null) {
          _tmpRelation.add(__entityCursorConverter_comSlSlbiljetterDatabaseEntitiesPurchasedItem(_cursor));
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
