/*
 * Persists card payment results in the SQLite table tbOrderCardPayResult and exposes that table
 * through suspend writes and reactive Flow reads. Writes go through insert and deleteNid, which
 * each run inside a database transaction on the coroutine path provided by CoroutinesRoom.execute.
 * Reads go through three flows (row count, oldest row, all rows ordered by nid).
 * CoroutinesRoom.createFlow observes the table and re-runs the query whenever the table changes.
 * For example, with rows whose nid values are 3, 7 and 9, deleting nid 3 makes the count flow move
 * from 3 to 2 and the single-row flow move from nid 3 to nid 7.
 */
package norsaria.driver.mobileapp.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import norsaria.driver.mobileapp.model.OrderCardPayResult;

/**
 * Implements CardPayDao over one RoomDatabase. All three write and read paths share the database
 * handle and the two reusable statements held in the fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CardPayDao_Impl implements CardPayDao {
  // The database that every statement and query in this class runs against. It is also the source
  // of the transactions and table-change notifications the flows rely on.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement for OrderCardPayResult. It maps each entity field to a
  // numbered placeholder, so one instance serves every call to insert.
  private final EntityInsertionAdapter<OrderCardPayResult> __insertionAdapterOfOrderCardPayResult;

  // Reusable single-parameter DELETE keyed on nid. It is acquired and released around each
  // deleteNid call so the compiled statement can be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNid;

  // Builds both reusable statements up front. They hold only their SQL text and binding logic; the
  // database compiles a statement only when one is first acquired.
  public CardPayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must stay in step. The column list in
    // createQuery and the placeholder indexes used in bind must agree one-to-one.
    this.__insertionAdapterOfOrderCardPayResult = new EntityInsertionAdapter<OrderCardPayResult>(__db) {
      @Override
      public String createQuery() {
        // The 35 columns listed here map in order to placeholders 1 to 35. On a conflict, OR
        // REPLACE deletes the clashing row and writes the new one instead of failing, so repeating
        // an insert with the same key overwrites the earlier result. Adding or reordering a column
        // means changing both this list and the matching bind index.
        return "INSERT OR REPLACE INTO `tbOrderCardPayResult` (`activityRequestCode`,`activityResultCode`,`activityResultMessage`,`resVanId`,`nid`,`orderId`,`payTypeCategory`,`payTypeCd`,`payTypeName`,`payAmount`,`resTranNum`,`resTranType`,`resCardNum`,`resCardName`,`resTotalAmount`,`resTax`,`resTaxFree`,`resTip`,`resInstallment`,`resResultCd`,`resResultMsg`,`resApprovalNum`,`resApprovalDate`,`resOrgApprovalNum`,`resAcquirerCode`,`resAcquirerName`,`resOrderNum`,`resShopTid`,`resShopBizNum`,`resShopName`,`resShopOwner`,`resShopTel`,`tranSerialNum`,`vanId`,`regDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement by position. Numeric fields are bound directly with
      // bindLong. String fields are checked first and bound as SQL NULL when absent, because
      // bindString cannot take a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderCardPayResult value) {
        // The int getter widens to long for bindLong, and no null check is needed because the
        // value is a primitive. The same holds for positions 2, 4, 8, 10 and 34.
        stmt.bindLong(1, value.getActivityRequestCode());
        stmt.bindLong(2, value.getActivityResultCode());
        // Pattern repeated for every String column: null becomes SQL NULL; any other value,
        // including an empty string, is stored as text.
        if (value.getActivityResultMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityResultMessage());
        }
        stmt.bindLong(4, value.getResVanId());
        // nid and orderId are bound as longs here and read back with getLong in the query paths,
        // so their full long range survives a round trip.
        stmt.bindLong(5, value.getNid());
        stmt.bindLong(6, value.getOrderId());
        if (value.getPayTypeCategory() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPayTypeCategory());
        }
        stmt.bindLong(8, value.getPayTypeCd());
        if (value.getPayTypeName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayTypeName());
        }
        // payAmount is written with bindLong but read back with getInt. Only values inside the int
        // range come back unchanged.
        stmt.bindLong(10, value.getPayAmount());
        if (value.getResTranNum() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResTranNum());
        }
        if (value.getResTranType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResTranType());
        }
        if (value.getResCardNum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResCardNum());
        }
        if (value.getResCardName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResCardName());
        }
        if (value.getResTotalAmount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getResTotalAmount());
        }
        if (value.getResTax() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResTax());
        }
        if (value.getResTaxFree() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResTaxFree());
        }
        if (value.getResTip() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResTip());
        }
        if (value.getResInstallment() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getResInstallment());
        }
        if (value.getResResultCd() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getResResultCd());
        }
        if (value.getResResultMsg() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getResResultMsg());
        }
        if (value.getResApprovalNum() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getResApprovalNum());
        }
        if (value.getResApprovalDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResApprovalDate());
        }
        if (value.getResOrgApprovalNum() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getResOrgApprovalNum());
        }
        if (value.getResAcquirerCode() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResAcquirerCode());
        }
        if (value.getResAcquirerName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getResAcquirerName());
        }
        if (value.getResOrderNum() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getResOrderNum());
        }
        if (value.getResShopTid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getResShopTid());
        }
        if (value.getResShopBizNum() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getResShopBizNum());
        }
        if (value.getResShopName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getResShopName());
        }
        if (value.getResShopOwner() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getResShopOwner());
        }
        if (value.getResShopTel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getResShopTel());
        }
        if (value.getTranSerialNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTranSerialNum());
        }
        // vanId sits at position 34, between tranSerialNum and regDate, matching its place in the
        // column list above.
        stmt.bindLong(34, value.getVanId());
        // regDate is the last placeholder, 35. Any new column must take index 36 onward here and
        // in the INSERT text.
        if (value.getRegDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getRegDate());
        }
      }
    };
    // Shared DELETE statement. Its single placeholder is bound to the nid passed to deleteNid.
    this.__preparedStmtOfDeleteNid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching no row is not an error; the statement simply removes zero rows and the call
        // still completes normally.
        final String _query = "DELETE FROM tbOrderCardPayResult WHERE nid = ?";
        return _query;
      }
    };
  }

  // Suspends until the row is written. It returns the coroutine result object that
  // CoroutinesRoom.execute produces for the given continuation.
  @Override
  public Object insert(final OrderCardPayResult payResult,
      final Continuation<? super Unit> continuation) {
    // The second argument true asks CoroutinesRoom to run the callable in the database's
    // transaction context rather than on the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the insert in a transaction makes the write atomic. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
          // The adapter acquires its shared statement, binds the entity through bind above,
          // executes it and releases the statement.
          __insertionAdapterOfOrderCardPayResult.insert(payResult);
          // Must come after a successful insert and before endTransaction; without this mark the
          // transaction would be rolled back even though the insert succeeded.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction, committing only if it was marked successful. This keeps
          // the database usable after a failure.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row whose nid equals the argument, then resumes the caller with Unit. A nid with
  // no rows behaves like an ordinary successful call.
  @Override
  public Object deleteNid(final long nid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared DELETE statement for the duration of this call. It must be handed back
        // in the outer finally below, or other callers cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNid.acquire();
        int _argIndex = 1;
        // Placeholder indexes start at 1 in SQLite, so index 1 is the only parameter in the DELETE
        // text.
        _stmt.bindLong(_argIndex, nid);
        // The transaction starts after binding and ends before the statement is released. The
        // nested try blocks let the transaction end even when executeUpdateDelete throws.
        __db.beginTransaction();
        try {
          try {
            _stmt.executeUpdateDelete();
            // Marks the delete for commit only once executeUpdateDelete has returned; an exception
            // skips this line and the change is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outermost finally returns the statement to the shared holder even
          // when the transaction handling itself throws.
          __preparedStmtOfDeleteNid.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the number of rows in the table and emits again after each change to the table. For
  // example, after two inserts into an empty table it emits 0, then 1, then 2.
  @Override
  public Flow<Integer> getPayResultCountFlow() {
    final String _sql = "SELECT COUNT(*) FROM tbOrderCardPayResult";
    // Acquired once for the whole flow rather than per emission, because the callable below
    // re-runs this same query on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the flow which table to watch. Inserts and deletes on
    // tbOrderCardPayResult through this database trigger a new query run. The false flag means the
    // read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCardPayResult"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the count query. The last two arguments request no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY yields exactly one row, so the first row carries the total,
          // 0 for an empty table.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether or not reading it threw. Each re-run of
          // the flow opens a fresh cursor.
          _cursor.close();
        }
      }

      // The query object is shared by every run of this flow, so it is only returned to the pool
      // once the callable itself becomes unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row with the smallest nid, or null when the table is empty, and emits again after
  // each change to the table.
  @Override
  public Flow<OrderCardPayResult> getPayResultFlow() {
    // ORDER BY nid ASC with LIMIT 1 picks the oldest-keyed row. With nid values 3, 7 and 9 the
    // emission is the row with nid 3.
    final String _sql = "SELECT * FROM tbOrderCardPayResult ORDER BY nid ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCardPayResult"}, new Callable<OrderCardPayResult>() {
      @Override
      public OrderCardPayResult call() throws Exception {
        // Columns are located by name rather than position, so the column order returned by SELECT
        // * does not matter to the mapping below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails with an exception if a named column is missing from the
          // result. The same check applies to every lookup in this block.
          final int _cursorIndexOfActivityRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activityRequestCode");
          final int _cursorIndexOfActivityResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activityResultCode");
          final int _cursorIndexOfActivityResultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityResultMessage");
          final int _cursorIndexOfResVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "resVanId");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPayTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeCategory");
          final int _cursorIndexOfPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeCd");
          final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeName");
          final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmount");
          final int _cursorIndexOfResTranNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resTranNum");
          final int _cursorIndexOfResTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "resTranType");
          final int _cursorIndexOfResCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resCardNum");
          final int _cursorIndexOfResCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "resCardName");
          final int _cursorIndexOfResTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "resTotalAmount");
          final int _cursorIndexOfResTax = CursorUtil.getColumnIndexOrThrow(_cursor, "resTax");
          final int _cursorIndexOfResTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "resTaxFree");
          final int _cursorIndexOfResTip = CursorUtil.getColumnIndexOrThrow(_cursor, "resTip");
          final int _cursorIndexOfResInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "resInstallment");
          final int _cursorIndexOfResResultCd = CursorUtil.getColumnIndexOrThrow(_cursor, "resResultCd");
          final int _cursorIndexOfResResultMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resResultMsg");
          final int _cursorIndexOfResApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resApprovalNum");
          final int _cursorIndexOfResApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resApprovalDate");
          final int _cursorIndexOfResOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resOrgApprovalNum");
          final int _cursorIndexOfResAcquirerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resAcquirerCode");
          final int _cursorIndexOfResAcquirerName = CursorUtil.getColumnIndexOrThrow(_cursor, "resAcquirerName");
          final int _cursorIndexOfResOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resOrderNum");
          final int _cursorIndexOfResShopTid = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopTid");
          final int _cursorIndexOfResShopBizNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopBizNum");
          final int _cursorIndexOfResShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopName");
          final int _cursorIndexOfResShopOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopOwner");
          final int _cursorIndexOfResShopTel = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopTel");
          final int _cursorIndexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tranSerialNum");
          final int _cursorIndexOfVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "vanId");
          final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
          final OrderCardPayResult _result;
          // With LIMIT 1 there is at most one row. When moveToFirst fails the table is empty and
          // the flow emits null instead of an entity.
          if(_cursor.moveToFirst()) {
            final int _tmpActivityRequestCode;
            // Primitive columns are read without a null check. getInt on a NULL cell yields 0
            // rather than failing.
            _tmpActivityRequestCode = _cursor.getInt(_cursorIndexOfActivityRequestCode);
            final int _tmpActivityResultCode;
            _tmpActivityResultCode = _cursor.getInt(_cursorIndexOfActivityResultCode);
            final String _tmpActivityResultMessage;
            // String columns are tested with isNull first, so a stored NULL comes back as a Java
            // null rather than passing through getString.
            if (_cursor.isNull(_cursorIndexOfActivityResultMessage)) {
              _tmpActivityResultMessage = null;
            } else {
              _tmpActivityResultMessage = _cursor.getString(_cursorIndexOfActivityResultMessage);
            }
            final int _tmpResVanId;
            _tmpResVanId = _cursor.getInt(_cursorIndexOfResVanId);
            final long _tmpNid;
            // nid and orderId are read with getLong, matching their long constructor parameters,
            // while the other numeric columns use getInt.
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpPayTypeCategory;
            if (_cursor.isNull(_cursorIndexOfPayTypeCategory)) {
              _tmpPayTypeCategory = null;
            } else {
              _tmpPayTypeCategory = _cursor.getString(_cursorIndexOfPayTypeCategory);
            }
            final int _tmpPayTypeCd;
            _tmpPayTypeCd = _cursor.getInt(_cursorIndexOfPayTypeCd);
            final String _tmpPayTypeName;
            if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
              _tmpPayTypeName = null;
            } else {
              _tmpPayTypeName = _cursor.getString(_cursorIndexOfPayTypeName);
            }
            final int _tmpPayAmount;
            _tmpPayAmount = _cursor.getInt(_cursorIndexOfPayAmount);
            final String _tmpResTranNum;
            if (_cursor.isNull(_cursorIndexOfResTranNum)) {
              _tmpResTranNum = null;
            } else {
              _tmpResTranNum = _cursor.getString(_cursorIndexOfResTranNum);
            }
            final String _tmpResTranType;
            if (_cursor.isNull(_cursorIndexOfResTranType)) {
              _tmpResTranType = null;
            } else {
              _tmpResTranType = _cursor.getString(_cursorIndexOfResTranType);
            }
            final String _tmpResCardNum;
            if (_cursor.isNull(_cursorIndexOfResCardNum)) {
              _tmpResCardNum = null;
            } else {
              _tmpResCardNum = _cursor.getString(_cursorIndexOfResCardNum);
            }
            final String _tmpResCardName;
            if (_cursor.isNull(_cursorIndexOfResCardName)) {
              _tmpResCardName = null;
            } else {
              _tmpResCardName = _cursor.getString(_cursorIndexOfResCardName);
            }
            final String _tmpResTotalAmount;
            if (_cursor.isNull(_cursorIndexOfResTotalAmount)) {
              _tmpResTotalAmount = null;
            } else {
              _tmpResTotalAmount = _cursor.getString(_cursorIndexOfResTotalAmount);
            }
            final String _tmpResTax;
            if (_cursor.isNull(_cursorIndexOfResTax)) {
              _tmpResTax = null;
            } else {
              _tmpResTax = _cursor.getString(_cursorIndexOfResTax);
            }
            final String _tmpResTaxFree;
            if (_cursor.isNull(_cursorIndexOfResTaxFree)) {
              _tmpResTaxFree = null;
            } else {
              _tmpResTaxFree = _cursor.getString(_cursorIndexOfResTaxFree);
            }
            final String _tmpResTip;
            if (_cursor.isNull(_cursorIndexOfResTip)) {
              _tmpResTip = null;
            } else {
              _tmpResTip = _cursor.getString(_cursorIndexOfResTip);
            }
            final String _tmpResInstallment;
            if (_cursor.isNull(_cursorIndexOfResInstallment)) {
              _tmpResInstallment = null;
            } else {
              _tmpResInstallment = _cursor.getString(_cursorIndexOfResInstallment);
            }
            final String _tmpResResultCd;
            if (_cursor.isNull(_cursorIndexOfResResultCd)) {
              _tmpResResultCd = null;
            } else {
              _tmpResResultCd = _cursor.getString(_cursorIndexOfResResultCd);
            }
            final String _tmpResResultMsg;
            if (_cursor.isNull(_cursorIndexOfResResultMsg)) {
              _tmpResResultMsg = null;
            } else {
              _tmpResResultMsg = _cursor.getString(_cursorIndexOfResResultMsg);
            }
            final String _tmpResApprovalNum;
            if (_cursor.isNull(_cursorIndexOfResApprovalNum)) {
              _tmpResApprovalNum = null;
            } else {
              _tmpResApprovalNum = _cursor.getString(_cursorIndexOfResApprovalNum);
            }
            final String _tmpResApprovalDate;
            if (_cursor.isNull(_cursorIndexOfResApprovalDate)) {
              _tmpResApprovalDate = null;
            } else {
              _tmpResApprovalDate = _cursor.getString(_cursorIndexOfResApprovalDate);
            }
            final String _tmpResOrgApprovalNum;
            if (_cursor.isNull(_cursorIndexOfResOrgApprovalNum)) {
              _tmpResOrgApprovalNum = null;
            } else {
              _tmpResOrgApprovalNum = _cursor.getString(_cursorIndexOfResOrgApprovalNum);
            }
            final String _tmpResAcquirerCode;
            if (_cursor.isNull(_cursorIndexOfResAcquirerCode)) {
              _tmpResAcquirerCode = null;
            } else {
              _tmpResAcquirerCode = _cursor.getString(_cursorIndexOfResAcquirerCode);
            }
            final String _tmpResAcquirerName;
            if (_cursor.isNull(_cursorIndexOfResAcquirerName)) {
              _tmpResAcquirerName = null;
            } else {
              _tmpResAcquirerName = _cursor.getString(_cursorIndexOfResAcquirerName);
            }
            final String _tmpResOrderNum;
            if (_cursor.isNull(_cursorIndexOfResOrderNum)) {
              _tmpResOrderNum = null;
            } else {
              _tmpResOrderNum = _cursor.getString(_cursorIndexOfResOrderNum);
            }
            final String _tmpResShopTid;
            if (_cursor.isNull(_cursorIndexOfResShopTid)) {
              _tmpResShopTid = null;
            } else {
              _tmpResShopTid = _cursor.getString(_cursorIndexOfResShopTid);
            }
            final String _tmpResShopBizNum;
            if (_cursor.isNull(_cursorIndexOfResShopBizNum)) {
              _tmpResShopBizNum = null;
            } else {
              _tmpResShopBizNum = _cursor.getString(_cursorIndexOfResShopBizNum);
            }
            final String _tmpResShopName;
            if (_cursor.isNull(_cursorIndexOfResShopName)) {
              _tmpResShopName = null;
            } else {
              _tmpResShopName = _cursor.getString(_cursorIndexOfResShopName);
            }
            final String _tmpResShopOwner;
            if (_cursor.isNull(_cursorIndexOfResShopOwner)) {
              _tmpResShopOwner = null;
            } else {
              _tmpResShopOwner = _cursor.getString(_cursorIndexOfResShopOwner);
            }
            final String _tmpResShopTel;
            if (_cursor.isNull(_cursorIndexOfResShopTel)) {
              _tmpResShopTel = null;
            } else {
              _tmpResShopTel = _cursor.getString(_cursorIndexOfResShopTel);
            }
            final String _tmpTranSerialNum;
            if (_cursor.isNull(_cursorIndexOfTranSerialNum)) {
              _tmpTranSerialNum = null;
            } else {
              _tmpTranSerialNum = _cursor.getString(_cursorIndexOfTranSerialNum);
            }
            final int _tmpVanId;
            _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
            final String _tmpRegDate;
            if (_cursor.isNull(_cursorIndexOfRegDate)) {
              _tmpRegDate = null;
            } else {
              _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
            }
            // The arguments follow the order of the OrderCardPayResult constructor, not the
            // cursor, so a change to that constructor's parameter order needs the same change
            // here.
            _result = new OrderCardPayResult(_tmpActivityRequestCode,_tmpActivityResultCode,_tmpActivityResultMessage,_tmpResVanId,_tmpNid,_tmpOrderId,_tmpPayTypeCategory,_tmpPayTypeCd,_tmpPayTypeName,_tmpPayAmount,_tmpResTranNum,_tmpResTranType,_tmpResCardNum,_tmpResCardName,_tmpResTotalAmount,_tmpResTax,_tmpResTaxFree,_tmpResTip,_tmpResInstallment,_tmpResResultCd,_tmpResResultMsg,_tmpResApprovalNum,_tmpResApprovalDate,_tmpResOrgApprovalNum,_tmpResAcquirerCode,_tmpResAcquirerName,_tmpResOrderNum,_tmpResShopTid,_tmpResShopBizNum,_tmpResShopName,_tmpResShopOwner,_tmpResShopTel,_tmpTranSerialNum,_tmpVanId,_tmpRegDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor on every path, including when a column lookup throws before any row
          // is read.
          _cursor.close();
        }
      }

      // Same lifetime rule as the count flow: the pooled query is released only when this flow's
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits all rows ordered by ascending nid, and emits again after each change to the table. An
  // empty table gives an empty list, never null.
  @Override
  public Flow<List<OrderCardPayResult>> getPayResultListFlow() {
    // No LIMIT, so every emission loads the whole table into memory as one list.
    final String _sql = "SELECT * FROM tbOrderCardPayResult ORDER BY nid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCardPayResult"}, new Callable<List<OrderCardPayResult>>() {
      @Override
      public List<OrderCardPayResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per run, before the loop, and reused for every row.
          final int _cursorIndexOfActivityRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activityRequestCode");
          final int _cursorIndexOfActivityResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activityResultCode");
          final int _cursorIndexOfActivityResultMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "activityResultMessage");
          final int _cursorIndexOfResVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "resVanId");
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPayTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeCategory");
          final int _cursorIndexOfPayTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeCd");
          final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeName");
          final int _cursorIndexOfPayAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "payAmount");
          final int _cursorIndexOfResTranNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resTranNum");
          final int _cursorIndexOfResTranType = CursorUtil.getColumnIndexOrThrow(_cursor, "resTranType");
          final int _cursorIndexOfResCardNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resCardNum");
          final int _cursorIndexOfResCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "resCardName");
          final int _cursorIndexOfResTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "resTotalAmount");
          final int _cursorIndexOfResTax = CursorUtil.getColumnIndexOrThrow(_cursor, "resTax");
          final int _cursorIndexOfResTaxFree = CursorUtil.getColumnIndexOrThrow(_cursor, "resTaxFree");
          final int _cursorIndexOfResTip = CursorUtil.getColumnIndexOrThrow(_cursor, "resTip");
          final int _cursorIndexOfResInstallment = CursorUtil.getColumnIndexOrThrow(_cursor, "resInstallment");
          final int _cursorIndexOfResResultCd = CursorUtil.getColumnIndexOrThrow(_cursor, "resResultCd");
          final int _cursorIndexOfResResultMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "resResultMsg");
          final int _cursorIndexOfResApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resApprovalNum");
          final int _cursorIndexOfResApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "resApprovalDate");
          final int _cursorIndexOfResOrgApprovalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resOrgApprovalNum");
          final int _cursorIndexOfResAcquirerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resAcquirerCode");
          final int _cursorIndexOfResAcquirerName = CursorUtil.getColumnIndexOrThrow(_cursor, "resAcquirerName");
          final int _cursorIndexOfResOrderNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resOrderNum");
          final int _cursorIndexOfResShopTid = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopTid");
          final int _cursorIndexOfResShopBizNum = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopBizNum");
          final int _cursorIndexOfResShopName = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopName");
          final int _cursorIndexOfResShopOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopOwner");
          final int _cursorIndexOfResShopTel = CursorUtil.getColumnIndexOrThrow(_cursor, "resShopTel");
          final int _cursorIndexOfTranSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "tranSerialNum");
          final int _cursorIndexOfVanId = CursorUtil.getColumnIndexOrThrow(_cursor, "vanId");
          final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
          // The list is sized from the cursor's row count so that adding each row does not force
          // the backing array to grow.
          final List<OrderCardPayResult> _result = new ArrayList<OrderCardPayResult>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
          // The loop ends after the last row or at once when there are no rows.
          while(_cursor.moveToNext()) {
            final OrderCardPayResult _item;
            final int _tmpActivityRequestCode;
            _tmpActivityRequestCode = _cursor.getInt(_cursorIndexOfActivityRequestCode);
            final int _tmpActivityResultCode;
            _tmpActivityResultCode = _cursor.getInt(_cursorIndexOfActivityResultCode);
            final String _tmpActivityResultMessage;
            if (_cursor.isNull(_cursorIndexOfActivityResultMessage)) {
              _tmpActivityResultMessage = null;
            } else {
              _tmpActivityResultMessage = _cursor.getString(_cursorIndexOfActivityResultMessage);
            }
            final int _tmpResVanId;
            _tmpResVanId = _cursor.getInt(_cursorIndexOfResVanId);
            final long _tmpNid;
            _tmpNid = _cursor.getLong(_cursorIndexOfNid);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final String _tmpPayTypeCategory;
            if (_cursor.isNull(_cursorIndexOfPayTypeCategory)) {
              _tmpPayTypeCategory = null;
            } else {
              _tmpPayTypeCategory = _cursor.getString(_cursorIndexOfPayTypeCategory);
            }
            final int _tmpPayTypeCd;
            _tmpPayTypeCd = _cursor.getInt(_cursorIndexOfPayTypeCd);
            final String _tmpPayTypeName;
            if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
              _tmpPayTypeName = null;
            } else {
              _tmpPayTypeName = _cursor.getString(_cursorIndexOfPayTypeName);
            }
            final int _tmpPayAmount;
            _tmpPayAmount = _cursor.getInt(_cursorIndexOfPayAmount);
            final String _tmpResTranNum;
            if (_cursor.isNull(_cursorIndexOfResTranNum)) {
              _tmpResTranNum = null;
            } else {
              _tmpResTranNum = _cursor.getString(_cursorIndexOfResTranNum);
            }
            final String _tmpResTranType;
            if (_cursor.isNull(_cursorIndexOfResTranType)) {
              _tmpResTranType = null;
            } else {
              _tmpResTranType = _cursor.getString(_cursorIndexOfResTranType);
            }
            final String _tmpResCardNum;
            if (_cursor.isNull(_cursorIndexOfResCardNum)) {
              _tmpResCardNum = null;
            } else {
              _tmpResCardNum = _cursor.getString(_cursorIndexOfResCardNum);
            }
            final String _tmpResCardName;
            if (_cursor.isNull(_cursorIndexOfResCardName)) {
              _tmpResCardName = null;
            } else {
              _tmpResCardName = _cursor.getString(_cursorIndexOfResCardName);
            }
            final String _tmpResTotalAmount;
            if (_cursor.isNull(_cursorIndexOfResTotalAmount)) {
              _tmpResTotalAmount = null;
            } else {
              _tmpResTotalAmount = _cursor.getString(_cursorIndexOfResTotalAmount);
            }
            final String _tmpResTax;
            if (_cursor.isNull(_cursorIndexOfResTax)) {
              _tmpResTax = null;
            } else {
              _tmpResTax = _cursor.getString(_cursorIndexOfResTax);
            }
            final String _tmpResTaxFree;
            if (_cursor.isNull(_cursorIndexOfResTaxFree)) {
              _tmpResTaxFree = null;
            } else {
              _tmpResTaxFree = _cursor.getString(_cursorIndexOfResTaxFree);
            }
            final String _tmpResTip;
            if (_cursor.isNull(_cursorIndexOfResTip)) {
              _tmpResTip = null;
            } else {
              _tmpResTip = _cursor.getString(_cursorIndexOfResTip);
            }
            final String _tmpResInstallment;
            if (_cursor.isNull(_cursorIndexOfResInstallment)) {
              _tmpResInstallment = null;
            } else {
              _tmpResInstallment = _cursor.getString(_cursorIndexOfResInstallment);
            }
            final String _tmpResResultCd;
            if (_cursor.isNull(_cursorIndexOfResResultCd)) {
              _tmpResResultCd = null;
            } else {
              _tmpResResultCd = _cursor.getString(_cursorIndexOfResResultCd);
            }
            final String _tmpResResultMsg;
            if (_cursor.isNull(_cursorIndexOfResResultMsg)) {
              _tmpResResultMsg = null;
            } else {
              _tmpResResultMsg = _cursor.getString(_cursorIndexOfResResultMsg);
            }
            final String _tmpResApprovalNum;
            if (_cursor.isNull(_cursorIndexOfResApprovalNum)) {
              _tmpResApprovalNum = null;
            } else {
              _tmpResApprovalNum = _cursor.getString(_cursorIndexOfResApprovalNum);
            }
            final String _tmpResApprovalDate;
            if (_cursor.isNull(_cursorIndexOfResApprovalDate)) {
              _tmpResApprovalDate = null;
            } else {
              _tmpResApprovalDate = _cursor.getString(_cursorIndexOfResApprovalDate);
            }
            final String _tmpResOrgApprovalNum;
            if (_cursor.isNull(_cursorIndexOfResOrgApprovalNum)) {
              _tmpResOrgApprovalNum = null;
            } else {
              _tmpResOrgApprovalNum = _cursor.getString(_cursorIndexOfResOrgApprovalNum);
            }
            final String _tmpResAcquirerCode;
            if (_cursor.isNull(_cursorIndexOfResAcquirerCode)) {
              _tmpResAcquirerCode = null;
            } else {
              _tmpResAcquirerCode = _cursor.getString(_cursorIndexOfResAcquirerCode);
            }
            final String _tmpResAcquirerName;
            if (_cursor.isNull(_cursorIndexOfResAcquirerName)) {
              _tmpResAcquirerName = null;
            } else {
              _tmpResAcquirerName = _cursor.getString(_cursorIndexOfResAcquirerName);
            }
            final String _tmpResOrderNum;
            if (_cursor.isNull(_cursorIndexOfResOrderNum)) {
              _tmpResOrderNum = null;
            } else {
              _tmpResOrderNum = _cursor.getString(_cursorIndexOfResOrderNum);
            }
            final String _tmpResShopTid;
            if (_cursor.isNull(_cursorIndexOfResShopTid)) {
              _tmpResShopTid = null;
            } else {
              _tmpResShopTid = _cursor.getString(_cursorIndexOfResShopTid);
            }
            final String _tmpResShopBizNum;
            if (_cursor.isNull(_cursorIndexOfResShopBizNum)) {
              _tmpResShopBizNum = null;
            } else {
              _tmpResShopBizNum = _cursor.getString(_cursorIndexOfResShopBizNum);
            }
            final String _tmpResShopName;
            if (_cursor.isNull(_cursorIndexOfResShopName)) {
              _tmpResShopName = null;
            } else {
              _tmpResShopName = _cursor.getString(_cursorIndexOfResShopName);
            }
            final String _tmpResShopOwner;
            if (_cursor.isNull(_cursorIndexOfResShopOwner)) {
              _tmpResShopOwner = null;
            } else {
              _tmpResShopOwner = _cursor.getString(_cursorIndexOfResShopOwner);
            }
            final String _tmpResShopTel;
            if (_cursor.isNull(_cursorIndexOfResShopTel)) {
              _tmpResShopTel = null;
            } else {
              _tmpResShopTel = _cursor.getString(_cursorIndexOfResShopTel);
            }
            final String _tmpTranSerialNum;
            if (_cursor.isNull(_cursorIndexOfTranSerialNum)) {
              _tmpTranSerialNum = null;
            } else {
              _tmpTranSerialNum = _cursor.getString(_cursorIndexOfTranSerialNum);
            }
            final int _tmpVanId;
            _tmpVanId = _cursor.getInt(_cursorIndexOfVanId);
            final String _tmpRegDate;
            if (_cursor.isNull(_cursorIndexOfRegDate)) {
              _tmpRegDate = null;
            } else {
              _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
            }
            // Built with the same argument order as the single-row mapping above; the two must be
            // kept in step when the entity changes.
            _item = new OrderCardPayResult(_tmpActivityRequestCode,_tmpActivityResultCode,_tmpActivityResultMessage,_tmpResVanId,_tmpNid,_tmpOrderId,_tmpPayTypeCategory,_tmpPayTypeCd,_tmpPayTypeName,_tmpPayAmount,_tmpResTranNum,_tmpResTranType,_tmpResCardNum,_tmpResCardName,_tmpResTotalAmount,_tmpResTax,_tmpResTaxFree,_tmpResTip,_tmpResInstallment,_tmpResResultCd,_tmpResResultMsg,_tmpResApprovalNum,_tmpResApprovalDate,_tmpResOrgApprovalNum,_tmpResAcquirerCode,_tmpResAcquirerName,_tmpResOrderNum,_tmpResShopTid,_tmpResShopBizNum,_tmpResShopName,_tmpResShopOwner,_tmpResShopTel,_tmpTranSerialNum,_tmpVanId,_tmpRegDate);
            // Rows are appended in cursor order, so the list keeps the ascending nid order from
            // the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once the callable is collected, as in the other two flows.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns no classes because every column maps to a primitive or a String, so no type converters
  // are needed for this table.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
