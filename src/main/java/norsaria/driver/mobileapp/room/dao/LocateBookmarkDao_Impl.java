/*
 * Stores and reads LocateBookmark rows in the SQLite table tbLocateBookmark through Room, as the
 * implementation of LocateBookmarkDao. Each write is a suspending call that CoroutinesRoom.execute
 * runs in its own transaction, using adapters and shared prepared statements built once in the
 * constructor and reused across calls. Reads are either a Flow that re-runs its query whenever
 * tbLocateBookmark changes, or a one-shot suspending lookup by rounded coordinates. Every
 * statement binds columns in one order (nid, locateName, locateAddress, locateAlternativeAddress,
 * memo, locateType, locateX, locateY), and the readers rebuild LocateBookmark by passing its
 * constructor the same order.
 */
package norsaria.driver.mobileapp.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocateBookmarkDao_Impl implements LocateBookmarkDao {
  // Database that every adapter, statement and transaction here runs against.
  private final RoomDatabase __db;

  // Writes whole bookmarks for insertItem and insertList; its query and binding are defined in the
  // constructor.
  private final EntityInsertionAdapter<LocateBookmark> __insertionAdapterOfLocateBookmark;

  // Rewrites a whole existing bookmark for updateItem, keyed by its nid.
  private final EntityDeletionOrUpdateAdapter<LocateBookmark> __updateAdapterOfLocateBookmark;

  // Shared statement that changes only locateType. It must be acquired and released around each
  // use, as updateLocateType does.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocateType;

  // Shared statement used by deleteNid, acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNid;

  // Shared statement used by deleteLocateName, acquired and released per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocateName;

  public LocateBookmarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocateBookmark = new EntityInsertionAdapter<LocateBookmark>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound nid of 0 into NULL, so a new bookmark built with nid 0 never
        // writes the literal key 0. With OR REPLACE, a row that clashes with an existing unique
        // key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `tbLocateBookmark` (`nid`,`locateName`,`locateAddress`,`locateAlternativeAddress`,`memo`,`locateType`,`locateX`,`locateY`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LocateBookmark value) {
        // Placeholder 1 feeds nullif, so nid 0 is stored as NULL and any other value is stored as
        // given.
        stmt.bindLong(1, value.getNid());
        // Nullable text fields are bound as SQL NULL rather than passed to bindString; the same
        // pattern repeats for placeholders 3 to 5.
        if (value.getLocateName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocateName());
        }
        if (value.getLocateAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocateAddress());
        }
        if (value.getLocateAlternativeAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocateAlternativeAddress());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemo());
        }
        // locateType is bound as an integer and both coordinates as doubles; these are primitives,
        // so they need no null check.
        stmt.bindLong(6, value.getLocateType());
        stmt.bindDouble(7, value.getLocateX());
        stmt.bindDouble(8, value.getLocateY());
      }
    };
    this.__updateAdapterOfLocateBookmark = new EntityDeletionOrUpdateAdapter<LocateBookmark>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. A bookmark whose nid
        // matches no row changes nothing.
        return "UPDATE OR ABORT `tbLocateBookmark` SET `nid` = ?,`locateName` = ?,`locateAddress` = ?,`locateAlternativeAddress` = ?,`memo` = ?,`locateType` = ?,`locateX` = ?,`locateY` = ? WHERE `nid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final LocateBookmark value) {
        stmt.bindLong(1, value.getNid());
        if (value.getLocateName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocateName());
        }
        if (value.getLocateAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocateAddress());
        }
        if (value.getLocateAlternativeAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocateAlternativeAddress());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMemo());
        }
        stmt.bindLong(6, value.getLocateType());
        stmt.bindDouble(7, value.getLocateX());
        stmt.bindDouble(8, value.getLocateY());
        // Placeholder 9 is the WHERE key and reuses getNid, so placeholder 1 writes the same nid
        // back and the key never changes.
        stmt.bindLong(9, value.getNid());
      }
    };
    this.__preparedStmtOfUpdateLocateType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only locateType; ?1 is the new type and ?2 the row's nid.
        final String _query = "\n"
                + "        UPDATE tbLocateBookmark \n"
                + "        SET locateType = ? \n"
                + "        WHERE nid = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbLocateBookmark WHERE nid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocateName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbLocateBookmark WHERE locateName = ?";
        return _query;
      }
    };
  }

  // Runs on Room's write path with the callable below, so the whole list commits together or not
  // at all. An empty list commits an empty transaction.
  @Override
  public Object insertList(final List<LocateBookmark> locateList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the transaction back. The same begin, succeed, end order is used by every
        // write below.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocateBookmark.insert(locateList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertList for one bookmark; an existing row with the same nid is replaced.
  @Override
  public Object insertItem(final LocateBookmark locateItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocateBookmark.insert(locateItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle returns the number of rows changed, and this method discards that count.
  @Override
  public Object updateItem(final LocateBookmark locateItem,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLocateBookmark.handle(locateItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLocateType(final int locateType, final int nid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens; release in the finally block
        // returns it for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocateType.acquire();
        // The argument order matters: updateLocateType(1, 42) sets type 1 on the row with nid 42,
        // and getLocateListFlow then stops listing that row because it keeps only type 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, locateType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLocateType.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deleting an nid that no row has removes nothing and raises no error.
  @Override
  public Object deleteNid(final int locateNid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, locateNid);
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

  // A null name binds NULL, and locateName = NULL is never true in SQL, so a null argument deletes
  // no rows.
  @Override
  public Object deleteLocateName(final String locateName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocateName.acquire();
        int _argIndex = 1;
        if (locateName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, locateName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocateName.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists only rows whose locateType is 0, highest nid first. The query is acquired once and
  // reused for every emission of the Flow.
  @Override
  public Flow<List<LocateBookmark>> getLocateListFlow() {
    final String _sql = "SELECT * FROM tbLocateBookmark WHERE locateType = 0 ORDER BY nid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's changes make the Flow run the callable again and
    // emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbLocateBookmark"}, new Callable<List<LocateBookmark>>() {
      @Override
      @NonNull
      public List<LocateBookmark> call() throws Exception {
        // Each emission opens a new cursor on the shared query and closes it in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "locateName");
          final int _cursorIndexOfLocateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locateAddress");
          final int _cursorIndexOfLocateAlternativeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locateAlternativeAddress");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocateType = CursorUtil.getColumnIndexOrThrow(_cursor, "locateType");
          final int _cursorIndexOfLocateX = CursorUtil.getColumnIndexOrThrow(_cursor, "locateX");
          final int _cursorIndexOfLocateY = CursorUtil.getColumnIndexOrThrow(_cursor, "locateY");
          // Sized to the row count so the list does not grow while rows are added.
          final List<LocateBookmark> _result = new ArrayList<LocateBookmark>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocateBookmark _item;
            final int _tmpNid;
            _tmpNid = _cursor.getInt(_cursorIndexOfNid);
            final String _tmpLocateName;
            if (_cursor.isNull(_cursorIndexOfLocateName)) {
              _tmpLocateName = null;
            } else {
              _tmpLocateName = _cursor.getString(_cursorIndexOfLocateName);
            }
            final String _tmpLocateAddress;
            if (_cursor.isNull(_cursorIndexOfLocateAddress)) {
              _tmpLocateAddress = null;
            } else {
              _tmpLocateAddress = _cursor.getString(_cursorIndexOfLocateAddress);
            }
            final String _tmpLocateAlternativeAddress;
            if (_cursor.isNull(_cursorIndexOfLocateAlternativeAddress)) {
              _tmpLocateAlternativeAddress = null;
            } else {
              _tmpLocateAlternativeAddress = _cursor.getString(_cursorIndexOfLocateAlternativeAddress);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final int _tmpLocateType;
            _tmpLocateType = _cursor.getInt(_cursorIndexOfLocateType);
            final double _tmpLocateX;
            _tmpLocateX = _cursor.getDouble(_cursorIndexOfLocateX);
            final double _tmpLocateY;
            _tmpLocateY = _cursor.getDouble(_cursorIndexOfLocateY);
            // Arguments follow the same column order the insert binds.
            _item = new LocateBookmark(_tmpNid,_tmpLocateName,_tmpLocateAddress,_tmpLocateAlternativeAddress,_tmpMemo,_tmpLocateType,_tmpLocateX,_tmpLocateY);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the callable is finalized, because the Flow may run it
      // many times and it must not be released after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Matches when both stored coordinates equal the arguments after rounding to 5 decimals. For
  // example, a stored 127.1234561 and an argument 127.1234564 both round to 127.12346 and match.
  // LIMIT 1 without ORDER BY means that if several rows match, only one of them is returned.
  @Override
  public Object findByCoordinates(final double x, final double y,
      final Continuation<? super LocateBookmark> continuation) {
    final String _sql = "\n"
            + "        SELECT * FROM tbLocateBookmark\n"
            + "        WHERE ROUND(locateX, 5) = ROUND(?, 5)\n"
            + "          AND ROUND(locateY, 5) = ROUND(?, 5)\n"
            + "        LIMIT 1\n"
            + "    ";
    // Two placeholders, bound on the caller's thread before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, x);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, y);
    // The signal lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocateBookmark>() {
      @Override
      @Nullable
      public LocateBookmark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "nid");
          final int _cursorIndexOfLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "locateName");
          final int _cursorIndexOfLocateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locateAddress");
          final int _cursorIndexOfLocateAlternativeAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locateAlternativeAddress");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfLocateType = CursorUtil.getColumnIndexOrThrow(_cursor, "locateType");
          final int _cursorIndexOfLocateX = CursorUtil.getColumnIndexOrThrow(_cursor, "locateX");
          final int _cursorIndexOfLocateY = CursorUtil.getColumnIndexOrThrow(_cursor, "locateY");
          final LocateBookmark _result;
          // No matching row leaves the cursor empty, and the method then returns null.
          if (_cursor.moveToFirst()) {
            final int _tmpNid;
            _tmpNid = _cursor.getInt(_cursorIndexOfNid);
            final String _tmpLocateName;
            if (_cursor.isNull(_cursorIndexOfLocateName)) {
              _tmpLocateName = null;
            } else {
              _tmpLocateName = _cursor.getString(_cursorIndexOfLocateName);
            }
            final String _tmpLocateAddress;
            if (_cursor.isNull(_cursorIndexOfLocateAddress)) {
              _tmpLocateAddress = null;
            } else {
              _tmpLocateAddress = _cursor.getString(_cursorIndexOfLocateAddress);
            }
            final String _tmpLocateAlternativeAddress;
            if (_cursor.isNull(_cursorIndexOfLocateAlternativeAddress)) {
              _tmpLocateAlternativeAddress = null;
            } else {
              _tmpLocateAlternativeAddress = _cursor.getString(_cursorIndexOfLocateAlternativeAddress);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final int _tmpLocateType;
            _tmpLocateType = _cursor.getInt(_cursorIndexOfLocateType);
            final double _tmpLocateX;
            _tmpLocateX = _cursor.getDouble(_cursorIndexOfLocateX);
            final double _tmpLocateY;
            _tmpLocateY = _cursor.getDouble(_cursorIndexOfLocateY);
            _result = new LocateBookmark(_tmpNid,_tmpLocateName,_tmpLocateAddress,_tmpLocateAlternativeAddress,_tmpMemo,_tmpLocateType,_tmpLocateX,_tmpLocateY);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query serves only one call, so it is released right after its cursor closes,
          // unlike the shared query behind the Flow.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to an int, double or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
