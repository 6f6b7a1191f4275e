/*
 * Reads and writes tbStandardText rows for coroutine callers. Three write methods share two
 * insertion adapters that differ only in how they handle a key conflict: IGNORE keeps the stored
 * row and REPLACE overwrites it. A fourth method deletes by key through one shared DELETE
 * statement. Each write runs inside CoroutinesRoom.execute in a transaction that commits only
 * after setTransactionSuccessful, so a failure partway through a list rolls back the rows already
 * written from that list. getStandardText returns a Flow that reruns SELECT * whenever Room
 * reports that tbStandardText changed, so writes made here reach its collectors.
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

import norsaria.driver.mobileapp.model.TypeStandardText;

/**
 * Room DAO for tbStandardText. The entity's nid, standardText and standardTypeCd are stored in the
 * columns key, value and type; key and value are SQL words, so the column names are quoted.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StandardTextDao_Impl implements StandardTextDao {
  // Owns the connection and transactions; both adapters and the shared delete statement are bound
  // to it in the constructor.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter, used only by insertAll.
  private final EntityInsertionAdapter<TypeStandardText> __insertionAdapterOfTypeStandardText;

  // INSERT OR REPLACE adapter, used by insertAllReplace and insertReplace.
  private final EntityInsertionAdapter<TypeStandardText> __insertionAdapterOfTypeStandardText_1;

  // Shared between deleteStandardText calls, which acquire it before use and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteStandardText;

  public StandardTextDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypeStandardText = new EntityInsertionAdapter<TypeStandardText>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row whose key is already stored is skipped and the stored text kept.
        return "INSERT OR IGNORE INTO `tbStandardText` (`key`,`value`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final TypeStandardText value) {
        // Placeholder positions follow the column list: 1 is key, 2 is value, 3 is type.
        stmt.bindLong(1, value.getNid());
        // A null text is stored as SQL NULL, and getStandardText reads it back as null.
        if (value.getStandardText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStandardText());
        }
        stmt.bindLong(3, value.getStandardTypeCd());
      }
    };
    this.__insertionAdapterOfTypeStandardText_1 = new EntityInsertionAdapter<TypeStandardText>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbStandardText` (`key`,`value`,`type`) VALUES (?,?,?)";
      }

      // Same binding as the IGNORE adapter.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final TypeStandardText value) {
        stmt.bindLong(1, value.getNid());
        if (value.getStandardText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStandardText());
        }
        stmt.bindLong(3, value.getStandardTypeCd());
      }
    };
    this.__preparedStmtOfDeleteStandardText = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbStandardText WHERE `key` = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<TypeStandardText> textList,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor
    // while the caller stays suspended on the Continuation until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each list element becomes one INSERT OR IGNORE; an empty list writes nothing but still
          // commits.
          __insertionAdapterOfTypeStandardText.insert(textList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Like insertAll, but a list item whose key is already stored overwrites that row's value and
  // type.
  @Override
  public Object insertAllReplace(final List<TypeStandardText> textList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTypeStandardText_1.insert(textList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes one row with REPLACE and resumes the caller with the id that Room returns for it.
  @Override
  public Object insertReplace(final TypeStandardText text,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The rowid of the written row; for this table it equals the key.
          final Long _result = __insertionAdapterOfTypeStandardText_1.insertAndReturnId(text);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteStandardText(final int key, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The key goes into the single placeholder; a key with no matching row deletes nothing and
        // still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStandardText.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, key);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, on failure as well, so the next delete can reuse this
          // statement.
          __preparedStmtOfDeleteStandardText.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<TypeStandardText>> getStandardText() {
    final String _sql = "SELECT * FROM tbStandardText";
    // The query has no arguments, so it has 0 bind slots; the same query object is reused on every
    // rerun of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read needs no transaction; the table array tells Room which invalidations
    // should rerun the call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbStandardText"}, new Callable<List<TypeStandardText>>() {
      @Override
      @NonNull
      public List<TypeStandardText> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfNid = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfStandardText = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfStandardTypeCd = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count so the list does not grow while rows are added.
          final List<TypeStandardText> _result = new ArrayList<TypeStandardText>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TypeStandardText _item;
            final int _tmpNid;
            _tmpNid = _cursor.getInt(_cursorIndexOfNid);
            final String _tmpStandardText;
            if (_cursor.isNull(_cursorIndexOfStandardText)) {
              _tmpStandardText = null;
            } else {
              _tmpStandardText = _cursor.getString(_cursorIndexOfStandardText);
            }
            final int _tmpStandardTypeCd;
            _tmpStandardTypeCd = _cursor.getInt(_cursorIndexOfStandardTypeCd);
            _item = new TypeStandardText(_tmpNid,_tmpStandardText,_tmpStandardTypeCd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every emission shares the query object, so it is released only when this Callable is
        // garbage collected, not after each run.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because all three columns map to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
