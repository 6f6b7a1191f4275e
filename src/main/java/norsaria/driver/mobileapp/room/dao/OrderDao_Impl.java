/*
 * Stores and serves the order rows behind the order screens through one RoomDatabase. Writes come
 * in three kinds. Whole-row upserts go through the insertion adapter. List-based deletes rebuild
 * their SQL on each call to fit the list size. Single-purpose UPDATEs change a few columns of one
 * order, or, for passMin, of every order. deleteAcceptOrder and deleteRunningOrder drop the rows
 * that are missing from a list, and the caller then writes that list with the insert methods. Each
 * read Flow keeps its bound query for its whole life and re-runs it after every committed write to
 * tbOrder.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import norsaria.driver.mobileapp.model.OrderModel;

/**
 * Room DAO for tbOrder. Every write runs in its own transaction through CoroutinesRoom.execute;
 * every read returns a Flow that queries again whenever tbOrder changes. Rows are turned into
 * OrderModel.Order by one cursor converter, which takes the 77 columns in the entity's
 * constructor order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  // Every transaction, statement compile and flow in this class uses this database, so the writes
  // made here are what wake the flows built on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE writer for whole rows. When a row clashes on a unique or primary key, SQLite
  // deletes the old row before inserting the new one, so every column takes the new object's
  // value. That includes dptDistance, passMin, bindOrderCount and isSelectedOrder, which the
  // single-column updates maintain, so replacing an order resets those columns to whatever the new
  // object holds.
  private final EntityInsertionAdapter<OrderModel.Order> __insertionAdapterOfOrder;

  // Shared statements are compiled once and reused; each caller acquires, binds, runs and releases.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

  // Changes stateCd alone and leaves dateTicks4 to 6 as they were. updateState4 to 6 change the
  // state and one timestamp together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  // The 4, 5 and 6 in these names choose which timestamp column is written beside stateCd. The
  // stateCd value is stored as passed and is not tied to the column chosen.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState4;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState5;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState6;

  // The three distance statements write both distances, both distances plus bindOrderCount, or the
  // count alone. Each one matches a single order by orderId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDistance;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDistanceWithBindOrderCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBindOrderCount;

  // Apart from deleteAll, this is the only statement without a WHERE clause: it rewrites passMin
  // on every row.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDriverFlag;

  // Stores the int passed into isSelectedOrder. The converter reads any nonzero value back as
  // true.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSelectOrder;

  // Builds the adapter and the statements but compiles nothing yet: each SQL string is compiled
  // the first time its statement is acquired.
  public OrderDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<OrderModel.Order>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column names here, bind indexes 1 to 77 below and the converter's constructor
        // arguments all follow the same field order. A field added to or moved in Order has to
        // change in all three places together.
        return "INSERT OR REPLACE INTO `tbOrder` (`orderId`,`orderBizData`,`orderFlag`,`orderNum`,`orderTypeCd`,`originalOrderId`,`bindOrderId`,`obtainCompanyId`,`callFlag`,`callDatetimeTicks`,`callerLine`,`callerId`,`companyId`,`companyName`,`companyLevel0Id`,`companyLevel1Id`,`companyLevel2Id`,`companyLevel3Id`,`companyLevel4Id`,`companyParentId`,`stateCd`,`stateFlag`,`dateTicks2`,`dateTicks4`,`dateTicks5`,`dateTicks6`,`extraFlag`,`dptLocateX`,`dptLocateY`,`dptLocateName`,`dptLocateAddress`,`dptLocateAlternativeAddress`,`dptLocateMemo`,`dptPersonTelNum`,`arvLocateX`,`arvLocateY`,`arvLocateName`,`arvLocateAddress`,`arvLocateAlternativeAddress`,`arvLocateMemo`,`arvPersonTelNum`,`locateDistance`,`shopId`,`shopName`,`shopCost`,`shopCostCompanyTakeFlag`,`shopCostCompanyTakeAmount`,`shopCostCompanyTakeAdditionalAmount`,`driverShopCostDiscountAmount`,`shopCostCompanySupportAmount`,`shopCostTaxAmount`,`shopCostPayTypeCd`,`shopRequestTime`,`shopRequestMemo`,`customerCost`,`customerPayTypeCd`,`shopCostFastAmount`,`shopCostFastTime`,`assignStep`,`assignStepData`,`isAssignOrder`,`customerPayStepMemo`,`driverOrderFlag`,`driverOrderFee`,`orderClickLockSec`,`orderSoundTypeCd`,`vibratorSec`,`ttsMessage`,`isJasaOrder`,`isReOrder`,`isBlinkEffect`,`passMin`,`date2to6`,`dptDistance`,`arvDistance`,`bindOrderCount`,`isSelectedOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 77 follow the column list above; booleans are stored as 1 or 0.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final OrderModel.Order value) {
        // Ints and longs both go through bindLong, and ints widen without loss. Ids such as
        // orderId, originalOrderId and bindOrderId stay longs in the binding and in the converter.
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, value.getOrderBizData());
        stmt.bindLong(3, value.getOrderFlag());
        // Nullable text binds NULL rather than an empty string, and the converter reads NULL back
        // as null, so a null orderNum is still null after a write and a read.
        if (value.getOrderNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOrderNum());
        }
        stmt.bindLong(5, value.getOrderTypeCd());
        stmt.bindLong(6, value.getOriginalOrderId());
        stmt.bindLong(7, value.getBindOrderId());
        stmt.bindLong(8, value.getObtainCompanyId());
        stmt.bindLong(9, value.getCallFlag());
        stmt.bindLong(10, value.getCallDatetimeTicks());
        if (value.getCallerLine() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCallerLine());
        }
        if (value.getCallerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCallerId());
        }
        stmt.bindLong(13, value.getCompanyId());
        if (value.getCompanyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCompanyName());
        }
        stmt.bindLong(15, value.getCompanyLevel0Id());
        stmt.bindLong(16, value.getCompanyLevel1Id());
        stmt.bindLong(17, value.getCompanyLevel2Id());
        stmt.bindLong(18, value.getCompanyLevel3Id());
        stmt.bindLong(19, value.getCompanyLevel4Id());
        stmt.bindLong(20, value.getCompanyParentId());
        stmt.bindLong(21, value.getStateCd());
        stmt.bindLong(22, value.getStateFlag());
        stmt.bindLong(23, value.getDateTicks2());
        stmt.bindLong(24, value.getDateTicks4());
        stmt.bindLong(25, value.getDateTicks5());
        stmt.bindLong(26, value.getDateTicks6());
        stmt.bindLong(27, value.getExtraFlag());
        // Coordinates are doubles and bind unchanged. The converter reads them with getDouble, so
        // they come back exactly as stored.
        stmt.bindDouble(28, value.getDptLocateX());
        stmt.bindDouble(29, value.getDptLocateY());
        if (value.getDptLocateName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDptLocateName());
        }
        if (value.getDptLocateAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDptLocateAddress());
        }
        if (value.getDptLocateAlternativeAddress() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDptLocateAlternativeAddress());
        }
        if (value.getDptLocateMemo() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDptLocateMemo());
        }
        if (value.getDptPersonTelNum() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDptPersonTelNum());
        }
        stmt.bindDouble(35, value.getArvLocateX());
        stmt.bindDouble(36, value.getArvLocateY());
        if (value.getArvLocateName() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getArvLocateName());
        }
        if (value.getArvLocateAddress() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getArvLocateAddress());
        }
        if (value.getArvLocateAlternativeAddress() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getArvLocateAlternativeAddress());
        }
        if (value.getArvLocateMemo() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getArvLocateMemo());
        }
        if (value.getArvPersonTelNum() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getArvPersonTelNum());
        }
        // locateDistance is an int column, separate from the float dptDistance and arvDistance
        // bound near the end. The distance updates below never touch it.
        stmt.bindLong(42, value.getLocateDistance());
        stmt.bindLong(43, value.getShopId());
        if (value.getShopName() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getShopName());
        }
        stmt.bindLong(45, value.getShopCost());
        stmt.bindLong(46, value.getShopCostCompanyTakeFlag());
        stmt.bindLong(47, value.getShopCostCompanyTakeAmount());
        stmt.bindLong(48, value.getShopCostCompanyTakeAdditionalAmount());
        stmt.bindLong(49, value.getDriverShopCostDiscountAmount());
        stmt.bindLong(50, value.getShopCostCompanySupportAmount());
        stmt.bindLong(51, value.getShopCostTaxAmount());
        stmt.bindLong(52, value.getShopCostPayTypeCd());
        stmt.bindLong(53, value.getShopRequestTime());
        if (value.getShopRequestMemo() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getShopRequestMemo());
        }
        stmt.bindLong(55, value.getCustomerCost());
        stmt.bindLong(56, value.getCustomerPayTypeCd());
        stmt.bindLong(57, value.getShopCostFastAmount());
        stmt.bindLong(58, value.getShopCostFastTime());
        stmt.bindLong(59, value.getAssignStep());
        stmt.bindLong(60, value.getAssignStepData());
        final int _tmpIsAssignOrder = value.isAssignOrder() ? 1 : 0;
        stmt.bindLong(61, _tmpIsAssignOrder);
        if (value.getCustomerPayStepMemo() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCustomerPayStepMemo());
        }
        stmt.bindLong(63, value.getDriverOrderFlag());
        stmt.bindLong(64, value.getDriverOrderFee());
        stmt.bindLong(65, value.getOrderClickLockSec());
        stmt.bindLong(66, value.getOrderSoundTypeCd());
        stmt.bindLong(67, value.getVibratorSec());
        if (value.getTtsMessage() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getTtsMessage());
        }
        final int _tmpIsJasaOrder = value.isJasaOrder() ? 1 : 0;
        stmt.bindLong(69, _tmpIsJasaOrder);
        final int _tmpIsReOrder = value.isReOrder() ? 1 : 0;
        stmt.bindLong(70, _tmpIsReOrder);
        final int _tmpIsBlinkEffect = value.isBlinkEffect() ? 1 : 0;
        stmt.bindLong(71, _tmpIsBlinkEffect);
        // passMin is stored as the object holds it. updatePassTime later overwrites it on every
        // row from dateTicks2, so a value set here lasts only until the next such call.
        stmt.bindLong(72, value.getPassMin());
        stmt.bindLong(73, value.getDate2to6());
        // The float distances widen to double when bound, and the converter's getFloat narrows
        // them back, so a stored float reads back as the same float.
        stmt.bindDouble(74, value.getDptDistance());
        stmt.bindDouble(75, value.getArvDistance());
        stmt.bindLong(76, value.getBindOrderCount());
        final int _tmpIsSelectedOrder = value.isSelectedOrder() ? 1 : 0;
        stmt.bindLong(77, _tmpIsSelectedOrder);
      }
    };
    // DELETE with no WHERE removes orders of every state at once. After it commits, each order
    // list flow emits an empty list, and getOrderCount emits an empty list of counts.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbOrder";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbOrder WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET stateCd = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState4 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET stateCd = ?, dateTicks4 = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState5 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET stateCd = ?, dateTicks5 = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState6 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET stateCd = ?, dateTicks6 = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDistance = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET dptDistance = ?, arvDistance = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDistanceWithBindOrderCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The line breaks and indentation are part of the string, but SQLite treats them as plain
        // whitespace. The placeholders take dptDistance, arvDistance and bindOrderCount, then
        // orderId last.
        final String _query = "\n"
                + "        UPDATE tbOrder SET dptDistance = ?, arvDistance = ?,\n"
                + "            bindOrderCount = ?\n"
                + "        WHERE orderId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBindOrderCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET bindOrderCount = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With integer operands the division truncates. For example, curTimeSec 1000 and
        // dateTicks2 850 give 150 / 60 = 2 minutes, while a dateTicks2 later than curTimeSec gives
        // zero or a negative count.
        final String _query = "UPDATE tbOrder SET passMin = (? - dateTicks2) / 60";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDriverFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET driverOrderFlag = ? WHERE orderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectOrder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE tbOrder SET isSelectedOrder = ? WHERE orderId = ?";
        return _query;
      }
    };
  }

  // One transaction covers the whole list. Observers see every row appear after a single commit,
  // an exception on any row rolls back the entire call, and an empty list commits nothing.
  @Override
  public Object insertAllReplace(final List<OrderModel.Order> itemList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert on a list reuses one compiled statement and binds and runs it for each element
          // in list order. If two elements clash on a key, REPLACE keeps the later one.
          __insertionAdapterOfOrder.insert(itemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertAllReplace for a single order: a clash replaces the whole stored row, not only
  // the changed columns.
  @Override
  public Object insertReplace(final OrderModel.Order order, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrder.insert(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the pool whether the delete commits or throws.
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
    }, continuation);
  }

  // Removes the one order with this orderId, whatever its state. An unknown id deletes nothing and
  // raises no error.
  @Override
  public Object deleteOrder(final long orderId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Only stateCd changes. For example, moving order 1001 from 2 to 3 leaves dateTicks4 to 6
  // untouched, and on the next emission the row drops out of getOrderAcceptList and shows up in
  // getOrders(4).
  @Override
  public Object updateState(final long orderId, final int stateCd, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        // SET comes before WHERE, so the new state fills slot 1 and the id fills slot 2.
        _stmt.bindLong(_argIndex, stateCd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  // State and dateTicks4 change in one statement, so a reader never sees the new state without its
  // time. The interface says dateTicks is in seconds.
  @Override
  public Object updateState4(final long orderId, final int stateCd, final int dateTicks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState4.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stateCd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateTicks);
        _argIndex = 3;
        // The slots follow the SQL: stateCd is 1, dateTicks is 2, orderId is 3. Swapping the two
        // int arguments would store the state code as the time.
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateState4.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same as updateState4, but the time goes into dateTicks5.
  @Override
  public Object updateState5(final long orderId, final int stateCd, final int dateTicks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState5.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stateCd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateTicks);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateState5.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same as updateState4, but the time goes into dateTicks6. With stateCd 6, the row leaves
  // getOrders(4) and appears in getOrders(6) on the next emission.
  @Override
  public Object updateState6(final long orderId, final int stateCd, final int dateTicks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState6.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stateCd);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateTicks);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateState6.release(_stmt);
        }
      }
    }, continuation);
  }

  // The parameter nid is matched against orderId. A value that matches no order changes nothing.
  @Override
  public Object updateDistance(final long nid, final float dptDistance, final float arvDistance, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistance.acquire();
        int _argIndex = 1;
        // Both distances are written in one statement, so getOrderAcceptListUrgency, which sorts
        // by dptDistance, gets one new emission for the pair instead of two.
        _stmt.bindDouble(_argIndex, dptDistance);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, arvDistance);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDistance.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writing the distances and bindOrderCount in one statement and one transaction wakes the open
  // flows once, where two separate calls would wake them twice.
  @Override
  public Object updateDistanceWithBindOrderCount(final long nid, final float dptDistance, final float arvDistance, final int bindOrderCount, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDistanceWithBindOrderCount.acquire();
        int _argIndex = 1;
        _stmt.bindDouble(_argIndex, dptDistance);
        _argIndex = 2;
        _stmt.bindDouble(_argIndex, arvDistance);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, bindOrderCount);
        _argIndex = 4;
        // orderId takes the last slot, 4, after the three SET values.
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDistanceWithBindOrderCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // Only bindOrderCount changes, and the distances stay as last written.
  @Override
  public Object updateBindOrderCount(final long nid, final int bindOrderCount, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBindOrderCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bindOrderCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBindOrderCount.release(_stmt);
        }
      }
    }, continuation);
  }

  // The UPDATE touches every row, so each open order flow runs its query again after this call,
  // even if no minute value changed. On an empty table it changes nothing.
  @Override
  public Object updatePassTime(final int curTimeSec, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassTime.acquire();
        int _argIndex = 1;
        // curTimeSec fills the only placeholder. It has to be in the same unit as dateTicks2 for
        // the division by 60 to give minutes.
        _stmt.bindLong(_argIndex, curTimeSec);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePassTime.release(_stmt);
        }
      }
    }, continuation);
  }

  // driverOrderFlag is stored exactly as passed, with no range check, and nid is matched against
  // orderId.
  @Override
  public Object updateDriverFlag(final long nid, final int driverFlag, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDriverFlag.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, driverFlag);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDriverFlag.release(_stmt);
        }
      }
    }, continuation);
  }

  // select_flag is stored as an int, and the converter reads isSelectedOrder back as a boolean. So
  // 0 means unselected, and any other value, such as 2, reads as selected.
  @Override
  public Object updateSelectOrder(final long orderId, final int select_flag, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, select_flag);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSelectOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the offered orders whose id is not in the list. An empty list gives "NOT IN ()", which
  // SQLite treats as true, so every offered order goes.
  @Override
  public Object deleteAcceptOrder(final List<Long> orderIdList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The placeholder count follows the list size, so the SQL is built per call.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Example: a list [10, 11] with rows 10 (state 2), 12 (state 2) and 13 (state 4) deletes
        // only 12. Order 13 stays because it is not in state 2.
        _stringBuilder.append("DELETE FROM tbOrder WHERE stateCd = 2 AND orderId NOT IN (");
        final int _inputSize = orderIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // compileStatement builds a statement for this call alone, outside the shared pool,
        // because its text depends on the list size. A list longer than SQLite's limit on bound
        // parameters fails here, before the transaction starts.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : orderIdList) {
          // A null element is bound as NULL. Under SQL rules, NOT IN with a NULL member is never
          // true, so such a list deletes no rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Only state-2 rows are touched, so running or done orders whose ids are missing from
          // the list survive this call.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as deleteAcceptOrder for the running and done states 3 to 6.
  @Override
  public Object deleteRunningOrder(final List<Long> orderIdList, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The placeholder count follows the list size, so the SQL is built per call.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Offered orders (state 2) are left out. Example: a list [7, 9] with rows 7 (state 4), 8
        // (state 6), 9 (state 2) and 10 (state 2) deletes only 8.
        _stringBuilder.append("DELETE FROM tbOrder WHERE stateCd IN (3, 4, 5, 6) AND orderId NOT IN (");
        final int _inputSize = orderIdList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : orderIdList) {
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
    }, continuation);
  }

  // Both placeholders take stateCd: 4 lists the running states 3 to 5, any other code that state.
  @Override
  public Flow<List<OrderModel.Order>> getOrders(final int stateCd) {
    final String _sql = "\n"
            + "        SELECT * FROM tbOrder\n"
            + "        WHERE CASE WHEN ? = 4 THEN stateCd IN (3, 4, 5) ELSE stateCd = ? END\n"
            + "    ";
    // The pooled query is sized for two arguments and bound once here. Every re-run of this flow
    // keeps the stateCd passed at creation, so asking for another state needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stateCd);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stateCd);
    // Only tbOrder is watched. Each committed write to it re-runs this query and emits a new list,
    // even when the rows in this state did not change.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<OrderModel.Order>>() {
      @Override
      @NonNull
      public List<OrderModel.Order> call() throws Exception {
        // The query has no ORDER BY, so rows arrive in whatever order SQLite returns them.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count. No matching rows gives an empty list, never
          // null.
          final List<OrderModel.Order> _result = new ArrayList<OrderModel.Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderModel.Order _item;
            _item = __entityCursorConverter_norsariaDriverMobileappModelOrderModelOrder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query when this Callable is finalized, so the bound statement lives
        // as long as the flow's Callable.
        _statement.release();
      }
    });
  }

  // The offered orders (state 2), in table order.
  @Override
  public Flow<List<OrderModel.Order>> getOrderAcceptList() {
    // getOrders(2) selects the same rows, since 2 takes the ELSE branch. This query has nothing to
    // bind.
    final String _sql = "SELECT * FROM tbOrder WHERE stateCd = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<OrderModel.Order>>() {
      @Override
      @NonNull
      public List<OrderModel.Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderModel.Order> _result = new ArrayList<OrderModel.Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderModel.Order _item;
            _item = __entityCursorConverter_norsariaDriverMobileappModelOrderModelOrder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The nearest offered orders by departure distance, at most limit of them.
  @Override
  public Flow<List<OrderModel.Order>> getOrderAcceptListUrgency(final int limit) {
    // In SQLite, LIMIT 0 returns an empty list and a negative limit means no limit. Example: limit
    // 3 over offered orders at distances 4.4, 0.5, 3.1, 1.2 and 2.0 returns the ones at 0.5, 1.2
    // and 2.0.
    final String _sql = "SELECT * FROM tbOrder WHERE stateCd = 2 ORDER BY dptDistance ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once, when the flow is created. Every re-run uses it, so a different
    // limit needs a new call.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<OrderModel.Order>>() {
      @Override
      @NonNull
      public List<OrderModel.Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderModel.Order> _result = new ArrayList<OrderModel.Order>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderModel.Order _item;
            _item = __entityCursorConverter_norsariaDriverMobileappModelOrderModelOrder(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One row per state with its order count; states with no order are absent.
  @Override
  public Flow<List<OrderModel.OrderCount>> getOrderCount() {
    final String _sql = "SELECT stateCd, COUNT(*) AS count FROM tbOrder GROUP BY stateCd";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbOrder"}, new Callable<List<OrderModel.OrderCount>>() {
      @Override
      @NonNull
      public List<OrderModel.OrderCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed positions match the SELECT list, with stateCd first and count second.
          // Reordering the SELECT would swap the two fields.
          final int _cursorIndexOfStateCd = 0;
          final int _cursorIndexOfCount = 1;
          final List<OrderModel.OrderCount> _result = new ArrayList<OrderModel.OrderCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderModel.OrderCount _item;
            final int _tmpStateCd;
            _tmpStateCd = _cursor.getInt(_cursorIndexOfStateCd);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            // Example: rows in states 2, 2 and 4 give the entries (2, 2) and (4, 1).
            _item = new OrderModel.OrderCount(_tmpStateCd,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty, because every Order column is an int, long, float, double, boolean or String, and Room
  // maps all of these without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads one row; a column the query did not select keeps the entity's default. NULL text stays
  // null.
  private OrderModel.Order __entityCursorConverter_norsariaDriverMobileappModelOrderModelOrder(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 for a column not in the result instead of throwing, so this
    // converter serves SELECT * and also narrower selects. Every lookup runs again for each row,
    // because the converter is called once per row.
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "orderId");
    final int _cursorIndexOfOrderBizData = CursorUtil.getColumnIndex(cursor, "orderBizData");
    final int _cursorIndexOfOrderFlag = CursorUtil.getColumnIndex(cursor, "orderFlag");
    final int _cursorIndexOfOrderNum = CursorUtil.getColumnIndex(cursor, "orderNum");
    final int _cursorIndexOfOrderTypeCd = CursorUtil.getColumnIndex(cursor, "orderTypeCd");
    final int _cursorIndexOfOriginalOrderId = CursorUtil.getColumnIndex(cursor, "originalOrderId");
    final int _cursorIndexOfBindOrderId = CursorUtil.getColumnIndex(cursor, "bindOrderId");
    final int _cursorIndexOfObtainCompanyId = CursorUtil.getColumnIndex(cursor, "obtainCompanyId");
    final int _cursorIndexOfCallFlag = CursorUtil.getColumnIndex(cursor, "callFlag");
    final int _cursorIndexOfCallDatetimeTicks = CursorUtil.getColumnIndex(cursor, "callDatetimeTicks");
    final int _cursorIndexOfCallerLine = CursorUtil.getColumnIndex(cursor, "callerLine");
    final int _cursorIndexOfCallerId = CursorUtil.getColumnIndex(cursor, "callerId");
    final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndex(cursor, "companyId");
    final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndex(cursor, "companyName");
    final int _cursorIndexOfCompanyLevel0Id = CursorUtil.getColumnIndex(cursor, "companyLevel0Id");
    final int _cursorIndexOfCompanyLevel1Id = CursorUtil.getColumnIndex(cursor, "companyLevel1Id");
    final int _cursorIndexOfCompanyLevel2Id = CursorUtil.getColumnIndex(cursor, "companyLevel2Id");
    final int _cursorIndexOfCompanyLevel3Id = CursorUtil.getColumnIndex(cursor, "companyLevel3Id");
    final int _cursorIndexOfCompanyLevel4Id = CursorUtil.getColumnIndex(cursor, "companyLevel4Id");
    final int _cursorIndexOfCompanyParentId = CursorUtil.getColumnIndex(cursor, "companyParentId");
    final int _cursorIndexOfStateCd = CursorUtil.getColumnIndex(cursor, "stateCd");
    final int _cursorIndexOfStateFlag = CursorUtil.getColumnIndex(cursor, "stateFlag");
    final int _cursorIndexOfDateTicks2 = CursorUtil.getColumnIndex(cursor, "dateTicks2");
    final int _cursorIndexOfDateTicks4 = CursorUtil.getColumnIndex(cursor, "dateTicks4");
    final int _cursorIndexOfDateTicks5 = CursorUtil.getColumnIndex(cursor, "dateTicks5");
    final int _cursorIndexOfDateTicks6 = CursorUtil.getColumnIndex(cursor, "dateTicks6");
    final int _cursorIndexOfExtraFlag = CursorUtil.getColumnIndex(cursor, "extraFlag");
    final int _cursorIndexOfDptLocateX = CursorUtil.getColumnIndex(cursor, "dptLocateX");
    final int _cursorIndexOfDptLocateY = CursorUtil.getColumnIndex(cursor, "dptLocateY");
    final int _cursorIndexOfDptLocateName = CursorUtil.getColumnIndex(cursor, "dptLocateName");
    final int _cursorIndexOfDptLocateAddress = CursorUtil.getColumnIndex(cursor, "dptLocateAddress");
    final int _cursorIndexOfDptLocateAlternativeAddress = CursorUtil.getColumnIndex(cursor, "dptLocateAlternativeAddress");
    final int _cursorIndexOfDptLocateMemo = CursorUtil.getColumnIndex(cursor, "dptLocateMemo");
    final int _cursorIndexOfDptPersonTelNum = CursorUtil.getColumnIndex(cursor, "dptPersonTelNum");
    final int _cursorIndexOfArvLocateX = CursorUtil.getColumnIndex(cursor, "arvLocateX");
    final int _cursorIndexOfArvLocateY = CursorUtil.getColumnIndex(cursor, "arvLocateY");
    final int _cursorIndexOfArvLocateName = CursorUtil.getColumnIndex(cursor, "arvLocateName");
    final int _cursorIndexOfArvLocateAddress = CursorUtil.getColumnIndex(cursor, "arvLocateAddress");
    final int _cursorIndexOfArvLocateAlternativeAddress = CursorUtil.getColumnIndex(cursor, "arvLocateAlternativeAddress");
    final int _cursorIndexOfArvLocateMemo = CursorUtil.getColumnIndex(cursor, "arvLocateMemo");
    final int _cursorIndexOfArvPersonTelNum = CursorUtil.getColumnIndex(cursor, "arvPersonTelNum");
    final int _cursorIndexOfLocateDistance = CursorUtil.getColumnIndex(cursor, "locateDistance");
    final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(cursor, "shopId");
    final int _cursorIndexOfShopName = CursorUtil.getColumnIndex(cursor, "shopName");
    final int _cursorIndexOfShopCost = CursorUtil.getColumnIndex(cursor, "shopCost");
    final int _cursorIndexOfShopCostCompanyTakeFlag = CursorUtil.getColumnIndex(cursor, "shopCostCompanyTakeFlag");
    final int _cursorIndexOfShopCostCompanyTakeAmount = CursorUtil.getColumnIndex(cursor, "shopCostCompanyTakeAmount");
    final int _cursorIndexOfShopCostCompanyTakeAdditionalAmount = CursorUtil.getColumnIndex(cursor, "shopCostCompanyTakeAdditionalAmount");
    final int _cursorIndexOfDriverShopCostDiscountAmount = CursorUtil.getColumnIndex(cursor, "driverShopCostDiscountAmount");
    final int _cursorIndexOfShopCostCompanySupportAmount = CursorUtil.getColumnIndex(cursor, "shopCostCompanySupportAmount");
    final int _cursorIndexOfShopCostTaxAmount = CursorUtil.getColumnIndex(cursor, "shopCostTaxAmount");
    final int _cursorIndexOfShopCostPayTypeCd = CursorUtil.getColumnIndex(cursor, "shopCostPayTypeCd");
    final int _cursorIndexOfShopRequestTime = CursorUtil.getColumnIndex(cursor, "shopRequestTime");
    final int _cursorIndexOfShopRequestMemo = CursorUtil.getColumnIndex(cursor, "shopRequestMemo");
    final int _cursorIndexOfCustomerCost = CursorUtil.getColumnIndex(cursor, "customerCost");
    final int _cursorIndexOfCustomerPayTypeCd = CursorUtil.getColumnIndex(cursor, "customerPayTypeCd");
    final int _cursorIndexOfShopCostFastAmount = CursorUtil.getColumnIndex(cursor, "shopCostFastAmount");
    final int _cursorIndexOfShopCostFastTime = CursorUtil.getColumnIndex(cursor, "shopCostFastTime");
    final int _cursorIndexOfAssignStep = CursorUtil.getColumnIndex(cursor, "assignStep");
    final int _cursorIndexOfAssignStepData = CursorUtil.getColumnIndex(cursor, "assignStepData");
    final int _cursorIndexOfIsAssignOrder = CursorUtil.getColumnIndex(cursor, "isAssignOrder");
    final int _cursorIndexOfCustomerPayStepMemo = CursorUtil.getColumnIndex(cursor, "customerPayStepMemo");
    final int _cursorIndexOfDriverOrderFlag = CursorUtil.getColumnIndex(cursor, "driverOrderFlag");
    final int _cursorIndexOfDriverOrderFee = CursorUtil.getColumnIndex(cursor, "driverOrderFee");
    final int _cursorIndexOfOrderClickLockSec = CursorUtil.getColumnIndex(cursor, "orderClickLockSec");
    final int _cursorIndexOfOrderSoundTypeCd = CursorUtil.getColumnIndex(cursor, "orderSoundTypeCd");
    final int _cursorIndexOfVibratorSec = CursorUtil.getColumnIndex(cursor, "vibratorSec");
    final int _cursorIndexOfTtsMessage = CursorUtil.getColumnIndex(cursor, "ttsMessage");
    final int _cursorIndexOfIsJasaOrder = CursorUtil.getColumnIndex(cursor, "isJasaOrder");
    final int _cursorIndexOfIsReOrder = CursorUtil.getColumnIndex(cursor, "isReOrder");
    final int _cursorIndexOfIsBlinkEffect = CursorUtil.getColumnIndex(cursor, "isBlinkEffect");
    final int _cursorIndexOfPassMin = CursorUtil.getColumnIndex(cursor, "passMin");
    final int _cursorIndexOfDate2to6 = CursorUtil.getColumnIndex(cursor, "date2to6");
    final int _cursorIndexOfDptDistance = CursorUtil.getColumnIndex(cursor, "dptDistance");
    final int _cursorIndexOfArvDistance = CursorUtil.getColumnIndex(cursor, "arvDistance");
    final int _cursorIndexOfBindOrderCount = CursorUtil.getColumnIndex(cursor, "bindOrderCount");
    final int _cursorIndexOfIsSelectedOrder = CursorUtil.getColumnIndex(cursor, "isSelectedOrder");
    final long _tmpOrderId;
    // -1 means the column is absent from the result. In that case numeric fields take 0, text
    // takes an empty string and booleans take false.
    if (_cursorIndexOfOrderId == -1) {
      _tmpOrderId = 0L;
    } else {
      _tmpOrderId = cursor.getLong(_cursorIndexOfOrderId);
    }
    final int _tmpOrderBizData;
    if (_cursorIndexOfOrderBizData == -1) {
      _tmpOrderBizData = 0;
    } else {
      _tmpOrderBizData = cursor.getInt(_cursorIndexOfOrderBizData);
    }
    final int _tmpOrderFlag;
    if (_cursorIndexOfOrderFlag == -1) {
      _tmpOrderFlag = 0;
    } else {
      _tmpOrderFlag = cursor.getInt(_cursorIndexOfOrderFlag);
    }
    final String _tmpOrderNum;
    // An absent text column gives an empty string, but a present NULL gives null, so code that
    // reads orderNum has to handle both.
    if (_cursorIndexOfOrderNum == -1) {
      _tmpOrderNum = "";
    } else {
      if (cursor.isNull(_cursorIndexOfOrderNum)) {
        _tmpOrderNum = null;
      } else {
        _tmpOrderNum = cursor.getString(_cursorIndexOfOrderNum);
      }
    }
    final int _tmpOrderTypeCd;
    if (_cursorIndexOfOrderTypeCd == -1) {
      _tmpOrderTypeCd = 0;
    } else {
      _tmpOrderTypeCd = cursor.getInt(_cursorIndexOfOrderTypeCd);
    }
    final long _tmpOriginalOrderId;
    if (_cursorIndexOfOriginalOrderId == -1) {
      _tmpOriginalOrderId = 0L;
    } else {
      _tmpOriginalOrderId = cursor.getLong(_cursorIndexOfOriginalOrderId);
    }
    final long _tmpBindOrderId;
    if (_cursorIndexOfBindOrderId == -1) {
      _tmpBindOrderId = 0L;
    } else {
      _tmpBindOrderId = cursor.getLong(_cursorIndexOfBindOrderId);
    }
    final int _tmpObtainCompanyId;
    if (_cursorIndexOfObtainCompanyId == -1) {
      _tmpObtainCompanyId = 0;
    } else {
      _tmpObtainCompanyId = cursor.getInt(_cursorIndexOfObtainCompanyId);
    }
    final int _tmpCallFlag;
    if (_cursorIndexOfCallFlag == -1) {
      _tmpCallFlag = 0;
    } else {
      _tmpCallFlag = cursor.getInt(_cursorIndexOfCallFlag);
    }
    // callDatetimeTicks is read with getLong, matching its long binding. Reading it with getInt
    // would cut off values beyond the int range.
    final long _tmpCallDatetimeTicks;
    if (_cursorIndexOfCallDatetimeTicks == -1) {
      _tmpCallDatetimeTicks = 0L;
    } else {
      _tmpCallDatetimeTicks = cursor.getLong(_cursorIndexOfCallDatetimeTicks);
    }
    final String _tmpCallerLine;
    if (_cursorIndexOfCallerLine == -1) {
      _tmpCallerLine = "";
    } else {
      if (cursor.isNull(_cursorIndexOfCallerLine)) {
        _tmpCallerLine = null;
      } else {
        _tmpCallerLine = cursor.getString(_cursorIndexOfCallerLine);
      }
    }
    final String _tmpCallerId;
    if (_cursorIndexOfCallerId == -1) {
      _tmpCallerId = "";
    } else {
      if (cursor.isNull(_cursorIndexOfCallerId)) {
        _tmpCallerId = null;
      } else {
        _tmpCallerId = cursor.getString(_cursorIndexOfCallerId);
      }
    }
    final int _tmpCompanyId;
    if (_cursorIndexOfCompanyId == -1) {
      _tmpCompanyId = 0;
    } else {
      _tmpCompanyId = cursor.getInt(_cursorIndexOfCompanyId);
    }
    final String _tmpCompanyName;
    if (_cursorIndexOfCompanyName == -1) {
      _tmpCompanyName = "";
    } else {
      if (cursor.isNull(_cursorIndexOfCompanyName)) {
        _tmpCompanyName = null;
      } else {
        _tmpCompanyName = cursor.getString(_cursorIndexOfCompanyName);
      }
    }
    final int _tmpCompanyLevel0Id;
    if (_cursorIndexOfCompanyLevel0Id == -1) {
      _tmpCompanyLevel0Id = 0;
    } else {
      _tmpCompanyLevel0Id = cursor.getInt(_cursorIndexOfCompanyLevel0Id);
    }
    final int _tmpCompanyLevel1Id;
    if (_cursorIndexOfCompanyLevel1Id == -1) {
      _tmpCompanyLevel1Id = 0;
    } else {
      _tmpCompanyLevel1Id = cursor.getInt(_cursorIndexOfCompanyLevel1Id);
    }
    final int _tmpCompanyLevel2Id;
    if (_cursorIndexOfCompanyLevel2Id == -1) {
      _tmpCompanyLevel2Id = 0;
    } else {
      _tmpCompanyLevel2Id = cursor.getInt(_cursorIndexOfCompanyLevel2Id);
    }
    final int _tmpCompanyLevel3Id;
    if (_cursorIndexOfCompanyLevel3Id == -1) {
      _tmpCompanyLevel3Id = 0;
    } else {
      _tmpCompanyLevel3Id = cursor.getInt(_cursorIndexOfCompanyLevel3Id);
    }
    final int _tmpCompanyLevel4Id;
    if (_cursorIndexOfCompanyLevel4Id == -1) {
      _tmpCompanyLevel4Id = 0;
    } else {
      _tmpCompanyLevel4Id = cursor.getInt(_cursorIndexOfCompanyLevel4Id);
    }
    final int _tmpCompanyParentId;
    if (_cursorIndexOfCompanyParentId == -1) {
      _tmpCompanyParentId = 0;
    } else {
      _tmpCompanyParentId = cursor.getInt(_cursorIndexOfCompanyParentId);
    }
    // stateCd decides which reads include the row. State 2 goes to getOrderAcceptList and the
    // urgency list, states 3 to 5 go to getOrders(4), and stateCd is the group key of
    // getOrderCount.
    final int _tmpStateCd;
    if (_cursorIndexOfStateCd == -1) {
      _tmpStateCd = 0;
    } else {
      _tmpStateCd = cursor.getInt(_cursorIndexOfStateCd);
    }
    final int _tmpStateFlag;
    if (_cursorIndexOfStateFlag == -1) {
      _tmpStateFlag = 0;
    } else {
      _tmpStateFlag = cursor.getInt(_cursorIndexOfStateFlag);
    }
    // dateTicks2 is the base that updatePassTime subtracts from the current time to get passMin.
    final int _tmpDateTicks2;
    if (_cursorIndexOfDateTicks2 == -1) {
      _tmpDateTicks2 = 0;
    } else {
      _tmpDateTicks2 = cursor.getInt(_cursorIndexOfDateTicks2);
    }
    final int _tmpDateTicks4;
    if (_cursorIndexOfDateTicks4 == -1) {
      _tmpDateTicks4 = 0;
    } else {
      _tmpDateTicks4 = cursor.getInt(_cursorIndexOfDateTicks4);
    }
    final int _tmpDateTicks5;
    if (_cursorIndexOfDateTicks5 == -1) {
      _tmpDateTicks5 = 0;
    } else {
      _tmpDateTicks5 = cursor.getInt(_cursorIndexOfDateTicks5);
    }
    final int _tmpDateTicks6;
    if (_cursorIndexOfDateTicks6 == -1) {
      _tmpDateTicks6 = 0;
    } else {
      _tmpDateTicks6 = cursor.getInt(_cursorIndexOfDateTicks6);
    }
    final int _tmpExtraFlag;
    if (_cursorIndexOfExtraFlag == -1) {
      _tmpExtraFlag = 0;
    } else {
      _tmpExtraFlag = cursor.getInt(_cursorIndexOfExtraFlag);
    }
    // Coordinates are read with getDouble and have no NULL branch, unlike the text columns. A
    // missing column gives 0.0.
    final double _tmpDptLocateX;
    if (_cursorIndexOfDptLocateX == -1) {
      _tmpDptLocateX = 0.0;
    } else {
      _tmpDptLocateX = cursor.getDouble(_cursorIndexOfDptLocateX);
    }
    final double _tmpDptLocateY;
    if (_cursorIndexOfDptLocateY == -1) {
      _tmpDptLocateY = 0.0;
    } else {
      _tmpDptLocateY = cursor.getDouble(_cursorIndexOfDptLocateY);
    }
    final String _tmpDptLocateName;
    if (_cursorIndexOfDptLocateName == -1) {
      _tmpDptLocateName = "";
    } else {
      if (cursor.isNull(_cursorIndexOfDptLocateName)) {
        _tmpDptLocateName = null;
      } else {
        _tmpDptLocateName = cursor.getString(_cursorIndexOfDptLocateName);
      }
    }
    final String _tmpDptLocateAddress;
    if (_cursorIndexOfDptLocateAddress == -1) {
      _tmpDptLocateAddress = "";
    } else {
      if (cursor.isNull(_cursorIndexOfDptLocateAddress)) {
        _tmpDptLocateAddress = null;
      } else {
        _tmpDptLocateAddress = cursor.getString(_cursorIndexOfDptLocateAddress);
      }
    }
    final String _tmpDptLocateAlternativeAddress;
    if (_cursorIndexOfDptLocateAlternativeAddress == -1) {
      _tmpDptLocateAlternativeAddress = "";
    } else {
      if (cursor.isNull(_cursorIndexOfDptLocateAlternativeAddress)) {
        _tmpDptLocateAlternativeAddress = null;
      } else {
        _tmpDptLocateAlternativeAddress = cursor.getString(_cursorIndexOfDptLocateAlternativeAddress);
      }
    }
    final String _tmpDptLocateMemo;
    if (_cursorIndexOfDptLocateMemo == -1) {
      _tmpDptLocateMemo = "";
    } else {
      if (cursor.isNull(_cursorIndexOfDptLocateMemo)) {
        _tmpDptLocateMemo = null;
      } else {
        _tmpDptLocateMemo = cursor.getString(_cursorIndexOfDptLocateMemo);
      }
    }
    final String _tmpDptPersonTelNum;
    if (_cursorIndexOfDptPersonTelNum == -1) {
      _tmpDptPersonTelNum = "";
    } else {
      if (cursor.isNull(_cursorIndexOfDptPersonTelNum)) {
        _tmpDptPersonTelNum = null;
      } else {
        _tmpDptPersonTelNum = cursor.getString(_cursorIndexOfDptPersonTelNum);
      }
    }
    final double _tmpArvLocateX;
    if (_cursorIndexOfArvLocateX == -1) {
      _tmpArvLocateX = 0.0;
    } else {
      _tmpArvLocateX = cursor.getDouble(_cursorIndexOfArvLocateX);
    }
    final double _tmpArvLocateY;
    if (_cursorIndexOfArvLocateY == -1) {
      _tmpArvLocateY = 0.0;
    } else {
      _tmpArvLocateY = cursor.getDouble(_cursorIndexOfArvLocateY);
    }
    final String _tmpArvLocateName;
    if (_cursorIndexOfArvLocateName == -1) {
      _tmpArvLocateName = "";
    } else {
      if (cursor.isNull(_cursorIndexOfArvLocateName)) {
        _tmpArvLocateName = null;
      } else {
        _tmpArvLocateName = cursor.getString(_cursorIndexOfArvLocateName);
      }
    }
    final String _tmpArvLocateAddress;
    if (_cursorIndexOfArvLocateAddress == -1) {
      _tmpArvLocateAddress = "";
    } else {
      if (cursor.isNull(_cursorIndexOfArvLocateAddress)) {
        _tmpArvLocateAddress = null;
      } else {
        _tmpArvLocateAddress = cursor.getString(_cursorIndexOfArvLocateAddress);
      }
    }
    final String _tmpArvLocateAlternativeAddress;
    if (_cursorIndexOfArvLocateAlternativeAddress == -1) {
      _tmpArvLocateAlternativeAddress = "";
    } else {
      if (cursor.isNull(_cursorIndexOfArvLocateAlternativeAddress)) {
        _tmpArvLocateAlternativeAddress = null;
      } else {
        _tmpArvLocateAlternativeAddress = cursor.getString(_cursorIndexOfArvLocateAlternativeAddress);
      }
    }
    final String _tmpArvLocateMemo;
    if (_cursorIndexOfArvLocateMemo == -1) {
      _tmpArvLocateMemo = "";
    } else {
      if (cursor.isNull(_cursorIndexOfArvLocateMemo)) {
        _tmpArvLocateMemo = null;
      } else {
        _tmpArvLocateMemo = cursor.getString(_cursorIndexOfArvLocateMemo);
      }
    }
    final String _tmpArvPersonTelNum;
    if (_cursorIndexOfArvPersonTelNum == -1) {
      _tmpArvPersonTelNum = "";
    } else {
      if (cursor.isNull(_cursorIndexOfArvPersonTelNum)) {
        _tmpArvPersonTelNum = null;
      } else {
        _tmpArvPersonTelNum = cursor.getString(_cursorIndexOfArvPersonTelNum);
      }
    }
    final int _tmpLocateDistance;
    if (_cursorIndexOfLocateDistance == -1) {
      _tmpLocateDistance = 0;
    } else {
      _tmpLocateDistance = cursor.getInt(_cursorIndexOfLocateDistance);
    }
    final int _tmpShopId;
    if (_cursorIndexOfShopId == -1) {
      _tmpShopId = 0;
    } else {
      _tmpShopId = cursor.getInt(_cursorIndexOfShopId);
    }
    final String _tmpShopName;
    if (_cursorIndexOfShopName == -1) {
      _tmpShopName = "";
    } else {
      if (cursor.isNull(_cursorIndexOfShopName)) {
        _tmpShopName = null;
      } else {
        _tmpShopName = cursor.getString(_cursorIndexOfShopName);
      }
    }
    final int _tmpShopCost;
    if (_cursorIndexOfShopCost == -1) {
      _tmpShopCost = 0;
    } else {
      _tmpShopCost = cursor.getInt(_cursorIndexOfShopCost);
    }
    final int _tmpShopCostCompanyTakeFlag;
    if (_cursorIndexOfShopCostCompanyTakeFlag == -1) {
      _tmpShopCostCompanyTakeFlag = 0;
    } else {
      _tmpShopCostCompanyTakeFlag = cursor.getInt(_cursorIndexOfShopCostCompanyTakeFlag);
    }
    final int _tmpShopCostCompanyTakeAmount;
    if (_cursorIndexOfShopCostCompanyTakeAmount == -1) {
      _tmpShopCostCompanyTakeAmount = 0;
    } else {
      _tmpShopCostCompanyTakeAmount = cursor.getInt(_cursorIndexOfShopCostCompanyTakeAmount);
    }
    final int _tmpShopCostCompanyTakeAdditionalAmount;
    if (_cursorIndexOfShopCostCompanyTakeAdditionalAmount == -1) {
      _tmpShopCostCompanyTakeAdditionalAmount = 0;
    } else {
      _tmpShopCostCompanyTakeAdditionalAmount = cursor.getInt(_cursorIndexOfShopCostCompanyTakeAdditionalAmount);
    }
    final int _tmpDriverShopCostDiscountAmount;
    if (_cursorIndexOfDriverShopCostDiscountAmount == -1) {
      _tmpDriverShopCostDiscountAmount = 0;
    } else {
      _tmpDriverShopCostDiscountAmount = cursor.getInt(_cursorIndexOfDriverShopCostDiscountAmount);
    }
    final int _tmpShopCostCompanySupportAmount;
    if (_cursorIndexOfShopCostCompanySupportAmount == -1) {
      _tmpShopCostCompanySupportAmount = 0;
    } else {
      _tmpShopCostCompanySupportAmount = cursor.getInt(_cursorIndexOfShopCostCompanySupportAmount);
    }
    final int _tmpShopCostTaxAmount;
    if (_cursorIndexOfShopCostTaxAmount == -1) {
      _tmpShopCostTaxAmount = 0;
    } else {
      _tmpShopCostTaxAmount = cursor.getInt(_cursorIndexOfShopCostTaxAmount);
    }
    final int _tmpShopCostPayTypeCd;
    if (_cursorIndexOfShopCostPayTypeCd == -1) {
      _tmpShopCostPayTypeCd = 0;
    } else {
      _tmpShopCostPayTypeCd = cursor.getInt(_cursorIndexOfShopCostPayTypeCd);
    }
    final int _tmpShopRequestTime;
    if (_cursorIndexOfShopRequestTime == -1) {
      _tmpShopRequestTime = 0;
    } else {
      _tmpShopRequestTime = cursor.getInt(_cursorIndexOfShopRequestTime);
    }
    final String _tmpShopRequestMemo;
    if (_cursorIndexOfShopRequestMemo == -1) {
      _tmpShopRequestMemo = "";
    } else {
      if (cursor.isNull(_cursorIndexOfShopRequestMemo)) {
        _tmpShopRequestMemo = null;
      } else {
        _tmpShopRequestMemo = cursor.getString(_cursorIndexOfShopRequestMemo);
      }
    }
    final int _tmpCustomerCost;
    if (_cursorIndexOfCustomerCost == -1) {
      _tmpCustomerCost = 0;
    } else {
      _tmpCustomerCost = cursor.getInt(_cursorIndexOfCustomerCost);
    }
    final int _tmpCustomerPayTypeCd;
    if (_cursorIndexOfCustomerPayTypeCd == -1) {
      _tmpCustomerPayTypeCd = 0;
    } else {
      _tmpCustomerPayTypeCd = cursor.getInt(_cursorIndexOfCustomerPayTypeCd);
    }
    final int _tmpShopCostFastAmount;
    if (_cursorIndexOfShopCostFastAmount == -1) {
      _tmpShopCostFastAmount = 0;
    } else {
      _tmpShopCostFastAmount = cursor.getInt(_cursorIndexOfShopCostFastAmount);
    }
    final int _tmpShopCostFastTime;
    if (_cursorIndexOfShopCostFastTime == -1) {
      _tmpShopCostFastTime = 0;
    } else {
      _tmpShopCostFastTime = cursor.getInt(_cursorIndexOfShopCostFastTime);
    }
    final int _tmpAssignStep;
    if (_cursorIndexOfAssignStep == -1) {
      _tmpAssignStep = 0;
    } else {
      _tmpAssignStep = cursor.getInt(_cursorIndexOfAssignStep);
    }
    final int _tmpAssignStepData;
    if (_cursorIndexOfAssignStepData == -1) {
      _tmpAssignStepData = 0;
    } else {
      _tmpAssignStepData = cursor.getInt(_cursorIndexOfAssignStepData);
    }
    // Booleans are read as getInt != 0, so any nonzero stored value, not only 1, counts as true.
    final boolean _tmpIsAssignOrder;
    if (_cursorIndexOfIsAssignOrder == -1) {
      _tmpIsAssignOrder = false;
    } else {
      _tmpIsAssignOrder = cursor.getInt(_cursorIndexOfIsAssignOrder) != 0;
    }
    final String _tmpCustomerPayStepMemo;
    if (_cursorIndexOfCustomerPayStepMemo == -1) {
      _tmpCustomerPayStepMemo = "";
    } else {
      if (cursor.isNull(_cursorIndexOfCustomerPayStepMemo)) {
        _tmpCustomerPayStepMemo = null;
      } else {
        _tmpCustomerPayStepMemo = cursor.getString(_cursorIndexOfCustomerPayStepMemo);
      }
    }
    final int _tmpDriverOrderFlag;
    if (_cursorIndexOfDriverOrderFlag == -1) {
      _tmpDriverOrderFlag = 0;
    } else {
      _tmpDriverOrderFlag = cursor.getInt(_cursorIndexOfDriverOrderFlag);
    }
    final int _tmpDriverOrderFee;
    if (_cursorIndexOfDriverOrderFee == -1) {
      _tmpDriverOrderFee = 0;
    } else {
      _tmpDriverOrderFee = cursor.getInt(_cursorIndexOfDriverOrderFee);
    }
    final int _tmpOrderClickLockSec;
    if (_cursorIndexOfOrderClickLockSec == -1) {
      _tmpOrderClickLockSec = 0;
    } else {
      _tmpOrderClickLockSec = cursor.getInt(_cursorIndexOfOrderClickLockSec);
    }
    final int _tmpOrderSoundTypeCd;
    if (_cursorIndexOfOrderSoundTypeCd == -1) {
      _tmpOrderSoundTypeCd = 0;
    } else {
      _tmpOrderSoundTypeCd = cursor.getInt(_cursorIndexOfOrderSoundTypeCd);
    }
    final int _tmpVibratorSec;
    if (_cursorIndexOfVibratorSec == -1) {
      _tmpVibratorSec = 0;
    } else {
      _tmpVibratorSec = cursor.getInt(_cursorIndexOfVibratorSec);
    }
    final String _tmpTtsMessage;
    if (_cursorIndexOfTtsMessage == -1) {
      _tmpTtsMessage = "";
    } else {
      if (cursor.isNull(_cursorIndexOfTtsMessage)) {
        _tmpTtsMessage = null;
      } else {
        _tmpTtsMessage = cursor.getString(_cursorIndexOfTtsMessage);
      }
    }
    final boolean _tmpIsJasaOrder;
    if (_cursorIndexOfIsJasaOrder == -1) {
      _tmpIsJasaOrder = false;
    } else {
      _tmpIsJasaOrder = cursor.getInt(_cursorIndexOfIsJasaOrder) != 0;
    }
    final boolean _tmpIsReOrder;
    if (_cursorIndexOfIsReOrder == -1) {
      _tmpIsReOrder = false;
    } else {
      _tmpIsReOrder = cursor.getInt(_cursorIndexOfIsReOrder) != 0;
    }
    final boolean _tmpIsBlinkEffect;
    if (_cursorIndexOfIsBlinkEffect == -1) {
      _tmpIsBlinkEffect = false;
    } else {
      _tmpIsBlinkEffect = cursor.getInt(_cursorIndexOfIsBlinkEffect) != 0;
    }
    // passMin holds whatever was last written, either by an insert or by updatePassTime. Reading
    // it does no arithmetic.
    final int _tmpPassMin;
    if (_cursorIndexOfPassMin == -1) {
      _tmpPassMin = 0;
    } else {
      _tmpPassMin = cursor.getInt(_cursorIndexOfPassMin);
    }
    final int _tmpDate2to6;
    if (_cursorIndexOfDate2to6 == -1) {
      _tmpDate2to6 = 0;
    } else {
      _tmpDate2to6 = cursor.getInt(_cursorIndexOfDate2to6);
    }
    // getFloat narrows the stored double. Values written from a float through bindDouble come back
    // unchanged.
    final float _tmpDptDistance;
    if (_cursorIndexOfDptDistance == -1) {
      _tmpDptDistance = 0.0f;
    } else {
      _tmpDptDistance = cursor.getFloat(_cursorIndexOfDptDistance);
    }
    final float _tmpArvDistance;
    if (_cursorIndexOfArvDistance == -1) {
      _tmpArvDistance = 0.0f;
    } else {
      _tmpArvDistance = cursor.getFloat(_cursorIndexOfArvDistance);
    }
    final int _tmpBindOrderCount;
    if (_cursorIndexOfBindOrderCount == -1) {
      _tmpBindOrderCount = 0;
    } else {
      _tmpBindOrderCount = cursor.getInt(_cursorIndexOfBindOrderCount);
    }
    final boolean _tmpIsSelectedOrder;
    if (_cursorIndexOfIsSelectedOrder == -1) {
      _tmpIsSelectedOrder = false;
    } else {
      _tmpIsSelectedOrder = cursor.getInt(_cursorIndexOfIsSelectedOrder) != 0;
    }
    // The arguments follow the constructor of OrderModel.Order field by field, in the same order
    // as the INSERT column list. If the two orders differ where the types agree, values land in
    // the wrong fields without any compile error.
    return new OrderModel.Order(_tmpOrderId,_tmpOrderBizData,_tmpOrderFlag,_tmpOrderNum,_tmpOrderTypeCd,_tmpOriginalOrderId,_tmpBindOrderId,_tmpObtainCompanyId,_tmpCallFlag,_tmpCallDatetimeTicks,_tmpCallerLine,_tmpCallerId,_tmpCompanyId,_tmpCompanyName,_tmpCompanyLevel0Id,_tmpCompanyLevel1Id,_tmpCompanyLevel2Id,_tmpCompanyLevel3Id,_tmpCompanyLevel4Id,_tmpCompanyParentId,_tmpStateCd,_tmpStateFlag,_tmpDateTicks2,_tmpDateTicks4,_tmpDateTicks5,_tmpDateTicks6,_tmpExtraFlag,_tmpDptLocateX,_tmpDptLocateY,_tmpDptLocateName,_tmpDptLocateAddress,_tmpDptLocateAlternativeAddress,_tmpDptLocateMemo,_tmpDptPersonTelNum,_tmpArvLocateX,_tmpArvLocateY,_tmpArvLocateName,_tmpArvLocateAddress,_tmpArvLocateAlternativeAddress,_tmpArvLocateMemo,_tmpArvPersonTelNum,_tmpLocateDistance,_tmpShopId,_tmpShopName,_tmpShopCost,_tmpShopCostCompanyTakeFlag,_tmpShopCostCompanyTakeAmount,_tmpShopCostCompanyTakeAdditionalAmount,_tmpDriverShopCostDiscountAmount,_tmpShopCostCompanySupportAmount,_tmpShopCostTaxAmount,_tmpShopCostPayTypeCd,_tmpShopRequestTime,_tmpShopRequestMemo,_tmpCustomerCost,_tmpCustomerPayTypeCd,_tmpShopCostFastAmount,_tmpShopCostFastTime,_tmpAssignStep,_tmpAssignStepData,_tmpIsAssignOrder,_tmpCustomerPayStepMemo,_tmpDriverOrderFlag,_tmpDriverOrderFee,_tmpOrderClickLockSec,_tmpOrderSoundTypeCd,_tmpVibratorSec,_tmpTtsMessage,_tmpIsJasaOrder,_tmpIsReOrder,_tmpIsBlinkEffect,_tmpPassMin,_tmpDate2to6,_tmpDptDistance,_tmpArvDistance,_tmpBindOrderCount,_tmpIsSelectedOrder);
  }
}
