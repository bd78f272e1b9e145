/*
 * Stores ticket offering groups and their products in two SQLite tables through Room and reads
 * each group back together with the products whose parent_offering_id equals the group's
 * ticket_offering_id. Writes use insertion adapters with INSERT OR REPLACE inside a transaction,
 * and deleteOfferings empties the groups table. Every read follows the same path: query the
 * groups, collect their distinct ids as keys of a LongSparseArray of empty lists, let the private
 * fetch helper fill those lists with one batched IN query, then pair each group row with its list.
 * Flow and LiveData reads register both tables, so a change to either one re-runs the query. Each
 * read runs inside a transaction, so groups and products come from the same snapshot.
 */
package com.sl.slbiljetter.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sl.slbiljetter.database.RoomConverters;
import com.sl.slbiljetter.database.entities.Product;
import com.sl.slbiljetter.database.entities.ProductCategoryDTO;
import com.sl.slbiljetter.database.entities.TicketOfferingsGroup;
import com.sl.slbiljetter.database.entities.TicketOfferingsGroupWithProducts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO interface on top of a single RoomDatabase; the adapters and the shared delete
 * statement below are all bound to that same database instance.
 */
public final class TicketOfferingGroupDAO_Impl implements TicketOfferingGroupDAO {
  /**
   * Database used by every method for transactions, queries and the invalidation tracking that
   * drives the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * Converts the product category list to and from the single string kept in the
   * product_categories column; the group insert adapter and every group read depend on it.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Writes TicketOfferingsGroup rows; INSERT OR REPLACE means a row that hits a uniqueness
   * conflict is replaced rather than causing the insert to fail.
   */
  private final EntityInsertionAdapter<TicketOfferingsGroup> __insertionAdapterOfTicketOfferingsGroup;

