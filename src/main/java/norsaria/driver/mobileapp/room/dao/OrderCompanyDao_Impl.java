/*
 * Reads and writes the tbOrderCompany table of a Room database, mapping each row to a CompanyItem
 * of ten columns, with the three flags isShow, isHide and isCheck stored as integers. Every write
 * is a suspend call routed through CoroutinesRoom.execute or withTransaction, and it runs its SQL
 * between beginTransaction and endTransaction, so a failure rolls the statement or batch back.
 * Fixed-text writes reuse a SharedSQLiteStatement that is acquired, bound, executed and released
 * on each call. The two list-driven updates build their SQL at call time because the placeholder
 * count follows the list size. Reads return Flows that rerun their query whenever tbOrderCompany
 * changes.
 */
package norsaria.driver.mobileapp.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import norsaria.driver.mobileapp.model.Company.CompanyItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderCompanyDao_Impl implements OrderCompanyDao {
  // Database that every adapter, shared statement, transaction and query in this class runs
  // against. It is supplied once, to the constructor.
  private final RoomDatabase __db;

  // Inserts with OR IGNORE. An item whose row would break a uniqueness constraint is skipped and
  // the existing row stays as it was, while the rest of the batch still goes in.
  private final EntityInsertionAdapter<CompanyItem> __insertionAdapterOfCompanyItem;

  // Binds columns the same way as the ignore adapter, but uses OR REPLACE. A conflicting existing
  // row is removed and the new item is written in its place, so every column, including the
  // isShow, isHide and isCheck flags, takes the incoming item's values.
  private final EntityInsertionAdapter<CompanyItem> __insertionAdapterOfCompanyItemReplace;

  // Whole-row update that finds its target by the item's companyId. The update method uses it and
  // reports how many rows it changed.
  private final EntityDeletionOrUpdateAdapter<CompanyItem> __updateAdapterOfCompanyItem;

  // Each shared statement below holds one fixed SQL text. A caller acquires it, binds its
  // arguments, executes it and releases it, so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCompanyInfo;

  private final SharedSQLiteStatement __preparedStmtOfClearCompanySelection;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllOrderCompanyShow;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllShareCompanyShow;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShowState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllIsShow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompany;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three entity adapters and eight shared statements once per DAO instance. They hold
  // the query text and binding rules that the methods below use on every call.
  public OrderCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyItem = new EntityInsertionAdapter<CompanyItem>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in column order. The bind method must fill positions 1 to 10 in exactly
        // this order, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `tbOrderCompany` (`companyLevel1Id`,`companyLevel1Name`,`companyId`,`companyName`,`companyNum`,`shareConfigFlag`,`orderClickLockSec`,`isShow`,`isHide`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompanyItem entity) {
        // Int columns bind directly as longs. Positions follow the column list: 1 companyLevel1Id,
        // 3 companyId, 6 shareConfigFlag, 7 orderClickLockSec.
        statement.bindLong(1, entity.getCompanyLevel1Id());
        // The three text columns may be null on the item, and a null is stored as SQL NULL instead
        // of being passed to bindString.
        if (entity.getCompanyLevel1Name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyLevel1Name());
        }
        statement.bindLong(3, entity.getCompanyId());
        if (entity.getCompanyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompanyName());
        }
        if (entity.getCompanyNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompanyNum());
        }
        statement.bindLong(6, entity.getShareConfigFlag());
        statement.bindLong(7, entity.getOrderClickLockSec());
        // Each boolean flag is stored as 1 for true and 0 for false. The readers below turn it
        // back with a nonzero test.
        final int _tmp = entity.isShow() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isHide() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isCheck() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__insertionAdapterOfCompanyItemReplace = new EntityInsertionAdapter<CompanyItem>(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the ignore adapter. The binding below matches it
        // position for position.
        return "INSERT OR REPLACE INTO `tbOrderCompany` (`companyLevel1Id`,`companyLevel1Name`,`companyId`,`companyName`,`companyNum`,`shareConfigFlag`,`orderClickLockSec`,`isShow`,`isHide`,`isCheck`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompanyItem entity) {
        statement.bindLong(1, entity.getCompanyLevel1Id());
        if (entity.getCompanyLevel1Name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyLevel1Name());
        }
        statement.bindLong(3, entity.getCompanyId());
        if (entity.getCompanyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompanyName());
        }
        if (entity.getCompanyNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompanyNum());
        }
        statement.bindLong(6, entity.getShareConfigFlag());
        statement.bindLong(7, entity.getOrderClickLockSec());
        final int _tmp = entity.isShow() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isHide() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isCheck() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
      }
    };
    this.__updateAdapterOfCompanyItem = new EntityDeletionOrUpdateAdapter<CompanyItem>(__db) {
      @Override
      public String createQuery() {
        // SET lists all ten columns and WHERE adds an eleventh placeholder. The row is located by
        // companyId, so this adapter cannot move a row to a new companyId.
        return "UPDATE OR ABORT `tbOrderCompany` SET `companyLevel1Id` = ?,`companyLevel1Name` = ?,`companyId` = ?,`companyName` = ?,`companyNum` = ?,`shareConfigFlag` = ?,`orderClickLockSec` = ?,`isShow` = ?,`isHide` = ?,`isCheck` = ? WHERE `companyId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CompanyItem entity) {
        statement.bindLong(1, entity.getCompanyLevel1Id());
        if (entity.getCompanyLevel1Name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCompanyLevel1Name());
        }
        statement.bindLong(3, entity.getCompanyId());
        if (entity.getCompanyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompanyName());
        }
        if (entity.getCompanyNum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCompanyNum());
        }
        statement.bindLong(6, entity.getShareConfigFlag());
        statement.bindLong(7, entity.getOrderClickLockSec());
        final int _tmp = entity.isShow() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.isHide() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.isCheck() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // companyId is bound twice with the same value: at 3 for SET and at 11 for WHERE. For
        // example, an item with companyId 42 overwrites every column of the row whose companyId is
        // 42 and writes 42 back into it. If no row has 42, nothing changes and the count is 0.
        statement.bindLong(11, entity.getCompanyId());
      }
    };
    this.__preparedStmtOfUpdateCompanyInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites the descriptive columns of one company and forces isHide back to 0, leaving
        // isShow and isCheck as they were. It has seven placeholders, with companyId last because
        // it sits in the WHERE clause.
        final String _query = "\n"
                + "        UPDATE tbOrderCompany SET\n"
                + "            companyLevel1Id   = ?,\n"
                + "            companyLevel1Name = ?,\n"
                + "            companyName         = ?,\n"
                + "            companyNum          = ?,\n"
                + "            shareConfigFlag    = ?,\n"
                + "            orderClickLockSec = ?,\n"
                + "            isHide               = 0\n"
                + "        WHERE companyId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearCompanySelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row's isShow becomes 0. isCheck is not touched.
        final String _query = "\n"
                + "        UPDATE tbOrderCompany\n"
                + "        SET isShow = 0\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllOrderCompanyShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholder comes first, so callers bind isShow at 1 and companyLevel1Id at 2.
        final String _query = "UPDATE tbOrderCompany SET isShow = ? WHERE companyLevel1Id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllShareCompanyShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inverse filter of the previous statement. Run with the same companyLevel1Id, the two
        // together cover every row whose companyLevel1Id is not NULL.
        final String _query = "UPDATE tbOrderCompany SET isShow = ? WHERE companyLevel1Id != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShowState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets the rows of a single companyId. As in the other isShow statements, the value is
        // bound at 1 and the key at 2.
        final String _query = "UPDATE tbOrderCompany SET isShow = ? WHERE companyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllIsShow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Applies one isShow value to the whole table.
        final String _query = "UPDATE tbOrderCompany SET isShow = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbOrderCompany WHERE companyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the table.
        final String _query = "DELETE FROM tbOrderCompany";
        return _query;
      }
    };
  }

  // Suspends until the list is written. The true flag passed to CoroutinesRoom.execute runs the
  // callable on the database's transaction executor. The explicit transaction makes the batch
  // all-or-nothing: if one insert throws, endTransaction runs without setTransactionSuccessful and
  // every row from this call is rolled back. Rows that conflict are skipped rather than failing
  // the batch.
  @Override
  public Object insertIgnore(final List<CompanyItem> list, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyItem.insert(list);
          // Marks the transaction for commit only after every item was inserted. endTransaction in
          // the finally block then commits, or rolls back when this line was never reached.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Uses the same transaction pattern as insertIgnore. An item that clashes with an existing row
  // replaces it, so any flag values the old row held are lost unless the new item carries them.
  @Override
  public Object insertAllReplace(final List<CompanyItem> list,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyItemReplace.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Returns, through the continuation, the number of rows the update adapter changed. The result
  // is 0 when no row has the item's companyId.
  @Override
  public Object update(final CompanyItem companyItem, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the item into the adapter's statement and returns the affected-row count
          // of that single UPDATE.
          int _total = __updateAdapterOfCompanyItem.handle(companyItem);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Binds the seven arguments in placeholder order, which differs from parameter order: companyId
  // is the first parameter but the last placeholder, 7. For example, updateCompanyInfo(42, 3, "A",
  // "B", "C", 1, 30) binds 3, A, B, C, 1, 30, 42. It updates only the row with companyId 42 and
  // clears that row's isHide.
  @Override
  public Object updateCompanyInfo(final int companyId, final int companyLevel1Id,
      final String companyLevel1Name, final String companyName, final String companyNum,
      final int shareConfigFlag, final int orderClickLockSec, final Continuation<? super Unit> p7) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompanyInfo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, companyLevel1Id);
        _argIndex = 2;
        if (companyLevel1Name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, companyLevel1Name);
        }
        _argIndex = 3;
        if (companyName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, companyName);
        }
        _argIndex = 4;
        if (companyNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, companyNum);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, shareConfigFlag);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, orderClickLockSec);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, companyId);
        // Binding is done before the transaction opens. Only the execute step runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release follows endTransaction and sits in the finally block, so the shared
          // statement is returned for reuse even when executeUpdateDelete throws. Every fixed-SQL
          // write below follows this same order.
          __preparedStmtOfUpdateCompanyInfo.release(_stmt);
        }
      }
    }, p7);
  }

  // Unselects every company by zeroing isShow across the table. Unlike updateCompanySelection, it
  // leaves isCheck as it was.
  @Override
  public Object clearCompanySelection(final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompanySelection.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCompanySelection.release(_stmt);
        }
      }
    }, p1);
  }

  // Makes the given ids the only selected and checked companies. One UPDATE with two CASE
  // expressions sets isShow and isCheck to 1 for rows whose companyId is in ids, and to 0 for
  // every other row.
  @Override
  public Object updateCompanySelection(final List<Integer> ids, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because each IN list needs one placeholder per id, so it
        // cannot live in a shared statement. The same list appears twice, once for each CASE.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        UPDATE tbOrderCompany");
        _stringBuilder.append("\n");
        _stringBuilder.append("        SET isShow = CASE ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHEN companyId IN (");
        final int _inputSize = ids.size();
        // appendPlaceholders writes ids.size() question marks separated by commas. For three ids,
        // this part reads IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") THEN 1 ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            ELSE 0 END,");
        _stringBuilder.append("\n");
        _stringBuilder.append("            isCheck = CASE ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            WHEN companyId IN (");
        final int _inputSize_1 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") THEN 1 ");
        _stringBuilder.append("\n");
        _stringBuilder.append("            ELSE 0 END");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled for this call rather than acquired from a shared statement, since its text
        // changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // The first pass binds the ids to positions 1 to n for the isShow CASE. A null element
        // binds SQL NULL, which no companyId equals, so it selects nothing.
        int _argIndex = 1;
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // The second pass restarts at n + 1 for the isCheck CASE. For example, with ids [5, 9],
        // positions 1 and 2 get 5 and 9, and positions 3 and 4 get 5 and 9 again. Rows 5 and 9 end
        // with isShow 1 and isCheck 1; all other rows end with 0 and 0.
        _argIndex = 1 + _inputSize;
        for (Integer _item_1 : ids) {
          if (_item_1 == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item_1);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Sets isShow on every row whose companyLevel1Id equals the given id. The value is written as
  // given, so a number other than 0 or 1 is stored unchanged and read back as true by the nonzero
  // test in the readers.
  @Override
  public Object updateAllOrderCompanyShow(final int companyLevel1Id, final int isShow,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllOrderCompanyShow.acquire();
        int _argIndex = 1;
        // isShow goes to placeholder 1 and companyLevel1Id to 2. This reverses the parameter order
        // to match SET coming before WHERE.
        _stmt.bindLong(_argIndex, isShow);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, companyLevel1Id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllOrderCompanyShow.release(_stmt);
        }
      }
    }, p2);
  }

  // Counterpart of updateAllOrderCompanyShow that touches every row whose companyLevel1Id differs
  // from the given id. Rows whose companyLevel1Id is NULL match neither method.
  @Override
  public Object updateAllShareCompanyShow(final int companyLevel1Id, final int isShow,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllShareCompanyShow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isShow);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, companyLevel1Id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllShareCompanyShow.release(_stmt);
        }
      }
    }, p2);
  }

  // Sets isShow for the rows with one companyId. An unknown id matches no row, so nothing changes
  // and no error is raised.
  @Override
  public Object updateShowState(final int companyId, final int isShow,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShowState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isShow);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, companyId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateShowState.release(_stmt);
        }
      }
    }, p2);
  }

  // Writes one isShow value to every row in the table. Called with 0, it has the same effect as
  // clearCompanySelection.
  @Override
  public Object updateAllIsShow(final int isShow, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllIsShow.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isShow);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllIsShow.release(_stmt);
        }
      }
    }, p1);
  }

  // Hides every company whose id is not in the list by setting isHide to 1. Listed companies keep
  // their current isHide, so one that was hidden before stays hidden until, for example,
  // updateCompanyInfo resets it. For example, ids [3, 7] on rows 3, 7 and 8 hides row 8 and leaves
  // rows 3 and 7 as they were.
  @Override
  public Object updateHideCompanies(final List<Integer> ids,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("            UPDATE tbOrderCompany ");
        _stringBuilder.append("\n");
        _stringBuilder.append("                SET isHide = 1");
        _stringBuilder.append("\n");
        _stringBuilder.append("                WHERE companyId NOT IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("        ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind to positions 1 to n in list order. If any element is null, NOT IN yields NULL
        // instead of true for every row whose id is not listed, so no row is hidden.
        for (Integer _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Takes the id as a long, unlike the int ids elsewhere, and deletes the rows with that
  // companyId. An id with no row deletes nothing.
  @Override
  public Object deleteCompany(final long companyId, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompany.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, companyId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCompany.release(_stmt);
        }
      }
    }, p2);
  }

  // Empties tbOrderCompany in its own transaction. Flows observing the table then rerun and emit
  // empty lists, or null from getCompany.
  @Override
  public Object deleteAll(final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p1);
  }

  // Runs the interface's default upsertCompanies body inside withTransaction. Every DAO call that
  // body makes therefore shares one transaction, which commits together or rolls back if the body
  // throws. Passing this instance lets that body call the methods above.
  @Override
  public Object upsertCompanies(final List<CompanyItem> list, final Continuation<? super Unit> p1) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return OrderCompanyDao.DefaultImpls.upsertCompanies(OrderCompanyDao_Impl.this, list, __cont);
      }
    }, p1);
  }

  // The query is acquired and bound once, when the Flow is created. createFlow then reruns call on
  // collection and each time tbOrderCompany is invalidated, emitting the row as a CompanyItem, or
  // null when no row has that companyId.
  @Override
  public Flow<CompanyItem> getCompany(final int companyId) {
    final String _sql = "SELECT * FROM tbOrderCompany WHERE companyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    // The table-name array is what the Flow observes. A write to tbOrderCompany from any method
    // above triggers a rerun; the false argument means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCompany"}, new Callable<CompanyItem>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public CompanyItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. getColumnIndexOrThrow throws if
          // the result lacks a column, rather than letting a wrong index be read.
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Name");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNum");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClickLockSec");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final CompanyItem _result;
          // Only the first matching row is read. If several rows share the companyId, the others
          // are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            final String _tmpCompanyLevel1Name;
            // Nullable text columns are checked with isNull first, so a stored NULL comes back as
            // null rather than as text.
            if (_cursor.isNull(_cursorIndexOfCompanyLevel1Name)) {
              _tmpCompanyLevel1Name = null;
            } else {
              _tmpCompanyLevel1Name = _cursor.getString(_cursorIndexOfCompanyLevel1Name);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyNum;
            if (_cursor.isNull(_cursorIndexOfCompanyNum)) {
              _tmpCompanyNum = null;
            } else {
              _tmpCompanyNum = _cursor.getString(_cursorIndexOfCompanyNum);
            }
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final int _tmpOrderClickLockSec;
            _tmpOrderClickLockSec = _cursor.getInt(_cursorIndexOfOrderClickLockSec);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            // A flag stored as an integer maps to true for any nonzero value, so 1, 2 or -1 all
            // read as true.
            _tmpIsShow = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_2 != 0;
            _result = new CompanyItem(_tmpCompanyLevel1Id,_tmpCompanyLevel1Name,_tmpCompanyId,_tmpCompanyName,_tmpCompanyNum,_tmpShareConfigFlag,_tmpOrderClickLockSec,_tmpIsShow,_tmpIsHide,_tmpIsCheck);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block whether mapping succeeds or throws. The
          // statement itself stays alive for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<CompanyItem>> getSelCompanyList() {
    // Lists companies that are selected and not hidden. The filter tests isShow = 1 exactly, so a
    // row given isShow 2 through updateShowState reads back with isShow true yet is left out of
    // this list.
    final String _sql = "SELECT * FROM tbOrderCompany WHERE isShow = 1 AND isHide = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCompany"}, new Callable<List<CompanyItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompanyItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Name");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNum");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClickLockSec");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          // Presized to the cursor's row count. When no row matches, the result is an empty list,
          // never null.
          final List<CompanyItem> _result = new ArrayList<CompanyItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompanyItem _item;
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            final String _tmpCompanyLevel1Name;
            if (_cursor.isNull(_cursorIndexOfCompanyLevel1Name)) {
              _tmpCompanyLevel1Name = null;
            } else {
              _tmpCompanyLevel1Name = _cursor.getString(_cursorIndexOfCompanyLevel1Name);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyNum;
            if (_cursor.isNull(_cursorIndexOfCompanyNum)) {
              _tmpCompanyNum = null;
            } else {
              _tmpCompanyNum = _cursor.getString(_cursorIndexOfCompanyNum);
            }
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final int _tmpOrderClickLockSec;
            _tmpOrderClickLockSec = _cursor.getInt(_cursorIndexOfOrderClickLockSec);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_2 != 0;
            _item = new CompanyItem(_tmpCompanyLevel1Id,_tmpCompanyLevel1Name,_tmpCompanyId,_tmpCompanyName,_tmpCompanyNum,_tmpShareConfigFlag,_tmpOrderClickLockSec,_tmpIsShow,_tmpIsHide,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<CompanyItem>> getCompanyList() {
    // Lists every company that is not hidden, whatever its isShow value.
    final String _sql = "SELECT * FROM tbOrderCompany WHERE isHide = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCompany"}, new Callable<List<CompanyItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompanyItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Name");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNum");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClickLockSec");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<CompanyItem> _result = new ArrayList<CompanyItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompanyItem _item;
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            final String _tmpCompanyLevel1Name;
            if (_cursor.isNull(_cursorIndexOfCompanyLevel1Name)) {
              _tmpCompanyLevel1Name = null;
            } else {
              _tmpCompanyLevel1Name = _cursor.getString(_cursorIndexOfCompanyLevel1Name);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyNum;
            if (_cursor.isNull(_cursorIndexOfCompanyNum)) {
              _tmpCompanyNum = null;
            } else {
              _tmpCompanyNum = _cursor.getString(_cursorIndexOfCompanyNum);
            }
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final int _tmpOrderClickLockSec;
            _tmpOrderClickLockSec = _cursor.getInt(_cursorIndexOfOrderClickLockSec);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_2 != 0;
            _item = new CompanyItem(_tmpCompanyLevel1Id,_tmpCompanyLevel1Name,_tmpCompanyId,_tmpCompanyName,_tmpCompanyNum,_tmpShareConfigFlag,_tmpOrderClickLockSec,_tmpIsShow,_tmpIsHide,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<CompanyItem>> getOrderCompanyList(final int myLev1Id) {
    // Lists companies under the given companyLevel1Id, hidden ones included, since isHide is not
    // filtered. It covers the same rows that updateAllOrderCompanyShow writes for that id.
    final String _sql = "SELECT * FROM tbOrderCompany WHERE companyLevel1Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myLev1Id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCompany"}, new Callable<List<CompanyItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompanyItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Name");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNum");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClickLockSec");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<CompanyItem> _result = new ArrayList<CompanyItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompanyItem _item;
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            final String _tmpCompanyLevel1Name;
            if (_cursor.isNull(_cursorIndexOfCompanyLevel1Name)) {
              _tmpCompanyLevel1Name = null;
            } else {
              _tmpCompanyLevel1Name = _cursor.getString(_cursorIndexOfCompanyLevel1Name);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyNum;
            if (_cursor.isNull(_cursorIndexOfCompanyNum)) {
              _tmpCompanyNum = null;
            } else {
              _tmpCompanyNum = _cursor.getString(_cursorIndexOfCompanyNum);
            }
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final int _tmpOrderClickLockSec;
            _tmpOrderClickLockSec = _cursor.getInt(_cursorIndexOfOrderClickLockSec);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_2 != 0;
            _item = new CompanyItem(_tmpCompanyLevel1Id,_tmpCompanyLevel1Name,_tmpCompanyId,_tmpCompanyName,_tmpCompanyNum,_tmpShareConfigFlag,_tmpOrderClickLockSec,_tmpIsShow,_tmpIsHide,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<CompanyItem>> getShareCompanyList(final int myLev1Id) {
    // Complement of getOrderCompanyList for the same id, also ignoring isHide. It covers the rows
    // that updateAllShareCompanyShow writes, and leaves out rows whose companyLevel1Id is NULL.
    final String _sql = "SELECT * FROM tbOrderCompany WHERE companyLevel1Id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myLev1Id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbOrderCompany"}, new Callable<List<CompanyItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<CompanyItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Name");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
          final int _cursorIndexOfCompanyNum = CursorUtil.getColumnIndexOrThrow(_cursor, "companyNum");
          final int _cursorIndexOfShareConfigFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "shareConfigFlag");
          final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndexOrThrow(_cursor, "orderClickLockSec");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final List<CompanyItem> _result = new ArrayList<CompanyItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompanyItem _item;
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            final String _tmpCompanyLevel1Name;
            if (_cursor.isNull(_cursorIndexOfCompanyLevel1Name)) {
              _tmpCompanyLevel1Name = null;
            } else {
              _tmpCompanyLevel1Name = _cursor.getString(_cursorIndexOfCompanyLevel1Name);
            }
            final int _tmpCompanyId;
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final String _tmpCompanyNum;
            if (_cursor.isNull(_cursorIndexOfCompanyNum)) {
              _tmpCompanyNum = null;
            } else {
              _tmpCompanyNum = _cursor.getString(_cursorIndexOfCompanyNum);
            }
            final int _tmpShareConfigFlag;
            _tmpShareConfigFlag = _cursor.getInt(_cursorIndexOfShareConfigFlag);
            final int _tmpOrderClickLockSec;
            _tmpOrderClickLockSec = _cursor.getInt(_cursorIndexOfOrderClickLockSec);
            final boolean _tmpIsShow;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp != 0;
            final boolean _tmpIsHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
            _tmpIsHide = _tmp_1 != 0;
            final boolean _tmpIsCheck;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCheck);
            _tmpIsCheck = _tmp_2 != 0;
            _item = new CompanyItem(_tmpCompanyLevel1Id,_tmpCompanyLevel1Name,_tmpCompanyId,_tmpCompanyName,_tmpCompanyNum,_tmpShareConfigFlag,_tmpOrderClickLockSec,_tmpIsShow,_tmpIsHide,_tmpIsCheck);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every column maps to an int, a String or a boolean stored as an
  // integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
