/*
 * Defines the SQLite schema behind the app's Room database and hands out one data-access object
 * per table group. Opening the database goes through createOpenHelper: the library creates the
 * seven tables and their indexes on a fresh file, drops them on a destructive migration, and on
 * every open compares the live schema with the expected one in onValidateSchema, failing on the
 * first table that differs. onOpen stores the opened database in the shared mDatabase field and
 * starts the invalidation tracker, whose table list must match the created tables. The DAO getters
 * lazily build a single implementation each, and clearAllTables empties every table in one
 * transaction before compacting the file.
 */
package norsaria.driver.mobileapp.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import norsaria.driver.mobileapp.room.dao.CardPayDao;
import norsaria.driver.mobileapp.room.dao.CardPayDao_Impl;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;
import norsaria.driver.mobileapp.room.dao.DriverControlDao_Impl;
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao;
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao_Impl;
import norsaria.driver.mobileapp.room.dao.LocateDao;
import norsaria.driver.mobileapp.room.dao.LocateDao_Impl;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao_Impl;
import norsaria.driver.mobileapp.room.dao.OrderDao;
import norsaria.driver.mobileapp.room.dao.OrderDao_Impl;
import norsaria.driver.mobileapp.room.dao.StandardTextDao;
import norsaria.driver.mobileapp.room.dao.StandardTextDao_Impl;

