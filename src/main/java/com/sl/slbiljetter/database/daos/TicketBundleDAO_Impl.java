/*
 * Stores ticket bundle rows in the `ticket_bundle` table and reads them back as `Ticket` objects,
 * each pairing one `TicketBundle` with the `ProductBundle` rows whose `ticket_bundle_id` equals
 * that bundle's `id`. Writes are an insert-or-replace, a clear of the whole table, and a delete of
 * every row whose ticket id is outside a given list. Reads either run once inside a transaction
 * (`get`), or are wrapped in a Flow or LiveData that re-runs the query whenever `ticket_bundle` or
 * `product_bundle` changes. Every read makes two passes over its cursor. The first pass collects
 * bundle ids and loads their products in one IN query, split into batches above 999 keys; the
 * second pass builds one `Ticket` per row. Instant fields cross the database boundary as strings,
 * through one `RoomConverters` instance shared by every method.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.ProductBundle;
import com.sl.slbiljetter.database.entities.Ticket;
import com.sl.slbiljetter.database.entities.TicketBundle;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO whose methods all route SQL, transactions and change observation through the single
 * `RoomDatabase` passed to the constructor, so every statement here sees the same database and the
 * same invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketBundleDAO_Impl extends TicketBundleDAO {
  // The database that every statement is compiled against and every transaction is opened on; the
  // Flow and LiveData queries also register their table names with its invalidation tracker.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each `insert` call; it holds the INSERT text and
  // the mapping from `TicketBundle` getters to the 13 bound parameters.
  private final EntityInsertionAdapter<TicketBundle> __insertionAdapterOfTicketBundle;

  // Converts the four Instant fields (issue time, valid from, valid to, last activation date) to
  // strings on write and back to Instant on read; the same instance serves the insert binding and
  // all read methods.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Pooled statement for the table-wide DELETE; `delete` acquires it for one call and must release
  // it afterwards so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the insert adapter and the shared delete statement; no SQL runs until a DAO method
  // is called.
  public TicketBundleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketBundle = new EntityInsertionAdapter<TicketBundle>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter indexes used in `bind`: index 1 is id and index 13
        // is tickle, so any column change must be matched there. `nullif(?, 0)` turns an id of 0
        // into NULL, which lets SQLite assign a fresh row id. For example, a bundle with id 0 gets
        // a new id, while a bundle with id 7 replaces the existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ticket_bundle` (`id`,`bearer_id`,`ticket_id`,`issue_state`,`issue_time`,`mtb`,`keyId`,`deviceKey`,`price_in_minor_unit`,`valid_from`,`valid_to`,`last_activation_date`,`tickle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by the adapter for each entity it inserts; each parameter is either bound from the
      // getter or set to SQL NULL, so nullable fields are stored as NULL rather than as a string
      // value.
      @Override
      public void bind(SupportSQLiteStatement stmt, TicketBundle value) {
        // The id is a primitive long and is always bound; 0 is the value the SQL turns into NULL
        // so that SQLite picks the id.
        stmt.bindLong(1, value.getId());
        // A null bearer id is stored as SQL NULL, which the read path turns back into a null
        // string.
        if (value.getBearerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBearerId());
        }
        if (value.getTicketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTicketId());
        }
        if (value.getIssueState() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIssueState());
        }
        // The issue time is stored as the converter's string form; only the converter's result is
        // null-checked, so whatever string `fromInstant` returns becomes the stored value.
        final String _tmp = __roomConverters.fromInstant(value.getIssueTime());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // The same null-to-NULL rule applies to mtb, keyId and deviceKey in the following blocks.
        if (value.getMtb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMtb());
        }
        if (value.getKeyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeyId());
        }
        if (value.getDeviceKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeviceKey());
        }
        // The price has no null branch and is always bound as an integer; the read path takes it
        // back with `getInt`.
        stmt.bindLong(9, value.getPriceInMinorUnit());
        // The valid-from string is what the ordering in `getAll`, `list` and
        // `byValidityAndIssueTime` sorts on, so the sort follows the string form produced by
        // `fromInstant`.
        final String _tmp_1 = __roomConverters.fromInstant(value.getValidFrom());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // The valid-to Instant is converted the same way; a null converter result is stored as
        // NULL.
        final String _tmp_2 = __roomConverters.fromInstant(value.getValidTo());
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        // The last activation date follows the same converter path and NULL rule as the other
        // three Instant columns.
        final String _tmp_3 = __roomConverters.fromInstant(value.getLastActivationDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Tickle is the last parameter (13), matching the final column in the INSERT list.
        if (value.getTickle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTickle());
        }
      }
    };
    // The DELETE has no WHERE clause, so running it empties `ticket_bundle` entirely; product rows
    // in other tables are not touched by this SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Fixed text with no parameters, which is why `delete` binds nothing before executing it.
        final String _query = "DELETE FROM ticket_bundle";
        return _query;
      }
    };
  }

  // Inserts or replaces one bundle and returns the row id SQLite reports for it, which is the
  // newly assigned id when the entity's id was 0.
  @Override
  public long insert(final TicketBundle ticketsBundle) {
    // Room's check that this blocking call is not made from inside a suspending transaction, where
    // running it on this thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction, so the row is either fully written or rolled
    // back.
    __db.beginTransaction();
    try {
      // `insertAndReturnId` binds the entity through `bind` above and returns the row id of the
      // written row.
      final long _result = __insertionAdapterOfTicketBundle.insertAndReturnId(ticketsBundle);
      // Must come before the `finally`; without it, `endTransaction` rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception, committing when marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  // Clears every bundle row using the shared pooled statement.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back in the `finally`, so
    // an exception in the DELETE does not leave it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used; an empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so that the next `delete` call can take the same
      // compiled statement from the pool.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Blocking lookup returning every bundle whose `ticket_id` equals the argument, each paired with
  // its products; because ticket_id is only a column and not the key, several rows and therefore
  // several tickets can come back.
  @Override
  public List<Ticket> get(final String id) {
    // Has no ORDER BY, so the order of the returned tickets is whatever order SQLite produces.
    final String _sql = "SELECT * FROM ticket_bundle WHERE ticket_id = ?";
    // Takes a query object from Room's pool sized for one argument; it is released in the inner
    // `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `ticket_id = NULL` is never true in SQL, so a null argument
    // returns an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The bundle query and the product query in the relation fetch run in one transaction, so both
    // see the same database state.
    __db.beginTransaction();
    try {
      // Runs the bound query; the cursor is closed in the matching `finally`.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are resolved by name once per query; a missing column throws here
        // instead of producing wrong values later in the loop.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
        final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
        final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
        final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
        final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
        final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
        final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
        final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
        final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
        final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
        final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
        final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
        // Maps each bundle id to the list that will receive its products; the relation fetch fills
        // these lists in place.
        final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
        // First pass: registers one empty list per distinct bundle id, and the null check keeps a
        // repeated id from replacing a list already created.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionProducts.get(_tmpKey) == null) {
            _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
          }
        }
        // Rewinds to before the first row; without this, the second `moveToNext` loop would start
        // past the end and return no tickets.
        _cursor.moveToPosition(-1);
        // Loads all products for the collected ids, usually in a single query, rather than issuing
        // one query per bundle row.
        __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
        // Presized to the row count, since the second pass adds exactly one Ticket per row.
        final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TicketBundle _item;
          // A TicketBundle is built unless every one of the 13 columns is NULL; in that case the
          // Ticket is created with a null bundle but still gets a product list.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
            final long _tmpId;
            // The id is read without a null check; a NULL id would come back as 0 from `getLong`.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpBearerId;
            if (_cursor.isNull(_cursorIndexOfBearerId)) {
              _tmpBearerId = null;
            } else {
              _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
            }
            final String _tmpTicketId;
            if (_cursor.isNull(_cursorIndexOfTicketId)) {
              _tmpTicketId = null;
            } else {
              _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            }
            final String _tmpIssueState;
            if (_cursor.isNull(_cursorIndexOfIssueState)) {
              _tmpIssueState = null;
            } else {
              _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfIssueTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIssueTime);
            }
            final Instant _tmpIssueTime;
            // The stored string, or null, goes through `toInstant`, so how a NULL column is
            // handled is decided by the converter.
            _tmpIssueTime = __roomConverters.toInstant(_tmp);
            final String _tmpMtb;
            if (_cursor.isNull(_cursorIndexOfMtb)) {
              _tmpMtb = null;
            } else {
              _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
            }
            final String _tmpKeyId;
            if (_cursor.isNull(_cursorIndexOfKeyId)) {
              _tmpKeyId = null;
            } else {
              _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
            }
            final String _tmpDeviceKey;
            if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
              _tmpDeviceKey = null;
            } else {
              _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            }
            final int _tmpPriceInMinorUnit;
            // Read as an int, matching the int type passed to the TicketBundle constructor.
            _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValidFrom)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValidFrom);
            }
            final Instant _tmpValidFrom;
            // Valid-from is converted the same way as issue time.
            _tmpValidFrom = __roomConverters.toInstant(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfValidTo)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfValidTo);
            }
            final Instant _tmpValidTo;
            // Valid-to follows the same string-to-Instant conversion.
            _tmpValidTo = __roomConverters.toInstant(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastActivationDate);
            }
            final Instant _tmpLastActivationDate;
            // Last activation date follows the same conversion.
            _tmpLastActivationDate = __roomConverters.toInstant(_tmp_3);
            final String _tmpTickle;
            if (_cursor.isNull(_cursorIndexOfTickle)) {
              _tmpTickle = null;
            } else {
              _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
            }
            // The constructor arguments follow the table's column order, the same order `bind`
            // writes them in.
            _item = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
          } else  {
            _item = null;
          }
          // Looks up the list filled by the relation fetch; every id seen in the first pass has a
          // list, so the empty fallback only covers a key that is absent from the map.
          ArrayList<ProductBundle> _tmpProductsCollection = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpProductsCollection == null) {
            _tmpProductsCollection = new ArrayList<ProductBundle>();
          }
          // Rows that share a bundle id share the same product list object.
          _result.add(new Ticket(_item,_tmpProductsCollection));
        }
        // The transaction only reads, but it is marked successful so that `endTransaction` commits
        // instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed first and the pooled query released after it, both inside the outer
        // `finally` that ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction even when mapping throws, so the database is not left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Flow of all bundles whose ticket id is in `ids`, sorted by valid-from and then issue time,
  // ascending; it re-queries whenever either table is invalidated.
  @Override
  public Flow<List<Ticket>> getAll(final List<String> ids) {
    // Builds the SQL with one placeholder per id. For example, three ids give `ticket_id IN
    // (?,?,?)`, and an empty list gives an empty IN list, which matches no rows, so the Flow emits
    // an empty list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_bundle WHERE ticket_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // In ascending order SQLite places NULLs first, so bundles with no valid-from come before
    // dated ones.
    _stringBuilder.append(") ORDER BY valid_from ASC, issue_time ASC");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size, which is also the number of placeholders appended
    // above.
    final int _argCount = 0 + _inputSize;
    // The query is bound once here, outside the callable, and the same bound statement is reused
    // on every re-emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order starting at index 1; a null entry binds NULL, which can
    // never equal a ticket id, so it adds no match.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // The `true` flag makes the query run in a transaction, and the two table names decide which
    // writes trigger a re-run, so a change to products alone also causes a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"product_bundle","ticket_bundle"}, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        // Each emission opens its own transaction so that the bundle query and the product fetch
        // see one consistent state.
        __db.beginTransaction();
        try {
          // Re-executes the shared bound statement for this emission; the cursor is closed each
          // time, but the statement stays open.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
            final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
            final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
            final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
            final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
            final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
            // The same two-pass mapping as `get`: ids first, then products, then one Ticket per
            // row in the SQL order.
            final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey) == null) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
              }
            }
            // Rewind needed before the second pass, as in `get`.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
            // One Ticket per cursor row, in the ORDER BY order.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TicketBundle _item_1;
              // An all-NULL row yields a Ticket with a null bundle, as in `get`.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBearerId;
                if (_cursor.isNull(_cursorIndexOfBearerId)) {
                  _tmpBearerId = null;
                } else {
                  _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
                }
                final String _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                  _tmpTicketId = null;
                } else {
                  _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                }
                final String _tmpIssueState;
                if (_cursor.isNull(_cursorIndexOfIssueState)) {
                  _tmpIssueState = null;
                } else {
                  _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIssueTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIssueTime);
                }
                final Instant _tmpIssueTime;
                _tmpIssueTime = __roomConverters.toInstant(_tmp_1);
                final String _tmpMtb;
                if (_cursor.isNull(_cursorIndexOfMtb)) {
                  _tmpMtb = null;
                } else {
                  _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
                }
                final String _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                  _tmpKeyId = null;
                } else {
                  _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                }
                final String _tmpDeviceKey;
                if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
                  _tmpDeviceKey = null;
                } else {
                  _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
                }
                final int _tmpPriceInMinorUnit;
                _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfValidFrom);
                }
                final Instant _tmpValidFrom;
                _tmpValidFrom = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfValidTo)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfValidTo);
                }
                final Instant _tmpValidTo;
                _tmpValidTo = __roomConverters.toInstant(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLastActivationDate);
                }
                final Instant _tmpLastActivationDate;
                _tmpLastActivationDate = __roomConverters.toInstant(_tmp_4);
                final String _tmpTickle;
                if (_cursor.isNull(_cursorIndexOfTickle)) {
                  _tmpTickle = null;
                } else {
                  _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
                }
                _item_1 = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
              } else  {
                _item_1 = null;
              }
              // Products come from the map filled by the relation fetch; a missing key gives an
              // empty list.
              ArrayList<ProductBundle> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductBundle>();
              }
              _result.add(new Ticket(_item_1,_tmpProductsCollection_1));
            }
            // Marks the read transaction successful so that it commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Because the bound statement is reused across emissions, it is released only when the
      // callable is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of a single ticket chosen from the bundles whose ticket id is in `ids`, or null when none
  // match.
  @Override
  public Flow<Ticket> getFirstRow(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_bundle WHERE ticket_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `valid_from IS NULL` is 0 for dated rows and 1 for undated ones, so dated rows come first,
    // and within each group the earliest issue time wins. Example: rows A (valid-from set, issued
    // t2), B (no valid-from, issued t1) and C (valid-from set, issued t1) give C. LIMIT 1 keeps
    // one row.
    _stringBuilder.append(") ORDER BY valid_from IS NULL, issue_time ASC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One argument per id; an empty list yields no rows, and the Flow then emits null.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // Observes both tables, so inserting a product for the chosen bundle also triggers a new
    // emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"product_bundle","ticket_bundle"}, new Callable<Ticket>() {
      @Override
      public Ticket call() throws Exception {
        // Per-emission transaction around the query and the product fetch.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
            final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
            final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
            final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
            final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
            final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
            // With LIMIT 1, the first pass registers at most one bundle id.
            final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey) == null) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
              }
            }
            // Rewinds so that `moveToFirst` and the mapping below start from the only row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
            final Ticket _result;
            // No matching row means `moveToFirst` fails and the emission is null.
            if(_cursor.moveToFirst()) {
              final TicketBundle _item_1;
              // An all-NULL row still produces a Ticket, but with a null bundle.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBearerId;
                if (_cursor.isNull(_cursorIndexOfBearerId)) {
                  _tmpBearerId = null;
                } else {
                  _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
                }
                final String _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                  _tmpTicketId = null;
                } else {
                  _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                }
                final String _tmpIssueState;
                if (_cursor.isNull(_cursorIndexOfIssueState)) {
                  _tmpIssueState = null;
                } else {
                  _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIssueTime)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfIssueTime);
                }
                final Instant _tmpIssueTime;
                _tmpIssueTime = __roomConverters.toInstant(_tmp_1);
                final String _tmpMtb;
                if (_cursor.isNull(_cursorIndexOfMtb)) {
                  _tmpMtb = null;
                } else {
                  _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
                }
                final String _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                  _tmpKeyId = null;
                } else {
                  _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                }
                final String _tmpDeviceKey;
                if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
                  _tmpDeviceKey = null;
                } else {
                  _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
                }
                final int _tmpPriceInMinorUnit;
                _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfValidFrom);
                }
                final Instant _tmpValidFrom;
                _tmpValidFrom = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfValidTo)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfValidTo);
                }
                final Instant _tmpValidTo;
                _tmpValidTo = __roomConverters.toInstant(_tmp_3);
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfLastActivationDate);
                }
                final Instant _tmpLastActivationDate;
                _tmpLastActivationDate = __roomConverters.toInstant(_tmp_4);
                final String _tmpTickle;
                if (_cursor.isNull(_cursorIndexOfTickle)) {
                  _tmpTickle = null;
                } else {
                  _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
                }
                _item_1 = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
              } else  {
                _item_1 = null;
              }
              // Empty product list when the bundle has no product rows.
              ArrayList<ProductBundle> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductBundle>();
              }
              _result = new Ticket(_item_1,_tmpProductsCollection_1);
            } else {
              _result = null;
            }
            // Commits the read-only transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the reused bound statement to the pool once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow version of `get` that emits only one ticket for the given ticket id, or null when no row
  // matches.
  @Override
  public Flow<Ticket> getAsFlow(final String id) {
    // The same SQL as `get`, but only the first row is mapped; with no ORDER BY, which row comes
    // first when several match is left to SQLite.
    final String _sql = "SELECT * FROM ticket_bundle WHERE ticket_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which never matches, so the Flow emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Re-runs on changes to either table, keeping the emitted ticket's products current.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"product_bundle","ticket_bundle"}, new Callable<Ticket>() {
      @Override
      public Ticket call() throws Exception {
        // Wraps each emission's queries in one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
            final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
            final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
            final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
            final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
            final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
            // All matching ids get product lists, even though only the first row is used
            // afterwards.
            final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey) == null) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
            final Ticket _result;
            // An empty result makes the emission null instead of throwing.
            if(_cursor.moveToFirst()) {
              final TicketBundle _item_1;
              // All-NULL row check, as in the other readers.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBearerId;
                if (_cursor.isNull(_cursorIndexOfBearerId)) {
                  _tmpBearerId = null;
                } else {
                  _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
                }
                final String _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                  _tmpTicketId = null;
                } else {
                  _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                }
                final String _tmpIssueState;
                if (_cursor.isNull(_cursorIndexOfIssueState)) {
                  _tmpIssueState = null;
                } else {
                  _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIssueTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIssueTime);
                }
                final Instant _tmpIssueTime;
                _tmpIssueTime = __roomConverters.toInstant(_tmp);
                final String _tmpMtb;
                if (_cursor.isNull(_cursorIndexOfMtb)) {
                  _tmpMtb = null;
                } else {
                  _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
                }
                final String _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                  _tmpKeyId = null;
                } else {
                  _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                }
                final String _tmpDeviceKey;
                if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
                  _tmpDeviceKey = null;
                } else {
                  _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
                }
                final int _tmpPriceInMinorUnit;
                _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfValidFrom);
                }
                final Instant _tmpValidFrom;
                _tmpValidFrom = __roomConverters.toInstant(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValidTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfValidTo);
                }
                final Instant _tmpValidTo;
                _tmpValidTo = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfLastActivationDate);
                }
                final Instant _tmpLastActivationDate;
                _tmpLastActivationDate = __roomConverters.toInstant(_tmp_3);
                final String _tmpTickle;
                if (_cursor.isNull(_cursorIndexOfTickle)) {
                  _tmpTickle = null;
                } else {
                  _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
                }
                _item_1 = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
              } else  {
                _item_1 = null;
              }
              // The list for the first row's id, or a new empty one.
              ArrayList<ProductBundle> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductBundle>();
              }
              _result = new Ticket(_item_1,_tmpProductsCollection_1);
            } else {
              _result = null;
            }
            // Commits the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the statement shared by all emissions of this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every bundle, newest first, that updates whenever either table changes; the query
  // runs when the LiveData is active.
  @Override
  public LiveData<List<Ticket>> list() {
    // Under DESC, SQLite sorts NULLs last, so bundles without a valid-from come after dated ones,
    // with ties broken by issue time, newest first.
    final String _sql = "SELECT * FROM ticket_bundle ORDER BY valid_from DESC, issue_time DESC";
    // The statement has no arguments and is reused by every re-query of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `true` runs the callable in a transaction, and the table list decides which writes trigger a
    // refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"product_bundle","ticket_bundle"}, true, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        // Transaction keeping the bundle rows and product rows consistent within one refresh.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
            final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
            final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
            final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
            final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
            final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
            // Collects every bundle id in the table, so the product fetch may split into batches
            // when there are more than 999 bundles.
            final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey) == null) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
              }
            }
            // Rewind before the mapping pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TicketBundle _item;
              // All-NULL row check, as in the other readers.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBearerId;
                if (_cursor.isNull(_cursorIndexOfBearerId)) {
                  _tmpBearerId = null;
                } else {
                  _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
                }
                final String _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                  _tmpTicketId = null;
                } else {
                  _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                }
                final String _tmpIssueState;
                if (_cursor.isNull(_cursorIndexOfIssueState)) {
                  _tmpIssueState = null;
                } else {
                  _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIssueTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIssueTime);
                }
                final Instant _tmpIssueTime;
                _tmpIssueTime = __roomConverters.toInstant(_tmp);
                final String _tmpMtb;
                if (_cursor.isNull(_cursorIndexOfMtb)) {
                  _tmpMtb = null;
                } else {
                  _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
                }
                final String _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                  _tmpKeyId = null;
                } else {
                  _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                }
                final String _tmpDeviceKey;
                if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
                  _tmpDeviceKey = null;
                } else {
                  _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
                }
                final int _tmpPriceInMinorUnit;
                _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfValidFrom);
                }
                final Instant _tmpValidFrom;
                _tmpValidFrom = __roomConverters.toInstant(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValidTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfValidTo);
                }
                final Instant _tmpValidTo;
                _tmpValidTo = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfLastActivationDate);
                }
                final Instant _tmpLastActivationDate;
                _tmpLastActivationDate = __roomConverters.toInstant(_tmp_3);
                final String _tmpTickle;
                if (_cursor.isNull(_cursorIndexOfTickle)) {
                  _tmpTickle = null;
                } else {
                  _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
                }
                _item = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
              } else  {
                _item = null;
              }
              // Lookup with an empty-list fallback, so every Ticket has a non-null product list.
              ArrayList<ProductBundle> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductBundle>();
              }
              _result.add(new Ticket(_item,_tmpProductsCollection_1));
            }
            // Commits the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData keeps reusing the statement, so it is released only on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow counterpart of `list`, using the same SQL and ordering, with re-emission on changes to
  // either table.
  @Override
  public Flow<List<Ticket>> byValidityAndIssueTime() {
    // Newest valid-from first, with NULL valid-from last and ties broken by newest issue time.
    final String _sql = "SELECT * FROM ticket_bundle ORDER BY valid_from DESC, issue_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes both tables; each invalidation runs the callable again against the same statement.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"product_bundle","ticket_bundle"}, new Callable<List<Ticket>>() {
      @Override
      public List<Ticket> call() throws Exception {
        // Per-emission transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfBearerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bearer_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfIssueState = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_state");
            final int _cursorIndexOfIssueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_time");
            final int _cursorIndexOfMtb = CursorUtil.getColumnIndexOrThrow(_cursor, "mtb");
            final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
            final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
            final int _cursorIndexOfPriceInMinorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_in_minor_unit");
            final int _cursorIndexOfValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_from");
            final int _cursorIndexOfValidTo = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_to");
            final int _cursorIndexOfLastActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activation_date");
            final int _cursorIndexOfTickle = CursorUtil.getColumnIndexOrThrow(_cursor, "tickle");
            // Map from every bundle id to its products.
            final LongSparseArray<ArrayList<ProductBundle>> _collectionProducts = new LongSparseArray<ArrayList<ProductBundle>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionProducts.get(_tmpKey) == null) {
                _collectionProducts.put(_tmpKey, new ArrayList<ProductBundle>());
              }
            }
            // Rewind for the second pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_collectionProducts);
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final TicketBundle _item;
              // A row with all columns NULL maps to a null bundle.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBearerId) && _cursor.isNull(_cursorIndexOfTicketId) && _cursor.isNull(_cursorIndexOfIssueState) && _cursor.isNull(_cursorIndexOfIssueTime) && _cursor.isNull(_cursorIndexOfMtb) && _cursor.isNull(_cursorIndexOfKeyId) && _cursor.isNull(_cursorIndexOfDeviceKey) && _cursor.isNull(_cursorIndexOfPriceInMinorUnit) && _cursor.isNull(_cursorIndexOfValidFrom) && _cursor.isNull(_cursorIndexOfValidTo) && _cursor.isNull(_cursorIndexOfLastActivationDate) && _cursor.isNull(_cursorIndexOfTickle))) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpBearerId;
                if (_cursor.isNull(_cursorIndexOfBearerId)) {
                  _tmpBearerId = null;
                } else {
                  _tmpBearerId = _cursor.getString(_cursorIndexOfBearerId);
                }
                final String _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                  _tmpTicketId = null;
                } else {
                  _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
                }
                final String _tmpIssueState;
                if (_cursor.isNull(_cursorIndexOfIssueState)) {
                  _tmpIssueState = null;
                } else {
                  _tmpIssueState = _cursor.getString(_cursorIndexOfIssueState);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIssueTime)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfIssueTime);
                }
                final Instant _tmpIssueTime;
                _tmpIssueTime = __roomConverters.toInstant(_tmp);
                final String _tmpMtb;
                if (_cursor.isNull(_cursorIndexOfMtb)) {
                  _tmpMtb = null;
                } else {
                  _tmpMtb = _cursor.getString(_cursorIndexOfMtb);
                }
                final String _tmpKeyId;
                if (_cursor.isNull(_cursorIndexOfKeyId)) {
                  _tmpKeyId = null;
                } else {
                  _tmpKeyId = _cursor.getString(_cursorIndexOfKeyId);
                }
                final String _tmpDeviceKey;
                if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
                  _tmpDeviceKey = null;
                } else {
                  _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
                }
                final int _tmpPriceInMinorUnit;
                _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfValidFrom)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfValidFrom);
                }
                final Instant _tmpValidFrom;
                _tmpValidFrom = __roomConverters.toInstant(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValidTo)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfValidTo);
                }
                final Instant _tmpValidTo;
                _tmpValidTo = __roomConverters.toInstant(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLastActivationDate)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfLastActivationDate);
                }
                final Instant _tmpLastActivationDate;
                _tmpLastActivationDate = __roomConverters.toInstant(_tmp_3);
                final String _tmpTickle;
                if (_cursor.isNull(_cursorIndexOfTickle)) {
                  _tmpTickle = null;
                } else {
                  _tmpTickle = _cursor.getString(_cursorIndexOfTickle);
                }
                _item = new TicketBundle(_tmpId,_tmpBearerId,_tmpTicketId,_tmpIssueState,_tmpIssueTime,_tmpMtb,_tmpKeyId,_tmpDeviceKey,_tmpPriceInMinorUnit,_tmpValidFrom,_tmpValidTo,_tmpLastActivationDate,_tmpTickle);
              } else  {
                _item = null;
              }
              // List for this row's bundle id, or a new empty one.
              ArrayList<ProductBundle> _tmpProductsCollection_1 = _collectionProducts.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpProductsCollection_1 == null) {
                _tmpProductsCollection_1 = new ArrayList<ProductBundle>();
              }
              _result.add(new Ticket(_item,_tmpProductsCollection_1));
            }
            // Commits the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Statement release tied to finalization of the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes every bundle whose ticket id is not in `ticketIds`. An empty list builds `NOT IN ()`,
  // which is true for every row and so clears the table. A null entry makes NOT IN evaluate to
  // NULL for rows that match no other id, so those rows are kept. Rows with a NULL ticket_id are
  // kept whenever the list is not empty.
  @Override
  public void deleteAllExcept(final List<String> ticketIds) {
    // Blocking call, guarded against running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ticket_bundle WHERE ticket_id NOT IN (");
    final int _inputSize = ticketIds.size();
    // The placeholder count varies with the list size, which is why the statement is compiled per
    // call here instead of coming from a pool.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled before the transaction, with all ids bound before it executes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds ids in list order from index 1.
    for (String _item : ticketIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    // The delete runs in its own transaction and is committed only if `executeUpdateDelete`
    // returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Appends each product row to the list in `_map` keyed by its `ticket_bundle_id`. It assumes the
  // caller's transaction, since it opens none itself, and the lists it fills are the ones the
  // callers later attach to tickets.
  private void __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(
      final LongSparseArray<ArrayList<ProductBundle>> _map) {
    // No bundle ids means nothing to load, and no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys per query.
    if (_map.size() > 999) {
      // Chunk maps hold the same list objects as `_map`, so products added through a chunk land in
      // the caller's lists. Example: 2500 keys are loaded as chunks of 999, 999 and 502.
      LongSparseArray<ArrayList<ProductBundle>> _tmpInnerMap = new LongSparseArray<ArrayList<ProductBundle>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched through a recursive call, which cannot split again because 999
        // is not above the limit; then a new chunk is started.
        if (_tmpIndex == 999) {
          __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ProductBundle>>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the remaining keys when the total is not a multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductBundleAscomSlSlbiljetterDatabaseEntitiesProductBundle(_tmpInnerMap);
      }
      // Every key has been handled through the chunks, so the single-query path below must not run
      // as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four product columns in a fixed order that the hard-coded indexes below depend
    // on; there is no ORDER BY, so products are appended in the order SQLite returns them.
    _stringBuilder.append("SELECT `id`,`product_code`,`quantity`,`ticket_bundle_id` FROM `product_bundle` WHERE `ticket_bundle_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per key, within the 999 cap enforced above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the map's index order; the IN list is unordered, so this order does not
    // affect which rows match.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here; all callers already hold one.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, the method returns and leaves every list empty instead of
      // failing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "ticket_bundle_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the SELECT list: id, product_code, quantity and ticket_bundle_id.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductCode = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfTicketBundleId = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A product whose bundle id is not in the map is skipped; the IN clause should make this
        // case not occur, but the check keeps a stray row from causing an error.
        final ArrayList<ProductBundle> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductBundle _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpProductCode;
          if (_cursor.isNull(_cursorIndexOfProductCode)) {
            _tmpProductCode = null;
          } else {
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          }
          final int _tmpQuantity;
          // Quantity is read as an int with no null check; a NULL comes back as 0.
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final long _tmpTicketBundleId;
          _tmpTicketBundleId = _cursor.getLong(_cursorIndexOfTicketBundleId);
          _item_1 = new ProductBundle(_tmpId,_tmpProductCode,_tmpQuantity,_tmpTicketBundleId);
          // Appends to the list the caller placed in the map, so the result is visible to the
          // caller without a return value.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list; the `RoomConverters` used by this class is created directly by the
  // class's own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