  /**
   * Writes Product rows, also with INSERT OR REPLACE; see the nullif in its query for how an id of
   * 0 is handled.
   */
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  /**
   * Reusable compiled statement for deleteOfferings; it is acquired and released around each use
   * so it is not compiled again every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfferings;

  public TicketOfferingGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketOfferingsGroup = new EntityInsertionAdapter<TicketOfferingsGroup>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 6 used in bind below; adding or moving
        // a column means changing both places together.
        return "INSERT OR REPLACE INTO `ticket_offerings_groups` (`ticket_offering_id`,`validity_period`,`validity_period_type`,`zones`,`max_allowed`,`product_categories`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketOfferingsGroup value) {
        // Primitive ints (id and max_allowed) are bound directly, while each nullable String is
        // bound as SQL NULL when absent, because bindString cannot take null.
        stmt.bindLong(1, value.getTicketOfferingId());
        if (value.getValidityPeriod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValidityPeriod());
        }
        if (value.getValidityPeriodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValidityPeriodType());
        }
        if (value.getZones() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZones());
        }
        stmt.bindLong(5, value.getMaxAllowed());
        final String _tmp;
        // The category list is stored as one string; if the converter returns null, the column
        // gets NULL and a later read passes null back to toListOfProductCategory.
        _tmp = __roomConverters.fromListOfProductCategory(value.getProductCategories());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. For an integer primary key column, SQLite
        // then assigns a fresh id, so a new Product with id 0 does not overwrite an existing row
        // that has id 0.
        return "INSERT OR REPLACE INTO `products` (`id`,`product_code`,`price_in_minor_unit`,`traveller_category`,`can_be_dormant`,`parent_offering_id`,`is_sl_app_product`,`is_sl_card_product`,`max_allowed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The raw id is bound here, and the nullif in the query does the 0-to-NULL step, so an id
        // of 5 is stored as 5 and an id of 0 as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getProductCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductCode());
        }
        stmt.bindLong(3, value.getPriceInMinorUnit());
        if (value.getTravellerCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTravellerCategory());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the fetch helper reads them back as value != 0, so any
        // non-zero number stored there counts as true.
        _tmp = value.getCanBeDormant() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getParentOfferingId());
        final int _tmp_1;
        _tmp_1 = value.isSlAppProduct() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSlCardProduct() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getMaxAllowed());
      }
    };
    this.__preparedStmtOfDeleteOfferings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every group row is deleted; this statement does not touch
        // the products table.
        final String _query = "DELETE FROM ticket_offerings_groups";
        return _query;
      }
    };
  }

  /**
   * Suspending bulk insert of groups: CoroutinesRoom.execute runs the callable on Room's
   * background executor and resumes the continuation with Unit once it commits, or with the
   * exception if it fails.
   */
  @Override
  public Object insertOfferings(final List<TicketOfferingsGroup> offerings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list commit or none of it. If insert throws,
        // setTransactionSuccessful is never reached, and endTransaction in finally rolls the batch
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketOfferingsGroup.insert(offerings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending bulk insert of products, using the same transaction and rollback pattern as
   * insertOfferings.
   */
  @Override
  public Object insertProducts(final List<Product> products,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProduct.insert(products);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the interface's default insertAll body, given this DAO instance, inside one suspending
   * transaction. Any DAO calls that body makes, with their own nested begin and end transactions,
   * therefore commit or roll back together.
   */
  @Override
  public Object insertAll(
      final List<TicketOfferingsGroupWithProducts> offerings,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TicketOfferingGroupDAO.DefaultImpls.insertAll(TicketOfferingGroupDAO_Impl.this, offerings, __cont), $completion);
  }

  /**
   * Blocking delete of all groups. It must run off the main thread, and it has no suspend wrapper.
   */
  @Override
  public void deleteOfferings() {
    // Throws if called from inside a suspending transaction such as the one insertAll opens,
    // because a blocking transaction on that thread could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // The statement is released only after endTransaction in the finally block, so it goes back to
    // the shared pool whether the delete succeeded or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfferings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOfferings.release(_stmt);
    }
  }

  /**
   * Emits the group with the given id, or null if none exists, and emits again whenever products
   * or ticket_offerings_groups changes. The statement is bound once here and reused on every
   * re-query, so it is released only in finalize, not after each run.
   */
  @Override
  public Flow<TicketOfferingsGroupWithProducts> getOfferingGroupFlow(final int id) {
    final String _sql = "SELECT * FROM ticket_offerings_groups WHERE ticket_offering_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"products",
        "ticket_offerings_groups"}, new Callable<TicketOfferingsGroupWithProducts>() {
      @Override
      public TicketOfferingsGroupWithProducts call() throws Exception {
        // One transaction covers the group query and the product query in the fetch helper, so no
        // write can land between them and pair a group with products from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once per run; getColumnIndexOrThrow throws if
            // the table lacks a column, instead of reading the wrong column later.
            final int _cursorIndexOfTicketOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_offering_id");
            final int _cursorIndexOfValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period");
            final int _cursorIndexOfValidityPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period_type");
            final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            final int _cursorIndexOfMaxAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_allowed");
            final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "product_categories");
            // First pass over the cursor: each distinct group id becomes a key mapped to an empty
            // list, and a repeated id keeps its first list. The fetch helper then fills these
            // lists in place.
            final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfTicketOfferingId);
              if (_collectionProducts.get(_key) == null) {
                _collectionProducts.put(_key, new ArrayList<Product>());
              }
            }
            // Rewinds to before the first row, so the moveToFirst below starts from the top after
            // the first pass left the cursor at the end.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_collectionProducts);
            final TicketOfferingsGroupWithProducts _result;
            // Only the first matching row is used. An empty cursor gives a null result, which the
            // flow emits as null rather than throwing.
            if(_cursor.moveToFirst()) {
              final TicketOfferingsGroup _tmpOfferingGroup;
              // The group object is null only if all six columns are NULL at once. Any single
              // non-null column is enough to build the group, and the non-null ints then read NULL
              // columns as 0.
              if (!(_cursor.isNull(_cursorIndexOfTicketOfferingId) && _cursor.isNull(_cursorIndexOfValidityPeriod) && _cursor.isNull(_cursorIndexOfValidityPeriodType) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfProductCategories))) {
                final int _tmpTicketOfferingId;
                _tmpTicketOfferingId = _cursor.getInt(_cursorIndexOfTicketOfferingId);
                final String _tmpValidityPeriod;
                if (_cursor.isNull(_cursorIndexOfValidityPeriod)) {
                  _tmpValidityPeriod = null;
                } else {
                  _tmpValidityPeriod = _cursor.getString(_cursorIndexOfValidityPeriod);
                }
                final String _tmpValidityPeriodType;
                if (_cursor.isNull(_cursorIndexOfValidityPeriodType)) {
                  _tmpValidityPeriodType = null;
                } else {
                  _tmpValidityPeriodType = _cursor.getString(_cursorIndexOfValidityPeriodType);
                }
                final String _tmpZones;
                if (_cursor.isNull(_cursorIndexOfZones)) {
                  _tmpZones = null;
                } else {
                  _tmpZones = _cursor.getString(_cursorIndexOfZones);
                }
                final int _tmpMaxAllowed;
                _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductCategories)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductCategories);
                }
                final List<ProductCategoryDTO> _tmpProductCategories;
                _tmpProductCategories = __roomConverters.toListOfProductCategory(_tmp);
                _tmpOfferingGroup = new TicketOfferingsGroup(_tmpTicketOfferingId,_tmpValidityPeriod,_tmpValidityPeriodType,_tmpZones,_tmpMaxAllowed,_tmpProductCategories);
              } else {
                _tmpOfferingGroup = null;
              }
              // Looks up the product list that the helper filled for this id. The empty-list
              // fallback means the wrapper never gets a null product list, even when the lookup
              // misses.
              ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_cursor.getLong(_cursorIndexOfTicketOfferingId));
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<Product>();
              }
              _result = new TicketOfferingsGroupWithProducts(_tmpOfferingGroup,_tmpProductsCollection);
            } else {
              _result = null;
            }
            // Marking the read transaction successful before returning lets endTransaction commit
            // instead of rolling back; for a read-only transaction, either outcome leaves the data
            // unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The Flow may re-run this callable many times, so the pooled query is returned only when
      // the callable object itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending version of getOfferingGroupFlow. The cancellation signal lets a cancelled
   * coroutine abort the running query, and the statement is released in finally because it runs
   * only once.
   */
  @Override
  public Object getOfferingGroup(final int id,
      final Continuation<? super TicketOfferingsGroupWithProducts> continuation) {
    final String _sql = "SELECT * FROM ticket_offerings_groups WHERE ticket_offering_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<TicketOfferingsGroupWithProducts>() {
      @Override
      public TicketOfferingsGroupWithProducts call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTicketOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_offering_id");
            final int _cursorIndexOfValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period");
            final int _cursorIndexOfValidityPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period_type");
            final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            final int _cursorIndexOfMaxAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_allowed");
            final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "product_categories");
            final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfTicketOfferingId);
              if (_collectionProducts.get(_key) == null) {
                _collectionProducts.put(_key, new ArrayList<Product>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_collectionProducts);
            final TicketOfferingsGroupWithProducts _result;
            if(_cursor.moveToFirst()) {
              final TicketOfferingsGroup _tmpOfferingGroup;
              // Same all-columns-NULL rule as the flow read: a row with at least one non-null
              // column always yields a group object.
              if (!(_cursor.isNull(_cursorIndexOfTicketOfferingId) && _cursor.isNull(_cursorIndexOfValidityPeriod) && _cursor.isNull(_cursorIndexOfValidityPeriodType) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfProductCategories))) {
                final int _tmpTicketOfferingId;
                _tmpTicketOfferingId = _cursor.getInt(_cursorIndexOfTicketOfferingId);
                final String _tmpValidityPeriod;
                if (_cursor.isNull(_cursorIndexOfValidityPeriod)) {
                  _tmpValidityPeriod = null;
                } else {
                  _tmpValidityPeriod = _cursor.getString(_cursorIndexOfValidityPeriod);
                }
                final String _tmpValidityPeriodType;
                if (_cursor.isNull(_cursorIndexOfValidityPeriodType)) {
                  _tmpValidityPeriodType = null;
                } else {
                  _tmpValidityPeriodType = _cursor.getString(_cursorIndexOfValidityPeriodType);
                }
                final String _tmpZones;
                if (_cursor.isNull(_cursorIndexOfZones)) {
                  _tmpZones = null;
                } else {
                  _tmpZones = _cursor.getString(_cursorIndexOfZones);
                }
                final int _tmpMaxAllowed;
                _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductCategories)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductCategories);
                }
                final List<ProductCategoryDTO> _tmpProductCategories;
                _tmpProductCategories = __roomConverters.toListOfProductCategory(_tmp);
                _tmpOfferingGroup = new TicketOfferingsGroup(_tmpTicketOfferingId,_tmpValidityPeriod,_tmpValidityPeriodType,_tmpZones,_tmpMaxAllowed,_tmpProductCategories);
              } else {
                _tmpOfferingGroup = null;
              }
              ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_cursor.getLong(_cursorIndexOfTicketOfferingId));
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<Product>();
              }
              _result = new TicketOfferingsGroupWithProducts(_tmpOfferingGroup,_tmpProductsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released right after the single run; reusing _statement after this point would act
            // on a query that is back in the shared pool.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * LiveData of all groups with their products. The invalidation tracker re-runs the callable on a
   * background thread whenever either listed table changes, and the true flag makes each run
   * happen inside a transaction.
   */
  @Override
  public LiveData<List<TicketOfferingsGroupWithProducts>> getOfferingGroups() {
    final String _sql = "SELECT * FROM ticket_offerings_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"products",
        "ticket_offerings_groups"}, true, new Callable<List<TicketOfferingsGroupWithProducts>>() {
      @Override
      public List<TicketOfferingsGroupWithProducts> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTicketOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_offering_id");
            final int _cursorIndexOfValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period");
            final int _cursorIndexOfValidityPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period_type");
            final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            final int _cursorIndexOfMaxAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_allowed");
            final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "product_categories");
            final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfTicketOfferingId);
              if (_collectionProducts.get(_key) == null) {
                _collectionProducts.put(_key, new ArrayList<Product>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_collectionProducts);
            // Pre-sized to the row count. Every cursor row adds one item, including rows whose
            // group came out null, so the list size always equals the number of group rows.
            final List<TicketOfferingsGroupWithProducts> _result = new ArrayList<TicketOfferingsGroupWithProducts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TicketOfferingsGroup _tmpOfferingGroup;
              // A row produces a null group only when every column is NULL; the item is still
              // added, paired with an empty product list.
              if (!(_cursor.isNull(_cursorIndexOfTicketOfferingId) && _cursor.isNull(_cursorIndexOfValidityPeriod) && _cursor.isNull(_cursorIndexOfValidityPeriodType) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfProductCategories))) {
                final int _tmpTicketOfferingId;
                _tmpTicketOfferingId = _cursor.getInt(_cursorIndexOfTicketOfferingId);
                final String _tmpValidityPeriod;
                if (_cursor.isNull(_cursorIndexOfValidityPeriod)) {
                  _tmpValidityPeriod = null;
                } else {
                  _tmpValidityPeriod = _cursor.getString(_cursorIndexOfValidityPeriod);
                }
                final String _tmpValidityPeriodType;
                if (_cursor.isNull(_cursorIndexOfValidityPeriodType)) {
                  _tmpValidityPeriodType = null;
                } else {
                  _tmpValidityPeriodType = _cursor.getString(_cursorIndexOfValidityPeriodType);
                }
                final String _tmpZones;
                if (_cursor.isNull(_cursorIndexOfZones)) {
                  _tmpZones = null;
                } else {
                  _tmpZones = _cursor.getString(_cursorIndexOfZones);
                }
                final int _tmpMaxAllowed;
                _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductCategories)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductCategories);
                }
                final List<ProductCategoryDTO> _tmpProductCategories;
                _tmpProductCategories = __roomConverters.toListOfProductCategory(_tmp);
                _tmpOfferingGroup = new TicketOfferingsGroup(_tmpTicketOfferingId,_tmpValidityPeriod,_tmpValidityPeriodType,_tmpZones,_tmpMaxAllowed,_tmpProductCategories);
              } else {
                _tmpOfferingGroup = null;
              }
              // Rows that share an id share the same list object from _collectionProducts, so two
              // such rows would point at one product list.
              ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_cursor.getLong(_cursorIndexOfTicketOfferingId));
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<Product>();
              }
              final TicketOfferingsGroupWithProducts _item;
              _item = new TicketOfferingsGroupWithProducts(_tmpOfferingGroup,_tmpProductsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The LiveData may re-query repeatedly, so the statement lives as long as the callable and
      // is released only when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flow form of getOfferingGroups. It emits a fresh list on every change to products or
   * ticket_offerings_groups, and an empty list when there are no groups.
   */
  @Override
  public Flow<List<TicketOfferingsGroupWithProducts>> getOfferingGroupsFlow() {
    final String _sql = "SELECT * FROM ticket_offerings_groups";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"products",
        "ticket_offerings_groups"}, new Callable<List<TicketOfferingsGroupWithProducts>>() {
      @Override
      public List<TicketOfferingsGroupWithProducts> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTicketOfferingId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_offering_id");
            final int _cursorIndexOfValidityPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period");
            final int _cursorIndexOfValidityPeriodType = CursorUtil.getColumnIndexOrThrow(_cursor, "validity_period_type");
            final int _cursorIndexOfZones = CursorUtil.getColumnIndexOrThrow(_cursor, "zones");
            final int _cursorIndexOfMaxAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_allowed");
            final int _cursorIndexOfProductCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "product_categories");
            final LongSparseArray<ArrayList<Product>> _collectionProducts = new LongSparseArray<ArrayList<Product>>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfTicketOfferingId);
              if (_collectionProducts.get(_key) == null) {
                _collectionProducts.put(_key, new ArrayList<Product>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_collectionProducts);
            final List<TicketOfferingsGroupWithProducts> _result = new ArrayList<TicketOfferingsGroupWithProducts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final TicketOfferingsGroup _tmpOfferingGroup;
              // Same rule as the other reads: a group is built unless all six columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfTicketOfferingId) && _cursor.isNull(_cursorIndexOfValidityPeriod) && _cursor.isNull(_cursorIndexOfValidityPeriodType) && _cursor.isNull(_cursorIndexOfZones) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfProductCategories))) {
                final int _tmpTicketOfferingId;
                _tmpTicketOfferingId = _cursor.getInt(_cursorIndexOfTicketOfferingId);
                final String _tmpValidityPeriod;
                if (_cursor.isNull(_cursorIndexOfValidityPeriod)) {
                  _tmpValidityPeriod = null;
                } else {
                  _tmpValidityPeriod = _cursor.getString(_cursorIndexOfValidityPeriod);
                }
                final String _tmpValidityPeriodType;
                if (_cursor.isNull(_cursorIndexOfValidityPeriodType)) {
                  _tmpValidityPeriodType = null;
                } else {
                  _tmpValidityPeriodType = _cursor.getString(_cursorIndexOfValidityPeriodType);
                }
                final String _tmpZones;
                if (_cursor.isNull(_cursorIndexOfZones)) {
                  _tmpZones = null;
                } else {
                  _tmpZones = _cursor.getString(_cursorIndexOfZones);
                }
                final int _tmpMaxAllowed;
                _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfProductCategories)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfProductCategories);
                }
                final List<ProductCategoryDTO> _tmpProductCategories;
                _tmpProductCategories = __roomConverters.toListOfProductCategory(_tmp);
                _tmpOfferingGroup = new TicketOfferingsGroup(_tmpTicketOfferingId,_tmpValidityPeriod,_tmpValidityPeriodType,_tmpZones,_tmpMaxAllowed,_tmpProductCategories);
              } else {
                _tmpOfferingGroup = null;
              }
              ArrayList<Product> _tmpProductsCollection = _collectionProducts.get(_cursor.getLong(_cursorIndexOfTicketOfferingId));
              if (_tmpProductsCollection == null) {
                _tmpProductsCollection = new ArrayList<Product>();
              }
              final TicketOfferingsGroupWithProducts _item;
              _item = new TicketOfferingsGroupWithProducts(_tmpOfferingGroup,_tmpProductsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released at finalization for the same reason as the other observable reads: the flow can
      // run the query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied from outside;
   * RoomConverters is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map, keyed by group id, with the products whose parent_offering_id equals
   * that key. It adds to the caller's lists in place and returns nothing. Products whose parent id
   * is not a key are never selected.
   */
  private void __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(
      final LongSparseArray<ArrayList<Product>> _map) {
    // With no keys there is nothing to match, and an IN () clause with no placeholders is not
    // valid SQL, so the method returns before building a query.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters one statement may have, so a large key set is split into
    // chunks of at most MAX_BIND_PARAMETER_CNT keys, each handled by a recursive call. With a
    // limit of 999 and 2500 keys, the chunks hold 999, 999 and 502 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<Product>> _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as _map, not copies, so products added during the
        // recursive call appear in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_tmpInnerMap);
          // A fresh map is started after each full chunk; clearing and reusing the old one would
          // also be safe only because the recursive call has already returned.
          _tmpInnerMap = new LongSparseArray<ArrayList<Product>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. With 2500 keys, _tmpIndex is 502 here; when the key count
      // is an exact multiple of the limit, it is 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipproductsAscomSlSlbiljetterDatabaseEntitiesProduct(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`product_code`,`price_in_minor_unit`,`traveller_category`,`can_be_dormant`,`parent_offering_id`,`is_sl_app_product`,`is_sl_card_product`,`max_allowed` FROM `products` WHERE `parent_offering_id` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, comma separated, so three keys give IN (?,?,?). This count
    // must match _argCount and the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in _map's key order to placeholders 1 through n, using 1-based SQLite indexes.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The transaction comes from the calling read, so these product rows are from the same
    // snapshot as the group rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns with every
      // list left empty, so callers see groups with no products rather than an error.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_offering_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions work because the SELECT above names its columns explicitly in this order;
      // changing that column list means renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProductCode = 1;
      final int _cursorIndexOfPriceInMinorUnit = 2;
      final int _cursorIndexOfTravellerCategory = 3;
      final int _cursorIndexOfCanBeDormant = 4;
      final int _cursorIndexOfParentOfferingId = 5;
      final int _cursorIndexOfIsSlAppProduct = 6;
      final int _cursorIndexOfIsSlCardProduct = 7;
      final int _cursorIndexOfMaxAllowed = 8;
      while (_cursor.moveToNext()) {
        // Picks the target list by the product's parent id. The null check skips any row whose
        // parent id has no list, so only requested keys collect products.
        final ArrayList<Product> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final Product _item_1;
          final int _tmpId;
          // The product id is read as an int, so a stored value outside the int range would not
          // come back unchanged.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductCode;
          if (_cursor.isNull(_cursorIndexOfProductCode)) {
            _tmpProductCode = null;
          } else {
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
          }
          final int _tmpPriceInMinorUnit;
          _tmpPriceInMinorUnit = _cursor.getInt(_cursorIndexOfPriceInMinorUnit);
          final String _tmpTravellerCategory;
          if (_cursor.isNull(_cursorIndexOfTravellerCategory)) {
            _tmpTravellerCategory = null;
          } else {
            _tmpTravellerCategory = _cursor.getString(_cursorIndexOfTravellerCategory);
          }
          final boolean _tmpCanBeDormant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCanBeDormant);
          // The reverse of the adapter's 1/0 encoding: 0 reads as false and any other stored
          // number as true.
          _tmpCanBeDormant = _tmp != 0;
          final int _tmpParentOfferingId;
          _tmpParentOfferingId = _cursor.getInt(_cursorIndexOfParentOfferingId);
          final boolean _tmpIsSlAppProduct;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSlAppProduct);
          _tmpIsSlAppProduct = _tmp_1 != 0;
          final boolean _tmpIsSlCardProduct;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSlCardProduct);
          _tmpIsSlCardProduct = _tmp_2 != 0;
          final int _tmpMaxAllowed;
          _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
          // Products are appended in cursor order. The query has no ORDER BY, so the order within
          // each group's list is whatever SQLite returns.
          _item_1 = new Product(_tmpId,_tmpProductCode,_tmpPriceInMinorUnit,_tmpTravellerCategory,_tmpCanBeDormant,_tmpParentOfferingId,_tmpIsSlAppProduct,_tmpIsSlCardProduct,_tmpMaxAllowed);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
