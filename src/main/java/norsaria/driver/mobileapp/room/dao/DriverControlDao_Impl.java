/*
 * Stores and reads DriverControl rows in the SQLite table tbDriverControl through a RoomDatabase,
 * implementing the DriverControlDao interface. The constructor builds two insert adapters that
 * differ only in conflict handling, plus four reusable SQL statements. Each write method runs its
 * work through CoroutinesRoom.execute inside its own transaction, in the order acquire, bind,
 * execute, commit, release. getDriverObject returns a Flow that re-runs its query whenever the
 * table changes. insertOrUpdate wraps the interface's default implementation in one transaction so
 * that the calls it makes back into this object commit or roll back together.
 */
package norsaria.driver.mobileapp.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import norsaria.driver.mobileapp.model.DriverControl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverControlDao_Impl implements DriverControlDao {
  // The single database handle shared by every adapter, statement and query below; all
  // transactions are opened and closed on it.
  private final RoomDatabase __db;

  // Backs insertIgnore: when an insert hits a uniqueness or primary-key conflict, SQLite skips the
  // row and leaves the existing one unchanged.
  private final EntityInsertionAdapter<DriverControl> __insertionAdapterOfDriverControl;

  // Backs insertReplace: when an insert conflicts, SQLite deletes the existing row and inserts the
  // new one, so every column takes the new values.
  private final EntityInsertionAdapter<DriverControl> __insertionAdapterOfDriverControl_1;

  // Backs update and is reused across calls; acquire hands out the statement and release must
  // follow, which the finally blocks below ensure.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelected;

  // Only builds the adapters and statements, without touching the database; each SQL string is
  // compiled lazily when its statement is first acquired.
  public DriverControlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDriverControl = new EntityInsertionAdapter<DriverControl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `tbDriverControl` (`companyId`,`driverId`,`driverName`,`driverNum`,`driverContactNum`,`driverDeviceNum`,`driverIsLogin`,`locateX`,`locateY`,`locateName`,`locateAddress`,`baechaCount`,`pickupCount`,`doneCount`,`gpsTime`,`locateFlag`,`companyLevel0Id`,`companyLevel1Id`,`companyLevel2Id`,`companyLevel3Id`,`companyLevel4Id`,`companyParentId`,`isDelete`,`isSelected`,`requestTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverControl value) {
        // Placeholder positions 1 to 25 must follow the column list in createQuery exactly, so
        // adding or reordering a column means changing both places in both adapters.
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getDriverId());
        // Nullable String columns are checked first and bound with bindNull, so a missing name or
        // number is stored as SQL NULL rather than passed to bindString.
        if (value.getDriverName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverName());
        }
        if (value.getDriverNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDriverNum());
        }
        if (value.getDriverContactNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDriverContactNum());
        }
        if (value.getDriverDeviceNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverDeviceNum());
        }
        // Primitive getters are bound directly and need no null check; the two coordinates use
        // bindDouble, and every other number is widened to long.
        stmt.bindLong(7, value.getDriverIsLogin());
        stmt.bindDouble(8, value.getLocateX());
        stmt.bindDouble(9, value.getLocateY());
        if (value.getLocateName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocateName());
        }
        if (value.getLocateAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocateAddress());
        }
        stmt.bindLong(12, value.getBaechaCount());
        stmt.bindLong(13, value.getPickupCount());
        stmt.bindLong(14, value.getDoneCount());
        stmt.bindLong(15, value.getGpsTime());
        stmt.bindLong(16, value.getLocateFlag());
        stmt.bindLong(17, value.getCompanyLevel0Id());
        stmt.bindLong(18, value.getCompanyLevel1Id());
        stmt.bindLong(19, value.getCompanyLevel2Id());
        stmt.bindLong(20, value.getCompanyLevel3Id());
        stmt.bindLong(21, value.getCompanyLevel4Id());
        stmt.bindLong(22, value.getCompanyParentId());
        final int _tmp;
        // SQLite has no boolean type, so isDelete is stored as 1 or 0; getDriverObject turns any
        // non-zero value back into true.
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        // requestTime is the value deleteList compares against, so every insert path must stamp it
        // for the stale-row cleanup to work.
        stmt.bindLong(25, value.getRequestTime());
      }
    };
    this.__insertionAdapterOfDriverControl_1 = new EntityInsertionAdapter<DriverControl>(__db) {
      @Override
      public String createQuery() {
        // Differs from the adapter above only in OR REPLACE; the column list and bind order are
        // identical.
        return "INSERT OR REPLACE INTO `tbDriverControl` (`companyId`,`driverId`,`driverName`,`driverNum`,`driverContactNum`,`driverDeviceNum`,`driverIsLogin`,`locateX`,`locateY`,`locateName`,`locateAddress`,`baechaCount`,`pickupCount`,`doneCount`,`gpsTime`,`locateFlag`,`companyLevel0Id`,`companyLevel1Id`,`companyLevel2Id`,`companyLevel3Id`,`companyLevel4Id`,`companyParentId`,`isDelete`,`isSelected`,`requestTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DriverControl value) {
        // Same bind sequence as the IGNORE adapter, duplicated because each adapter overrides bind
        // independently; keep the two in step.
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getDriverId());
        if (value.getDriverName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverName());
        }
        if (value.getDriverNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDriverNum());
        }
        if (value.getDriverContactNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDriverContactNum());
        }
        if (value.getDriverDeviceNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverDeviceNum());
        }
        stmt.bindLong(7, value.getDriverIsLogin());
        stmt.bindDouble(8, value.getLocateX());
        stmt.bindDouble(9, value.getLocateY());
        if (value.getLocateName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocateName());
        }
        if (value.getLocateAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLocateAddress());
        }
        stmt.bindLong(12, value.getBaechaCount());
        stmt.bindLong(13, value.getPickupCount());
        stmt.bindLong(14, value.getDoneCount());
        stmt.bindLong(15, value.getGpsTime());
        stmt.bindLong(16, value.getLocateFlag());
        stmt.bindLong(17, value.getCompanyLevel0Id());
        stmt.bindLong(18, value.getCompanyLevel1Id());
        stmt.bindLong(19, value.getCompanyLevel2Id());
        stmt.bindLong(20, value.getCompanyLevel3Id());
        stmt.bindLong(21, value.getCompanyLevel4Id());
        stmt.bindLong(22, value.getCompanyParentId());
        final int _tmp;
        _tmp = value.isDelete() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        stmt.bindLong(25, value.getRequestTime());
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites a driver's company hierarchy ids, identity strings and login flag by driverId.
        // Location, counters, isDelete, isSelected and requestTime are left as they were.
        // Placeholders 1 to 12 are the SET values and 13 is the WHERE key.
        final String _query = "\n"
                + "            UPDATE tbDriverControl \n"
                + "                SET companyLevel0Id = ?,\n"
                + "                    companyLevel1Id = ?,\n"
                + "                    companyLevel2Id = ?,\n"
                + "                    companyLevel3Id = ?, \n"
                + "                    companyLevel4Id = ?, \n"
                + "                    companyParentId = ?,\n"
                + "                    companyId = ?,\n"
                + "                    driverName = ?,\n"
                + "                    driverNum = ?,\n"
                + "                    driverContactNum = ?,\n"
                + "                    driverDeviceNum = ?,\n"
                + "                    driverIsLogin = ?\n"
                + "                WHERE driverId = ?\n"
                + "            ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbDriverControl";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the rows stamped with one requestTime. For example, with rows stamped 5 and
        // 7, passing 7 deletes every row stamped 5.
        final String _query = "DELETE FROM tbDriverControl WHERE requestTime != ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flips only the isSelected flag for one driver, leaving the rest of the row as it was.
        final String _query = "UPDATE tbDriverControl SET isSelected = ? WHERE driverId = ? ";
        return _query;
      }
    };
  }

  // withTransaction runs the whole default implementation as one unit. If any call it makes back
  // into this DAO throws, none of its inserts or updates are committed.
  @Override
  public Object insertOrUpdate(final List<DriverControl> driverControl,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> DriverControlDao.DefaultImpls.insertOrUpdate(DriverControlDao_Impl.this, driverControl, __cont), continuation);
  }

  @Override
  public Object insertIgnore(final DriverControl driverControl,
      Continuation<? super Long> continuation) {
    // The true flag runs the Callable on Room's transaction dispatcher, so the caller suspends
    // instead of blocking while the insert runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite row id produced by the insert, so the caller can tell whether a row
          // was actually written or skipped by OR IGNORE.
          final Long _result = __insertionAdapterOfDriverControl.insertAndReturnId(driverControl);
          // Marking success before endTransaction is what commits. If the insert throws, this line
          // is skipped and endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertReplace(final DriverControl driverControl,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert produces no value the interface needs, so the Callable yields Unit.INSTANCE
          // to satisfy the suspend signature.
          __insertionAdapterOfDriverControl_1.insert(driverControl);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // driverId is the first parameter but is bound last, because it fills the WHERE placeholder
  // after the twelve SET values.
  @Override
  public Object update(final int driverId, final int companyLevel0Id, final int companyLevel1Id,
      final int companyLevel2Id, final int companyLevel3Id, final int companyLevel4Id,
      final int companyParentId, final int companyId, final String driverName,
      final String driverNum, final String driverContactNum, final String driverDeviceNum,
      final int driverIsLogin, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; the release in finally returns it even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        // Each index matches one placeholder in the UPDATE text, for example companyLevel0Id at 1
        // and companyId at 7. Shifting a column in the SQL means renumbering from that point on.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, companyLevel0Id);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, companyLevel1Id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, companyLevel2Id);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, companyLevel3Id);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, companyLevel4Id);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, companyParentId);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, companyId);
        _argIndex = 8;
        // A null driverName, driverNum, driverContactNum or driverDeviceNum overwrites the stored
        // value with NULL; it does not leave the old value in place.
        if (driverName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driverName);
        }
        _argIndex = 9;
        if (driverNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driverNum);
        }
        _argIndex = 10;
        if (driverContactNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driverContactNum);
        }
        _argIndex = 11;
        if (driverDeviceNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driverDeviceNum);
        }
        _argIndex = 12;
        _stmt.bindLong(_argIndex, driverIsLogin);
        _argIndex = 13;
        _stmt.bindLong(_argIndex, driverId);
        // All binding happens before the transaction begins; only the execution runs inside it.
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so an unknown driverId changes nothing and raises
          // no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSelected(final boolean isSelected, final int driverId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelected.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Converted to 1 or 0 to match how both insert adapters store isSelected.
        _tmp = isSelected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, driverId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelected.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes no arguments, so the shared statement needs no binding before it executes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row; insertIgnore calls made after this point no longer collide with
          // earlier data.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteList(final int requestTime, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteList.acquire();
        int _argIndex = 1;
        // The int parameter is widened to long to bind; rows whose requestTime equals this value
        // survive.
        _stmt.bindLong(_argIndex, requestTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<DriverControl> getDriverObject(final int driverId) {
    // Built once per call; the resulting Flow re-runs the same bound query on every table change
    // rather than building a new one.
    final String _sql = "SELECT * FROM tbDriverControl WHERE driverId = ?";
    // Takes a query object from Room's pool sized for one argument; it is bound once here and
    // returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, driverId);
    // The false flag runs the read outside a transaction. Listing tbDriverControl makes any
    // insert, update or delete through the methods above trigger a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbDriverControl"}, new Callable<DriverControl>() {
      @Override
      public DriverControl call() throws Exception {
        // Runs the query on the database; the cursor is closed in finally after each emission's
        // read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name on each run, so the SELECT * column order does not matter;
          // a missing column throws instead of reading the wrong data.
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
          final int _cursorIndexOfDriverNum = CursorUtil.getColumnIndexOrThrow(_cursor, "driverNum");
          final int _cursorIndexOfDriverContactNum = CursorUtil.getColumnIndexOrThrow(_cursor, "driverContactNum");
          final int _cursorIndexOfDriverDeviceNum = CursorUtil.getColumnIndexOrThrow(_cursor, "driverDeviceNum");
          final int _cursorIndexOfDriverIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "driverIsLogin");
          final int _cursorIndexOfLocateX = CursorUtil.getColumnIndexOrThrow(_cursor, "locateX");
          final int _cursorIndexOfLocateY = CursorUtil.getColumnIndexOrThrow(_cursor, "locateY");
          final int _cursorIndexOfLocateName = CursorUtil.getColumnIndexOrThrow(_cursor, "locateName");
          final int _cursorIndexOfLocateAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locateAddress");
          final int _cursorIndexOfBaechaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "baechaCount");
          final int _cursorIndexOfPickupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCount");
          final int _cursorIndexOfDoneCount = CursorUtil.getColumnIndexOrThrow(_cursor, "doneCount");
          final int _cursorIndexOfGpsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsTime");
          final int _cursorIndexOfLocateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "locateFlag");
          final int _cursorIndexOfCompanyLevel0Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel0Id");
          final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel1Id");
          final int _cursorIndexOfCompanyLevel2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel2Id");
          final int _cursorIndexOfCompanyLevel3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel3Id");
          final int _cursorIndexOfCompanyLevel4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "companyLevel4Id");
          final int _cursorIndexOfCompanyParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyParentId");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final DriverControl _result;
          // Only the first row is mapped. If several rows share the driverId, the others are
          // ignored, and no match yields null.
          if(_cursor.moveToFirst()) {
            final DriverControl _tmp;
            _tmp = new DriverControl();
            final int _tmpCompanyId;
            // Integer columns are read without null checks, so a NULL stored there comes back as 0
            // from the cursor.
            _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
            _tmp.setCompanyId(_tmpCompanyId);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _tmp.setDriverId(_tmpDriverId);
            final String _tmpDriverName;
            // String columns are checked with isNull so a stored NULL maps back to a Java null
            // rather than being read through getString.
            if (_cursor.isNull(_cursorIndexOfDriverName)) {
              _tmpDriverName = null;
            } else {
              _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            }
            _tmp.setDriverName(_tmpDriverName);
            final String _tmpDriverNum;
            if (_cursor.isNull(_cursorIndexOfDriverNum)) {
              _tmpDriverNum = null;
            } else {
              _tmpDriverNum = _cursor.getString(_cursorIndexOfDriverNum);
            }
            _tmp.setDriverNum(_tmpDriverNum);
            final String _tmpDriverContactNum;
            if (_cursor.isNull(_cursorIndexOfDriverContactNum)) {
              _tmpDriverContactNum = null;
            } else {
              _tmpDriverContactNum = _cursor.getString(_cursorIndexOfDriverContactNum);
            }
            _tmp.setDriverContactNum(_tmpDriverContactNum);
            final String _tmpDriverDeviceNum;
            if (_cursor.isNull(_cursorIndexOfDriverDeviceNum)) {
              _tmpDriverDeviceNum = null;
            } else {
              _tmpDriverDeviceNum = _cursor.getString(_cursorIndexOfDriverDeviceNum);
            }
            _tmp.setDriverDeviceNum(_tmpDriverDeviceNum);
            final int _tmpDriverIsLogin;
            _tmpDriverIsLogin = _cursor.getInt(_cursorIndexOfDriverIsLogin);
            _tmp.setDriverIsLogin(_tmpDriverIsLogin);
            final double _tmpLocateX;
            // Coordinates are read back as double, matching the bindDouble used on insert.
            _tmpLocateX = _cursor.getDouble(_cursorIndexOfLocateX);
            _tmp.setLocateX(_tmpLocateX);
            final double _tmpLocateY;
            _tmpLocateY = _cursor.getDouble(_cursorIndexOfLocateY);
            _tmp.setLocateY(_tmpLocateY);
            final String _tmpLocateName;
            if (_cursor.isNull(_cursorIndexOfLocateName)) {
              _tmpLocateName = null;
            } else {
              _tmpLocateName = _cursor.getString(_cursorIndexOfLocateName);
            }
            _tmp.setLocateName(_tmpLocateName);
            final String _tmpLocateAddress;
            if (_cursor.isNull(_cursorIndexOfLocateAddress)) {
              _tmpLocateAddress = null;
            } else {
              _tmpLocateAddress = _cursor.getString(_cursorIndexOfLocateAddress);
            }
            _tmp.setLocateAddress(_tmpLocateAddress);
            final int _tmpBaechaCount;
            _tmpBaechaCount = _cursor.getInt(_cursorIndexOfBaechaCount);
            _tmp.setBaechaCount(_tmpBaechaCount);
            final int _tmpPickupCount;
            _tmpPickupCount = _cursor.getInt(_cursorIndexOfPickupCount);
            _tmp.setPickupCount(_tmpPickupCount);
            final int _tmpDoneCount;
            _tmpDoneCount = _cursor.getInt(_cursorIndexOfDoneCount);
            _tmp.setDoneCount(_tmpDoneCount);
            final long _tmpGpsTime;
            // gpsTime is the only integer column read as long here; the other numeric columns use
            // getInt.
            _tmpGpsTime = _cursor.getLong(_cursorIndexOfGpsTime);
            _tmp.setGpsTime(_tmpGpsTime);
            final int _tmpLocateFlag;
            _tmpLocateFlag = _cursor.getInt(_cursorIndexOfLocateFlag);
            _tmp.setLocateFlag(_tmpLocateFlag);
            final int _tmpCompanyLevel0Id;
            _tmpCompanyLevel0Id = _cursor.getInt(_cursorIndexOfCompanyLevel0Id);
            _tmp.setCompanyLevel0Id(_tmpCompanyLevel0Id);
            final int _tmpCompanyLevel1Id;
            _tmpCompanyLevel1Id = _cursor.getInt(_cursorIndexOfCompanyLevel1Id);
            _tmp.setCompanyLevel1Id(_tmpCompanyLevel1Id);
            final int _tmpCompanyLevel2Id;
            _tmpCompanyLevel2Id = _cursor.getInt(_cursorIndexOfCompanyLevel2Id);
            _tmp.setCompanyLevel2Id(_tmpCompanyLevel2Id);
            final int _tmpCompanyLevel3Id;
            _tmpCompanyLevel3Id = _cursor.getInt(_cursorIndexOfCompanyLevel3Id);
            _tmp.setCompanyLevel3Id(_tmpCompanyLevel3Id);
            final int _tmpCompanyLevel4Id;
            _tmpCompanyLevel4Id = _cursor.getInt(_cursorIndexOfCompanyLevel4Id);
            _tmp.setCompanyLevel4Id(_tmpCompanyLevel4Id);
            final int _tmpCompanyParentId;
            _tmpCompanyParentId = _cursor.getInt(_cursorIndexOfCompanyParentId);
            _tmp.setCompanyParentId(_tmpCompanyParentId);
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            // Any non-zero value counts as true, so a row written outside these adapters with, for
            // example, 2 still reads as deleted.
            _tmpIsDelete = _tmp_1 != 0;
            _tmp.setDelete(_tmpIsDelete);
            final boolean _tmpIsSelected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_2 != 0;
            _tmp.setSelected(_tmpIsSelected);
            final int _tmpRequestTime;
            // Read as int, consistent with the int parameter deleteList compares against.
            _tmpRequestTime = _cursor.getInt(_cursorIndexOfRequestTime);
            _tmp.setRequestTime(_tmpRequestTime);
            _result = _tmp;
          } else {
            // Emitted as null, so collectors must handle a driver that is absent or was removed by
            // deleteAll or deleteList.
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each run; the pooled query stays bound for the
          // next run.
          _cursor.close();
        }
      }

      // The bound query outlives every single run of the Flow, so it cannot be released after one
      // read; instead it is handed back to the pool only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps to a primitive or String, so no type
  // converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