/**
 * Concrete database class for AppDatabase; the library instantiates it and calls createOpenHelper,
 * createInvalidationTracker and getRequiredTypeConverters, while app code reaches the tables
 * through the DAO getters and clearAllTables.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO implementations, one per getter. Each starts null and is written only inside a
     * synchronized block in its getter; volatile lets the unsynchronized fast-path read see a
     * fully built instance created by another thread.
     */
    private volatile CardPayDao _cardPayDao;
    private volatile DriverControlDao _driverControlDao;
    private volatile LocateBookmarkDao _locateBookmarkDao;
    private volatile LocateDao _locateDao;
    private volatile OrderCompanyDao _orderCompanyDao;
    private volatile OrderDao _orderDao;
    private volatile StandardTextDao _standardTextDao;

    /**
     * Builds the platform open helper from the configuration's factory, context and file name,
     * with a RoomOpenHelper callback that creates, drops, migrates and validates the schema. The
     * 13 given to the Delegate is the schema version the library compares with the file's stored
     * version to decide between create, migrate or open; the two trailing strings are the identity
     * and legacy hashes it checks against the row in room_master_table, so any change to tables,
     * columns or indexes below must go together with new hashes and a higher version.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(13) {
            // Runs only when the database file has no schema yet; every statement uses IF NOT
            // EXISTS, so a repeated run leaves existing tables and rows untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // tbOrder has 77 NOT NULL columns keyed by orderId, which the app must supply.
                // Only the five boolean-style columns isAssignOrder, isJasaOrder, isReOrder,
                // isBlinkEffect and isSelectedOrder carry DEFAULT 0; these defaults must stay in
                // step with the "0" default values checked in onValidateSchema, or validation
                // fails on open.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbOrder` (`orderId` INTEGER NOT NULL, `orderBizData` INTEGER NOT NULL, `orderFlag` INTEGER NOT NULL, `orderNum` TEXT NOT NULL, `orderTypeCd` INTEGER NOT NULL, `originalOrderId` INTEGER NOT NULL, `bindOrderId` INTEGER NOT NULL, `obtainCompanyId` INTEGER NOT NULL, `callFlag` INTEGER NOT NULL, `callDatetimeTicks` INTEGER NOT NULL, `callerLine` TEXT NOT NULL, `callerId` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `companyLevel0Id` INTEGER NOT NULL, `companyLevel1Id` INTEGER NOT NULL, `companyLevel2Id` INTEGER NOT NULL, `companyLevel3Id` INTEGER NOT NULL, `companyLevel4Id` INTEGER NOT NULL, `companyParentId` INTEGER NOT NULL, `stateCd` INTEGER NOT NULL, `stateFlag` INTEGER NOT NULL, `dateTicks2` INTEGER NOT NULL, `dateTicks4` INTEGER NOT NULL, `dateTicks5` INTEGER NOT NULL, `dateTicks6` INTEGER NOT NULL, `extraFlag` INTEGER NOT NULL, `dptLocateX` REAL NOT NULL, `dptLocateY` REAL NOT NULL, `dptLocateName` TEXT NOT NULL, `dptLocateAddress` TEXT NOT NULL, `dptLocateAlternativeAddress` TEXT NOT NULL, `dptLocateMemo` TEXT NOT NULL, `dptPersonTelNum` TEXT NOT NULL, `arvLocateX` REAL NOT NULL, `arvLocateY` REAL NOT NULL, `arvLocateName` TEXT NOT NULL, `arvLocateAddress` TEXT NOT NULL, `arvLocateAlternativeAddress` TEXT NOT NULL, `arvLocateMemo` TEXT NOT NULL, `arvPersonTelNum` TEXT NOT NULL, `locateDistance` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `shopCost` INTEGER NOT NULL, `shopCostCompanyTakeFlag` INTEGER NOT NULL, `shopCostCompanyTakeAmount` INTEGER NOT NULL, `shopCostCompanyTakeAdditionalAmount` INTEGER NOT NULL, `driverShopCostDiscountAmount` INTEGER NOT NULL, `shopCostCompanySupportAmount` INTEGER NOT NULL, `shopCostTaxAmount` INTEGER NOT NULL, `shopCostPayTypeCd` INTEGER NOT NULL, `shopRequestTime` INTEGER NOT NULL, `shopRequestMemo` TEXT NOT NULL, `customerCost` INTEGER NOT NULL, `customerPayTypeCd` INTEGER NOT NULL, `shopCostFastAmount` INTEGER NOT NULL, `shopCostFastTime` INTEGER NOT NULL, `assignStep` INTEGER NOT NULL, `assignStepData` INTEGER NOT NULL, `isAssignOrder` INTEGER NOT NULL DEFAULT 0, `customerPayStepMemo` TEXT NOT NULL, `driverOrderFlag` INTEGER NOT NULL, `driverOrderFee` INTEGER NOT NULL, `orderClickLockSec` INTEGER NOT NULL, `orderSoundTypeCd` INTEGER NOT NULL, `vibratorSec` INTEGER NOT NULL, `ttsMessage` TEXT NOT NULL, `isJasaOrder` INTEGER NOT NULL DEFAULT 0, `isReOrder` INTEGER NOT NULL DEFAULT 0, `isBlinkEffect` INTEGER NOT NULL DEFAULT 0, `passMin` INTEGER NOT NULL, `date2to6` INTEGER NOT NULL, `dptDistance` REAL NOT NULL, `arvDistance` REAL NOT NULL, `bindOrderCount` INTEGER NOT NULL, `isSelectedOrder` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`orderId`))");
                // Composite index over (orderId, stateCd); its name and column order must match
                // the TableInfo.Index built for tbOrder during validation.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbOrder_orderId_stateCd` ON `tbOrder` (`orderId`, `stateCd`)");
                // tbAssignLocate uses an AUTOINCREMENT nid, so SQLite assigns the key on insert
                // and does not hand out a previously used value again after deletes.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbAssignLocate` (`nid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locateName` TEXT NOT NULL, `memo` TEXT NOT NULL, `isChecked` INTEGER NOT NULL DEFAULT 0)");
                // Index on the nid key column; kept because validation expects an index with
                // exactly this name and column list.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbAssignLocate_nid` ON `tbAssignLocate` (`nid`)");
                // tbOrderCompany is keyed by companyId; isShow, isHide and isCheck default to 0 so
                // rows inserted without them start unset.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbOrderCompany` (`companyLevel1Id` INTEGER NOT NULL, `companyLevel1Name` TEXT NOT NULL, `companyId` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `companyNum` TEXT NOT NULL, `shareConfigFlag` INTEGER NOT NULL, `orderClickLockSec` INTEGER NOT NULL, `isShow` INTEGER NOT NULL DEFAULT 0, `isHide` INTEGER NOT NULL DEFAULT 0, `isCheck` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`companyId`))");
                // Index on isShow; validation checks it as a non-unique index named
                // index_tbOrderCompany_isShow.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbOrderCompany_isShow` ON `tbOrderCompany` (`isShow`)");
                // tbDriverControl is keyed by driverId; isDelete and isSelected default to 0,
                // matching the "0" defaults in its validation map.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbDriverControl` (`companyId` INTEGER NOT NULL, `driverId` INTEGER NOT NULL, `driverName` TEXT NOT NULL, `driverNum` TEXT NOT NULL, `driverContactNum` TEXT NOT NULL, `driverDeviceNum` TEXT NOT NULL, `driverIsLogin` INTEGER NOT NULL, `locateX` REAL NOT NULL, `locateY` REAL NOT NULL, `locateName` TEXT NOT NULL, `locateAddress` TEXT NOT NULL, `baechaCount` INTEGER NOT NULL, `pickupCount` INTEGER NOT NULL, `doneCount` INTEGER NOT NULL, `gpsTime` INTEGER NOT NULL, `locateFlag` INTEGER NOT NULL, `companyLevel0Id` INTEGER NOT NULL, `companyLevel1Id` INTEGER NOT NULL, `companyLevel2Id` INTEGER NOT NULL, `companyLevel3Id` INTEGER NOT NULL, `companyLevel4Id` INTEGER NOT NULL, `companyParentId` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL DEFAULT 0, `isSelected` INTEGER NOT NULL DEFAULT 0, `requestTime` INTEGER NOT NULL, PRIMARY KEY(`driverId`))");
                // Composite index over (driverId, isSelected), non-unique, matching the Index
                // declared for tbDriverControl during validation.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbDriverControl_driverId_isSelected` ON `tbDriverControl` (`driverId`, `isSelected`)");
                // tbOrderCardPayResult keeps one row per nid, with the pay fields as NOT NULL
                // columns; nid is a plain primary key without AUTOINCREMENT, unlike the two locate
                // tables.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbOrderCardPayResult` (`activityRequestCode` INTEGER NOT NULL, `activityResultCode` INTEGER NOT NULL, `activityResultMessage` TEXT NOT NULL, `resVanId` INTEGER NOT NULL, `nid` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `payTypeCategory` TEXT NOT NULL, `payTypeCd` INTEGER NOT NULL, `payTypeName` TEXT NOT NULL, `payAmount` INTEGER NOT NULL, `resTranNum` TEXT NOT NULL, `resTranType` TEXT NOT NULL, `resCardNum` TEXT NOT NULL, `resCardName` TEXT NOT NULL, `resTotalAmount` TEXT NOT NULL, `resTax` TEXT NOT NULL, `resTaxFree` TEXT NOT NULL, `resTip` TEXT NOT NULL, `resInstallment` TEXT NOT NULL, `resResultCd` TEXT NOT NULL, `resResultMsg` TEXT NOT NULL, `resApprovalNum` TEXT NOT NULL, `resApprovalDate` TEXT NOT NULL, `resOrgApprovalNum` TEXT NOT NULL, `resAcquirerCode` TEXT NOT NULL, `resAcquirerName` TEXT NOT NULL, `resOrderNum` TEXT NOT NULL, `resShopTid` TEXT NOT NULL, `resShopBizNum` TEXT NOT NULL, `resShopName` TEXT NOT NULL, `resShopOwner` TEXT NOT NULL, `resShopTel` TEXT NOT NULL, `tranSerialNum` TEXT NOT NULL, `vanId` INTEGER NOT NULL, `regDate` TEXT NOT NULL, PRIMARY KEY(`nid`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbOrderCardPayResult_nid` ON `tbOrderCardPayResult` (`nid`)");
                // tbStandardText is keyed by an integer `key` column; the backticks are needed
                // because key, value and type are quoted as identifiers throughout.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbStandardText` (`key` INTEGER NOT NULL, `value` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`key`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbStandardText_type` ON `tbStandardText` (`type`)");
                // tbLocateBookmark uses an AUTOINCREMENT nid like tbAssignLocate, plus a
                // locateType and REAL coordinates.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `tbLocateBookmark` (`nid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locateName` TEXT NOT NULL, `locateAddress` TEXT NOT NULL, `locateAlternativeAddress` TEXT NOT NULL, `memo` TEXT NOT NULL, `locateType` INTEGER NOT NULL, `locateX` REAL NOT NULL, `locateY` REAL NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_tbLocateBookmark_nid` ON `tbLocateBookmark` (`nid`)");
                // room_master_table holds the schema identity hash the library reads on later
                // opens to detect a schema change that came without a version bump.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row under the fixed id; the hash written here
                // must equal the identity hash passed to RoomOpenHelper at the end of
                // createOpenHelper.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1b1f1b8bb647a54b226f8d3207a60a0')");
            }

            // Called by the library for a destructive migration, then followed by createAllTables;
            // every table created above must be dropped here or a stale copy would survive and
            // fail validation.
            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // DROP TABLE also removes the table's indexes, so no separate DROP INDEX is
                // needed; room_master_table is not dropped because createAllTables rewrites its
                // row.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbOrder`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbAssignLocate`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbOrderCompany`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbDriverControl`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbOrderCardPayResult`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbStandardText`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `tbLocateBookmark`");
                // Registered callbacks are optional; when mCallbacks is null the loop is skipped.
                // Each one is told about the destructive migration after all tables are gone.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs once after createAllTables on a newly created file, letting registered
            // callbacks seed data into the now-existing empty tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Same null guard as above; callbacks are notified in list order, indexed by
                // position.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on every successful open, after creation or migration and validation.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set first, because the invalidation tracker and the callbacks
                // that follow work through this database handle.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Starts change tracking for the seven tables named in createInvalidationTracker;
                // callbacks run after this, so anything they write is already observed.
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                // Callbacks get onOpen last, once the database field and tracker are in place.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Before migrations run, removes any FTS content-sync triggers the library may have
            // installed; none of the tables created here are FTS tables.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // No work is needed after a migration; validation runs separately through
            // onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Rebuilds the expected shape of each table and compares it with what TableInfo.read
            // finds in the open file, in the order tbOrder, tbAssignLocate, tbOrderCompany,
            // tbDriverControl, tbOrderCardPayResult, tbStandardText, tbLocateBookmark. The first
            // mismatch returns an invalid result carrying an Expected/Found description and later
            // tables are not checked; only when all seven match is a valid result returned.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected tbOrder columns; the capacity of 77 equals the number of entries
                // put below.
                HashMap hashMap2 = new HashMap(77);
                // Each Column gives name, SQLite type, NOT NULL flag, primary-key position and
                // default value; orderId is position 1, the only key column, while every other
                // tbOrder column has 0.
                hashMap2.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, 1));
                hashMap2.put("orderBizData", new TableInfo.Column("orderBizData", "INTEGER", true, 0, null, 1));
                hashMap2.put("orderFlag", new TableInfo.Column("orderFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("orderNum", new TableInfo.Column("orderNum", "TEXT", true, 0, null, 1));
                hashMap2.put("orderTypeCd", new TableInfo.Column("orderTypeCd", "INTEGER", true, 0, null, 1));
                hashMap2.put("originalOrderId", new TableInfo.Column("originalOrderId", "INTEGER", true, 0, null, 1));
                hashMap2.put("bindOrderId", new TableInfo.Column("bindOrderId", "INTEGER", true, 0, null, 1));
                hashMap2.put("obtainCompanyId", new TableInfo.Column("obtainCompanyId", "INTEGER", true, 0, null, 1));
                hashMap2.put("callFlag", new TableInfo.Column("callFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("callDatetimeTicks", new TableInfo.Column("callDatetimeTicks", "INTEGER", true, 0, null, 1));
                hashMap2.put("callerLine", new TableInfo.Column("callerLine", "TEXT", true, 0, null, 1));
                hashMap2.put("callerId", new TableInfo.Column("callerId", "TEXT", true, 0, null, 1));
                hashMap2.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, 1));
                hashMap2.put("companyLevel0Id", new TableInfo.Column("companyLevel0Id", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyLevel1Id", new TableInfo.Column("companyLevel1Id", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyLevel2Id", new TableInfo.Column("companyLevel2Id", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyLevel3Id", new TableInfo.Column("companyLevel3Id", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyLevel4Id", new TableInfo.Column("companyLevel4Id", "INTEGER", true, 0, null, 1));
                hashMap2.put("companyParentId", new TableInfo.Column("companyParentId", "INTEGER", true, 0, null, 1));
                hashMap2.put("stateCd", new TableInfo.Column("stateCd", "INTEGER", true, 0, null, 1));
                hashMap2.put("stateFlag", new TableInfo.Column("stateFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("dateTicks2", new TableInfo.Column("dateTicks2", "INTEGER", true, 0, null, 1));
                hashMap2.put("dateTicks4", new TableInfo.Column("dateTicks4", "INTEGER", true, 0, null, 1));
                hashMap2.put("dateTicks5", new TableInfo.Column("dateTicks5", "INTEGER", true, 0, null, 1));
                hashMap2.put("dateTicks6", new TableInfo.Column("dateTicks6", "INTEGER", true, 0, null, 1));
                hashMap2.put("extraFlag", new TableInfo.Column("extraFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("dptLocateX", new TableInfo.Column("dptLocateX", "REAL", true, 0, null, 1));
                hashMap2.put("dptLocateY", new TableInfo.Column("dptLocateY", "REAL", true, 0, null, 1));
                hashMap2.put("dptLocateName", new TableInfo.Column("dptLocateName", "TEXT", true, 0, null, 1));
                hashMap2.put("dptLocateAddress", new TableInfo.Column("dptLocateAddress", "TEXT", true, 0, null, 1));
                hashMap2.put("dptLocateAlternativeAddress", new TableInfo.Column("dptLocateAlternativeAddress", "TEXT", true, 0, null, 1));
                hashMap2.put("dptLocateMemo", new TableInfo.Column("dptLocateMemo", "TEXT", true, 0, null, 1));
                hashMap2.put("dptPersonTelNum", new TableInfo.Column("dptPersonTelNum", "TEXT", true, 0, null, 1));
                hashMap2.put("arvLocateX", new TableInfo.Column("arvLocateX", "REAL", true, 0, null, 1));
                hashMap2.put("arvLocateY", new TableInfo.Column("arvLocateY", "REAL", true, 0, null, 1));
                hashMap2.put("arvLocateName", new TableInfo.Column("arvLocateName", "TEXT", true, 0, null, 1));
                hashMap2.put("arvLocateAddress", new TableInfo.Column("arvLocateAddress", "TEXT", true, 0, null, 1));
                hashMap2.put("arvLocateAlternativeAddress", new TableInfo.Column("arvLocateAlternativeAddress", "TEXT", true, 0, null, 1));
                hashMap2.put("arvLocateMemo", new TableInfo.Column("arvLocateMemo", "TEXT", true, 0, null, 1));
                hashMap2.put("arvPersonTelNum", new TableInfo.Column("arvPersonTelNum", "TEXT", true, 0, null, 1));
                hashMap2.put("locateDistance", new TableInfo.Column("locateDistance", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopId", new TableInfo.Column("shopId", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopName", new TableInfo.Column("shopName", "TEXT", true, 0, null, 1));
                hashMap2.put("shopCost", new TableInfo.Column("shopCost", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostCompanyTakeFlag", new TableInfo.Column("shopCostCompanyTakeFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostCompanyTakeAmount", new TableInfo.Column("shopCostCompanyTakeAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostCompanyTakeAdditionalAmount", new TableInfo.Column("shopCostCompanyTakeAdditionalAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("driverShopCostDiscountAmount", new TableInfo.Column("driverShopCostDiscountAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostCompanySupportAmount", new TableInfo.Column("shopCostCompanySupportAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostTaxAmount", new TableInfo.Column("shopCostTaxAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostPayTypeCd", new TableInfo.Column("shopCostPayTypeCd", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopRequestTime", new TableInfo.Column("shopRequestTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopRequestMemo", new TableInfo.Column("shopRequestMemo", "TEXT", true, 0, null, 1));
                hashMap2.put("customerCost", new TableInfo.Column("customerCost", "INTEGER", true, 0, null, 1));
                hashMap2.put("customerPayTypeCd", new TableInfo.Column("customerPayTypeCd", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostFastAmount", new TableInfo.Column("shopCostFastAmount", "INTEGER", true, 0, null, 1));
                hashMap2.put("shopCostFastTime", new TableInfo.Column("shopCostFastTime", "INTEGER", true, 0, null, 1));
                hashMap2.put("assignStep", new TableInfo.Column("assignStep", "INTEGER", true, 0, null, 1));
                hashMap2.put("assignStepData", new TableInfo.Column("assignStepData", "INTEGER", true, 0, null, 1));
                // A default of "0" here must match DEFAULT 0 in the CREATE statement; a column
                // created without the default, or with one the entity lacks, makes the comparison
                // fail.
                hashMap2.put("isAssignOrder", new TableInfo.Column("isAssignOrder", "INTEGER", true, 0, "0", 1));
                hashMap2.put("customerPayStepMemo", new TableInfo.Column("customerPayStepMemo", "TEXT", true, 0, null, 1));
                hashMap2.put("driverOrderFlag", new TableInfo.Column("driverOrderFlag", "INTEGER", true, 0, null, 1));
                hashMap2.put("driverOrderFee", new TableInfo.Column("driverOrderFee", "INTEGER", true, 0, null, 1));
                hashMap2.put("orderClickLockSec", new TableInfo.Column("orderClickLockSec", "INTEGER", true, 0, null, 1));
                hashMap2.put("orderSoundTypeCd", new TableInfo.Column("orderSoundTypeCd", "INTEGER", true, 0, null, 1));
                hashMap2.put("vibratorSec", new TableInfo.Column("vibratorSec", "INTEGER", true, 0, null, 1));
                hashMap2.put("ttsMessage", new TableInfo.Column("ttsMessage", "TEXT", true, 0, null, 1));
                hashMap2.put("isJasaOrder", new TableInfo.Column("isJasaOrder", "INTEGER", true, 0, "0", 1));
                hashMap2.put("isReOrder", new TableInfo.Column("isReOrder", "INTEGER", true, 0, "0", 1));
                hashMap2.put("isBlinkEffect", new TableInfo.Column("isBlinkEffect", "INTEGER", true, 0, "0", 1));
                hashMap2.put("passMin", new TableInfo.Column("passMin", "INTEGER", true, 0, null, 1));
                hashMap2.put("date2to6", new TableInfo.Column("date2to6", "INTEGER", true, 0, null, 1));
                hashMap2.put("dptDistance", new TableInfo.Column("dptDistance", "REAL", true, 0, null, 1));
                hashMap2.put("arvDistance", new TableInfo.Column("arvDistance", "REAL", true, 0, null, 1));
                hashMap2.put("bindOrderCount", new TableInfo.Column("bindOrderCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("isSelectedOrder", new TableInfo.Column("isSelectedOrder", "INTEGER", true, 0, "0", 1));
                // The first set holds foreign keys and is empty for tbOrder; the second holds its
                // one index.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                // Index given as name, unique flag (false) and ordered column list; the order
                // orderId then stateCd must match the created index.
                hashSet2.add(new TableInfo.Index("index_tbOrder_orderId_stateCd", false, Arrays.asList(new String[]{"orderId", "stateCd"})));
                // Expected table built from the name, the column map and both sets;
                // TableInfo.equals compares these against the read result.
                TableInfo tableInfo4 = new TableInfo("tbOrder", hashMap2, hashSet, hashSet2);
                // Reads the actual columns, foreign keys and indexes of tbOrder from the open
                // database.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "tbOrder");
                // Example: if the file's tbOrder lacked isSelectedOrder, the read map would hold
                // 76 columns against the expected 77, equals would be false and this branch
                // returns the failure without reading any other table.
                if (!tableInfo4.equals(read)) {
                    // The message names the table and its entity class and prints both
                    // descriptions so the missing or differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "tbOrder(norsaria.driver.mobileapp.model.OrderModel.Order).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read);
                }
                // tbAssignLocate: four columns, nid as the only primary-key column, no foreign
                // keys and one index on nid.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, 1));
                hashMap3.put("locateName", new TableInfo.Column("locateName", "TEXT", true, 0, null, 1));
                hashMap3.put("memo", new TableInfo.Column("memo", "TEXT", true, 0, null, 1));
                // isChecked is the only column of this table carrying the "0" default.
                hashMap3.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, "0", 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_tbAssignLocate_nid", false, Arrays.asList(new String[]{"nid"})));
                TableInfo tableInfo5 = new TableInfo("tbAssignLocate", hashMap3, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "tbAssignLocate");
                if (!tableInfo5.equals(read2)) {
                    // Failure for tbAssignLocate, reached only after tbOrder has already matched.
                    return new RoomOpenHelper.ValidationResult(false, "tbAssignLocate(norsaria.driver.mobileapp.model.AssignLocate).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read2);
                }
                // tbOrderCompany: ten columns; the capacity matches the entries put below.
                HashMap hashMap4 = new HashMap(10);
                hashMap4.put("companyLevel1Id", new TableInfo.Column("companyLevel1Id", "INTEGER", true, 0, null, 1));
                hashMap4.put("companyLevel1Name", new TableInfo.Column("companyLevel1Name", "TEXT", true, 0, null, 1));
                // companyId is primary-key position 1 here, while companyLevel1Id listed before it
                // is a plain column.
                hashMap4.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, 1));
                hashMap4.put("companyName", new TableInfo.Column("companyName", "TEXT", true, 0, null, 1));
                hashMap4.put("companyNum", new TableInfo.Column("companyNum", "TEXT", true, 0, null, 1));
                hashMap4.put("shareConfigFlag", new TableInfo.Column("shareConfigFlag", "INTEGER", true, 0, null, 1));
                hashMap4.put("orderClickLockSec", new TableInfo.Column("orderClickLockSec", "INTEGER", true, 0, null, 1));
                hashMap4.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, "0", 1));
                hashMap4.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, "0", 1));
                hashMap4.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0, "0", 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(1);
                // Non-unique index on isShow alone.
                hashSet6.add(new TableInfo.Index("index_tbOrderCompany_isShow", false, Arrays.asList(new String[]{"isShow"})));
                TableInfo tableInfo6 = new TableInfo("tbOrderCompany", hashMap4, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "tbOrderCompany");
                if (!tableInfo6.equals(read3)) {
                    // Failure for tbOrderCompany, reported against its entity class.
                    return new RoomOpenHelper.ValidationResult(false, "tbOrderCompany(norsaria.driver.mobileapp.model.Company.CompanyItem).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read3);
                }
                // tbDriverControl: 25 columns, keyed by driverId rather than companyId.
                HashMap hashMap5 = new HashMap(25);
                hashMap5.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
                // driverId carries position 1; companyId above has 0 even though it is listed
                // first.
                hashMap5.put("driverId", new TableInfo.Column("driverId", "INTEGER", true, 1, null, 1));
                hashMap5.put("driverName", new TableInfo.Column("driverName", "TEXT", true, 0, null, 1));
                hashMap5.put("driverNum", new TableInfo.Column("driverNum", "TEXT", true, 0, null, 1));
                hashMap5.put("driverContactNum", new TableInfo.Column("driverContactNum", "TEXT", true, 0, null, 1));
                hashMap5.put("driverDeviceNum", new TableInfo.Column("driverDeviceNum", "TEXT", true, 0, null, 1));
                hashMap5.put("driverIsLogin", new TableInfo.Column("driverIsLogin", "INTEGER", true, 0, null, 1));
                hashMap5.put("locateX", new TableInfo.Column("locateX", "REAL", true, 0, null, 1));
                hashMap5.put("locateY", new TableInfo.Column("locateY", "REAL", true, 0, null, 1));
                hashMap5.put("locateName", new TableInfo.Column("locateName", "TEXT", true, 0, null, 1));
                hashMap5.put("locateAddress", new TableInfo.Column("locateAddress", "TEXT", true, 0, null, 1));
                hashMap5.put("baechaCount", new TableInfo.Column("baechaCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("pickupCount", new TableInfo.Column("pickupCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("doneCount", new TableInfo.Column("doneCount", "INTEGER", true, 0, null, 1));
                hashMap5.put("gpsTime", new TableInfo.Column("gpsTime", "INTEGER", true, 0, null, 1));
                hashMap5.put("locateFlag", new TableInfo.Column("locateFlag", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyLevel0Id", new TableInfo.Column("companyLevel0Id", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyLevel1Id", new TableInfo.Column("companyLevel1Id", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyLevel2Id", new TableInfo.Column("companyLevel2Id", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyLevel3Id", new TableInfo.Column("companyLevel3Id", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyLevel4Id", new TableInfo.Column("companyLevel4Id", "INTEGER", true, 0, null, 1));
                hashMap5.put("companyParentId", new TableInfo.Column("companyParentId", "INTEGER", true, 0, null, 1));
                // isDelete and isSelected are the two columns of this table with a "0" default.
                hashMap5.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, "0", 1));
                hashMap5.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, "0", 1));
                hashMap5.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(1);
                // Composite non-unique index, driverId then isSelected.
                hashSet8.add(new TableInfo.Index("index_tbDriverControl_driverId_isSelected", false, Arrays.asList(new String[]{"driverId", "isSelected"})));
                TableInfo tableInfo7 = new TableInfo("tbDriverControl", hashMap5, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "tbDriverControl");
                if (!tableInfo7.equals(read4)) {
                    // Failure for tbDriverControl, naming its entity class.
                    return new RoomOpenHelper.ValidationResult(false, "tbDriverControl(norsaria.driver.mobileapp.model.DriverControl).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read4);
                }
                // tbOrderCardPayResult: 35 columns, most stored as TEXT, including the amounts
                // prefixed res.
                HashMap hashMap6 = new HashMap(35);
                hashMap6.put("activityRequestCode", new TableInfo.Column("activityRequestCode", "INTEGER", true, 0, null, 1));
                hashMap6.put("activityResultCode", new TableInfo.Column("activityResultCode", "INTEGER", true, 0, null, 1));
                hashMap6.put("activityResultMessage", new TableInfo.Column("activityResultMessage", "TEXT", true, 0, null, 1));
                hashMap6.put("resVanId", new TableInfo.Column("resVanId", "INTEGER", true, 0, null, 1));
                // nid is the key column even though it is listed after four other columns; map
                // order does not affect the comparison.
                hashMap6.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, 1));
                hashMap6.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0, null, 1));
                hashMap6.put("payTypeCategory", new TableInfo.Column("payTypeCategory", "TEXT", true, 0, null, 1));
                hashMap6.put("payTypeCd", new TableInfo.Column("payTypeCd", "INTEGER", true, 0, null, 1));
                hashMap6.put("payTypeName", new TableInfo.Column("payTypeName", "TEXT", true, 0, null, 1));
                hashMap6.put("payAmount", new TableInfo.Column("payAmount", "INTEGER", true, 0, null, 1));
                hashMap6.put("resTranNum", new TableInfo.Column("resTranNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resTranType", new TableInfo.Column("resTranType", "TEXT", true, 0, null, 1));
                hashMap6.put("resCardNum", new TableInfo.Column("resCardNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resCardName", new TableInfo.Column("resCardName", "TEXT", true, 0, null, 1));
                hashMap6.put("resTotalAmount", new TableInfo.Column("resTotalAmount", "TEXT", true, 0, null, 1));
                hashMap6.put("resTax", new TableInfo.Column("resTax", "TEXT", true, 0, null, 1));
                hashMap6.put("resTaxFree", new TableInfo.Column("resTaxFree", "TEXT", true, 0, null, 1));
                hashMap6.put("resTip", new TableInfo.Column("resTip", "TEXT", true, 0, null, 1));
                hashMap6.put("resInstallment", new TableInfo.Column("resInstallment", "TEXT", true, 0, null, 1));
                hashMap6.put("resResultCd", new TableInfo.Column("resResultCd", "TEXT", true, 0, null, 1));
                hashMap6.put("resResultMsg", new TableInfo.Column("resResultMsg", "TEXT", true, 0, null, 1));
                hashMap6.put("resApprovalNum", new TableInfo.Column("resApprovalNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resApprovalDate", new TableInfo.Column("resApprovalDate", "TEXT", true, 0, null, 1));
                hashMap6.put("resOrgApprovalNum", new TableInfo.Column("resOrgApprovalNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resAcquirerCode", new TableInfo.Column("resAcquirerCode", "TEXT", true, 0, null, 1));
                hashMap6.put("resAcquirerName", new TableInfo.Column("resAcquirerName", "TEXT", true, 0, null, 1));
                hashMap6.put("resOrderNum", new TableInfo.Column("resOrderNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resShopTid", new TableInfo.Column("resShopTid", "TEXT", true, 0, null, 1));
                hashMap6.put("resShopBizNum", new TableInfo.Column("resShopBizNum", "TEXT", true, 0, null, 1));
                hashMap6.put("resShopName", new TableInfo.Column("resShopName", "TEXT", true, 0, null, 1));
                hashMap6.put("resShopOwner", new TableInfo.Column("resShopOwner", "TEXT", true, 0, null, 1));
                hashMap6.put("resShopTel", new TableInfo.Column("resShopTel", "TEXT", true, 0, null, 1));
                hashMap6.put("tranSerialNum", new TableInfo.Column("tranSerialNum", "TEXT", true, 0, null, 1));
                hashMap6.put("vanId", new TableInfo.Column("vanId", "INTEGER", true, 0, null, 1));
                hashMap6.put("regDate", new TableInfo.Column("regDate", "TEXT", true, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(1);
                // Index on the nid key column, named as in createAllTables.
                hashSet10.add(new TableInfo.Index("index_tbOrderCardPayResult_nid", false, Arrays.asList(new String[]{"nid"})));
                TableInfo tableInfo8 = new TableInfo("tbOrderCardPayResult", hashMap6, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "tbOrderCardPayResult");
                if (!tableInfo8.equals(read5)) {
                    // Failure for tbOrderCardPayResult, naming its entity class.
                    return new RoomOpenHelper.ValidationResult(false, "tbOrderCardPayResult(norsaria.driver.mobileapp.model.OrderCardPayResult).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read5);
                }
                // tbStandardText: three columns, key as the primary key and an index on type.
                HashMap hashMap7 = new HashMap(3);
                // The column names are the raw identifiers key, value and type, matching the
                // backtick-quoted names in the CREATE statement.
                hashMap7.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                hashMap7.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                hashMap7.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(1);
                hashSet12.add(new TableInfo.Index("index_tbStandardText_type", false, Arrays.asList(new String[]{"type"})));
                TableInfo tableInfo9 = new TableInfo("tbStandardText", hashMap7, hashSet11, hashSet12);
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "tbStandardText");
                if (!tableInfo9.equals(read6)) {
                    // Failure for tbStandardText, naming its entity class.
                    return new RoomOpenHelper.ValidationResult(false, "tbStandardText(norsaria.driver.mobileapp.model.TypeStandardText).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read6);
                }
                // tbLocateBookmark: eight columns, nid as the primary key, no foreign keys and an
                // index on nid.
                HashMap hashMap8 = new HashMap(8);
                hashMap8.put("nid", new TableInfo.Column("nid", "INTEGER", true, 1, null, 1));
                hashMap8.put("locateName", new TableInfo.Column("locateName", "TEXT", true, 0, null, 1));
                hashMap8.put("locateAddress", new TableInfo.Column("locateAddress", "TEXT", true, 0, null, 1));
                hashMap8.put("locateAlternativeAddress", new TableInfo.Column("locateAlternativeAddress", "TEXT", true, 0, null, 1));
                hashMap8.put("memo", new TableInfo.Column("memo", "TEXT", true, 0, null, 1));
                hashMap8.put("locateType", new TableInfo.Column("locateType", "INTEGER", true, 0, null, 1));
                hashMap8.put("locateX", new TableInfo.Column("locateX", "REAL", true, 0, null, 1));
                hashMap8.put("locateY", new TableInfo.Column("locateY", "REAL", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(1);
                hashSet14.add(new TableInfo.Index("index_tbLocateBookmark_nid", false, Arrays.asList(new String[]{"nid"})));
                TableInfo tableInfo10 = new TableInfo("tbLocateBookmark", hashMap8, hashSet13, hashSet14);
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "tbLocateBookmark");
                // Last table checked: a match here means all seven tables matched, so the result
                // is valid with no message.
                if (tableInfo10.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Mismatch on the final table; the entity class for this one lives under the
                // ui.locate.model package.
                return new RoomOpenHelper.ValidationResult(false, "tbLocateBookmark(norsaria.driver.mobileapp.ui.locate.model.LocateBookmark).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read7);
            }
        }, "f1b1f1b8bb647a54b226f8d3207a60a0", "1a371623f15105db20edd64bcadd25bf")).build());
    }

    /**
     * Lists the tables whose writes notify observers; the two empty maps mean no shadow tables and
     * no views are registered.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // All seven table names must appear here; a table left out would get no change
        // notifications for queries observing it.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "tbOrder", "tbAssignLocate", "tbOrderCompany", "tbDriverControl", "tbOrderCardPayResult", "tbStandardText", "tbLocateBookmark");
    }

    /**
     * Deletes all rows from every table while keeping the schema, then reclaims file space.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        // Taken before the transaction so the same handle can still run the checkpoint and VACUUM
        // in the finally block.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All seven deletes share one transaction, so either every table is emptied or, if any
            // statement throws, none are.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `tbOrder`");
            writableDatabase.execSQL("DELETE FROM `tbAssignLocate`");
            writableDatabase.execSQL("DELETE FROM `tbOrderCompany`");
            writableDatabase.execSQL("DELETE FROM `tbDriverControl`");
            writableDatabase.execSQL("DELETE FROM `tbOrderCardPayResult`");
            writableDatabase.execSQL("DELETE FROM `tbStandardText`");
            writableDatabase.execSQL("DELETE FROM `tbLocateBookmark`");
            // Marks success only after the last delete; an exception before this leaves the
            // transaction unmarked and endTransaction rolls it back.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing or rolling back, before any follow-up work
            // runs.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back to the main file; the returned cursor
            // is closed at once since no rows are needed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. Example: if the caller wrapped
            // clearAllTables in its own transaction, inTransaction is still true after
            // endTransaction and the VACUUM is skipped; the rows are still deleted.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation reports needing,
     * which the library checks against the converters given at build time; all seven DAOs are
     * listed.
     */
    @Override
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
        hashMap.put(LocateDao.class, LocateDao_Impl.getRequiredConverters());
        hashMap.put(OrderCompanyDao.class, OrderCompanyDao_Impl.getRequiredConverters());
        hashMap.put(DriverControlDao.class, DriverControlDao_Impl.getRequiredConverters());
        hashMap.put(CardPayDao.class, CardPayDao_Impl.getRequiredConverters());
        hashMap.put(StandardTextDao.class, StandardTextDao_Impl.getRequiredConverters());
        hashMap.put(LocateBookmarkDao.class, LocateBookmarkDao_Impl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Returns the same OrderDao_Impl on every call. The first check avoids locking once the field
     * is set; the second, inside the lock, stops two threads that both saw null from each building
     * an instance.
     */
    @Override
    public OrderDao orderDao() {
        OrderDao orderDao;
        // Fast path: reads the volatile field without locking.
        if (this._orderDao != null) {
            return this._orderDao;
        }
        // Locks on the database object itself, the same monitor used by every DAO getter below.
        synchronized (this) {
            // Re-checked under the lock, since another thread may have filled the field between
            // the first check and acquiring the lock.
            if (this._orderDao == null) {
                this._orderDao = new OrderDao_Impl(this);
            }
            // Copied into a local so the value returned is the one read under the lock.
            orderDao = this._orderDao;
        }
        return orderDao;
    }

    /**
     * Same lazy single-instance pattern for LocateDao, cached in _locateDao.
     */
    @Override
    public LocateDao locateDao() {
        LocateDao locateDao;
        if (this._locateDao != null) {
            return this._locateDao;
        }
        synchronized (this) {
            if (this._locateDao == null) {
                this._locateDao = new LocateDao_Impl(this);
            }
            locateDao = this._locateDao;
        }
        return locateDao;
    }

    /**
     * Same lazy single-instance pattern for OrderCompanyDao, cached in _orderCompanyDao.
     */
    @Override
    public OrderCompanyDao orderCompanyDao() {
        OrderCompanyDao orderCompanyDao;
        if (this._orderCompanyDao != null) {
            return this._orderCompanyDao;
        }
        synchronized (this) {
            if (this._orderCompanyDao == null) {
                this._orderCompanyDao = new OrderCompanyDao_Impl(this);
            }
            orderCompanyDao = this._orderCompanyDao;
        }
        return orderCompanyDao;
    }

    /**
     * Same lazy single-instance pattern for DriverControlDao, cached in _driverControlDao.
     */
    @Override
    public DriverControlDao driverControlDao() {
        DriverControlDao driverControlDao;
        if (this._driverControlDao != null) {
            return this._driverControlDao;
        }
        synchronized (this) {
            if (this._driverControlDao == null) {
                this._driverControlDao = new DriverControlDao_Impl(this);
            }
            driverControlDao = this._driverControlDao;
        }
        return driverControlDao;
    }

    /**
     * Same lazy single-instance pattern for CardPayDao, cached in _cardPayDao.
     */
    @Override
    public CardPayDao cardPayDao() {
        CardPayDao cardPayDao;
        if (this._cardPayDao != null) {
            return this._cardPayDao;
        }
        synchronized (this) {
            if (this._cardPayDao == null) {
                this._cardPayDao = new CardPayDao_Impl(this);
            }
            cardPayDao = this._cardPayDao;
        }
        return cardPayDao;
    }

    /**
     * Same lazy single-instance pattern for StandardTextDao, cached in _standardTextDao.
     */
    @Override
    public StandardTextDao standardTextDao() {
        StandardTextDao standardTextDao;
        if (this._standardTextDao != null) {
            return this._standardTextDao;
        }
        synchronized (this) {
            if (this._standardTextDao == null) {
                this._standardTextDao = new StandardTextDao_Impl(this);
            }
            standardTextDao = this._standardTextDao;
        }
        return standardTextDao;
    }

    /**
     * Same lazy single-instance pattern for LocateBookmarkDao, cached in _locateBookmarkDao; each
     * implementation receives this database so its queries run through the shared open helper.
     */
    @Override
    public LocateBookmarkDao locateBookmarkDao() {
        LocateBookmarkDao locateBookmarkDao;
        if (this._locateBookmarkDao != null) {
            return this._locateBookmarkDao;
        }
        synchronized (this) {
            if (this._locateBookmarkDao == null) {
                this._locateBookmarkDao = new LocateBookmarkDao_Impl(this);
            }
            locateBookmarkDao = this._locateBookmarkDao;
        }
        return locateBookmarkDao;
    }
}
