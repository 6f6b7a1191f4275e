/*
 * Backs LocateDao with Room. The constructor builds one insertion adapter and two shared
 * statements over a single RoomDatabase. Each suspend method passes a Callable to
 * CoroutinesRoom.execute, and that Callable binds the arguments, runs the SQL and returns Unit.
 * getLocateListFlow instead wraps a query in CoroutinesRoom.createFlow, which runs it again after
 * writes to tbAssignLocate, so an insert, a check toggle or a delete here sends a collecting
 * screen a fresh list in nid order.
 */
package norsaria.driver.mobileapp.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import norsaria.driver.mobileapp.model.AssignLocate;

/**
 * Room DAO for tbAssignLocate. Each write runs in its own transaction, and the list flow maps every
 * column of a row onto an AssignLocate.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocateDao_Impl implements LocateDao {
  // The adapter, both shared statements, every transaction and the flow all use this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssignLocate> __insertionAdapterOfAssignLocate;

  // Reused UPDATE for the check flag. acquire hands out the cached compiled statement, and the
  // finally block below always calls release, even when the update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChecked;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNid;

  public LocateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssignLocate = new EntityInsertionAdapter<AssignLocate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nid is autoGenerate, so a nid of 0 is bound as NULL and SQLite picks the next id.
        return "INSERT OR REPLACE INTO `tbAssignLocate` (`nid`,`locateName`,`memo`,`isChecked`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AssignLocate value) {
        // A nonzero nid that already exists makes REPLACE delete that row and write this one in
        // its place. For example, nid 3 with a new name overwrites row 3 and keeps number 3.
        stmt.bindLong(1, value.getNid());
        if (value.getLocateName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocateName());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemo());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the flow reads any
        // nonzero value back as true.
        final int _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdateChecked = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbAssignLocate SET isChecked = ? WHERE nid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbAssignLocate WHERE nid = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertItem(final AssignLocate locateItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached. An exception from the
        // adapter skips that call, and endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAssignLocate.insert(locateItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChecked(final int nid, final boolean isChecked,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a new one if another caller holds it,
        // so two concurrent updates do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChecked.acquire();
        int _argIndex = 1;
        // SET comes before WHERE, so the flag takes slot 1 and nid slot 2.
        final int _tmp = isChecked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          // A nid that matches no row changes nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release comes after endTransaction in the same finally block, so the statement goes
          // back for reuse whether the update committed or threw.
          __preparedStmtOfUpdateChecked.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNid(final int nid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNid.acquire();
        int _argIndex = 1;
        // nid fills the only placeholder. Deleting a nid that is not in the table removes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteNid.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AssignLocate>> getLocateListFlow() {
    final String _sql = "SELECT * FROM tbAssignLocate ORDER BY nid ASC";
    // Acquired once and reused each time the flow re-runs its query; released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table-name array is what Room watches,
    // so only writes to tbAssignLocate trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbAssignLocate"}, new Callable<List<AssignLocate>>() {
      @Override
      @NonNull
      public List<AssignLocate> call() throws Exception {
        // Each emission opens a new cursor over the same bound statement. Closing it in finally
        // frees it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name once per query and throw if a column is missing, so
          // the table must keep these four columns under these names.
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "locateName");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<AssignLocate> _result = new ArrayList<AssignLocate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AssignLocate _item;
            final int _tmpNid;
            _tmpNid = _cursor.getInt(_cursorIndexOfNid);
            final String _tmpLocateName;
            if (_cursor.isNull(_cursorIndexOfLocateName)) {
              _tmpLocateName = null;
            } else {
              _tmpLocateName = _cursor.getString(_cursorIndexOfLocateName);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            // The constructor takes nid, locateName, memo, isChecked in that order. locateName and
            // memo come through as null when their columns hold NULL.
            _item = new AssignLocate(_tmpNid,_tmpLocateName,_tmpMemo,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize returns the pooled query when this Callable is garbage collected, so the
        // statement lives as long as the flow's Callable.
        _statement.release();
      }
    });
  }

  // No type converters are needed: the columns are an int, two strings and a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
