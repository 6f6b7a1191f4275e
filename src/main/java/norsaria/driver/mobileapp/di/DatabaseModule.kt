/*
 * Builds the app's Room database as a single instance and exposes each of its DAOs for injection.
 * Twelve migration objects carry the schema step by step from version 1 to 13. Most steps add NOT
 * NULL columns with defaults to tbOrder, while the steps from 9 to 11 create the standard-text and
 * bookmark tables. provideDatabase registers every step, and Room chains the ones needed for the
 * installed version; the DAO providers then read from that one database.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import norsaria.driver.mobileapp.room.AppDatabase
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.dao.StandardTextDao

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    // region migration
    private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
        // Each added column is NOT NULL with a DEFAULT, which SQLite needs for ALTER TABLE ADD on
        // a table that may already hold rows; those rows get 0 here. The resulting columns must
        // match the tbOrder entity, or Room's schema check after migrating fails.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE tbOrder ADD obtainCompanyId INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD orderClickLockSec INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD orderSoundTypeCd INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD vibratorSec INTEGER NOT NULL DEFAULT 0")
            // This TEXT column gets a literal default so rows already present receive a non-null
            // value, keeping the NOT NULL rule.
            database.execSQL("ALTER TABLE tbOrder ADD ttsMessage TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE tbOrder ADD isReOrder INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD isBlinkEffect INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_2_TO_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 자사배차 구분
            database.execSQL("ALTER TABLE tbOrder ADD isJasaOrder INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_3_TO_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 필드추가
            database.execSQL("ALTER TABLE tbOrder ADD passMin INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD date2to6 INTEGER NOT NULL DEFAULT 0")
            // Distances are REAL with default 0.0, while the other new columns in this step are
            // INTEGER.
            database.execSQL("ALTER TABLE tbOrder ADD dptDistance REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE tbOrder ADD arvDistance REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE tbOrder ADD shopCostTaxAmount INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrder ADD shopCostPayTypeCd INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_4_TO_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 오더플래그
            database.execSQL("ALTER TABLE tbOrder ADD orderFlag INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_5_TO_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 묶음주문오더 개수
            database.execSQL("ALTER TABLE tbOrder ADD bindOrderCount INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_6_TO_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 고객 결제 단계 메모
            database.execSQL("ALTER TABLE tbOrder ADD customerPayStepMemo TEXT NOT NULL DEFAULT ''")
        }
    }

    private val MIGRATION_7_TO_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 선택된 오더
            database.execSQL("ALTER TABLE tbOrder ADD isSelectedOrder INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_8_TO_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 카드결제 등록시간
            database.execSQL("ALTER TABLE tbOrderCardPayResult ADD regDate TEXT NOT NULL DEFAULT ''")
        }
    }

    private val MIGRATION_9_TO_10 = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 상용문구 테이블
            database.execSQL("""
CREATE TABLE IF NOT EXISTS tbStandardText (
    `key` INTEGER NOT NULL,
    `value` TEXT NOT NULL,
    `type` INTEGER NOT NULL,
    PRIMARY KEY(`key`)
)""".trimIndent())
            // The index name follows Room's index_<table>_<column> pattern so it matches the index
            // Room expects on type.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tbStandardText_type ON tbStandardText(type)")
        }
    }

    private val MIGRATION_10_TO_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""
CREATE TABLE IF NOT EXISTS tbLocateBookmark (
    nid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    locateName TEXT NOT NULL,
    locateAddress TEXT NOT NULL,
    locateAlternativeAddress TEXT NOT NULL,
    memo TEXT NOT NULL,
    locateType INTEGER NOT NULL,
    locateX REAL NOT NULL,
    locateY REAL NOT NULL
)""".trimIndent())
            // Indexes nid, which is also the primary key, using Room's index_<table>_<column>
            // naming.
            database.execSQL("CREATE INDEX IF NOT EXISTS index_tbLocateBookmark_nid ON tbLocateBookmark(nid)")
        }
    }

    private val MIGRATION_11_TO_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 회사 준수차감 여부
            database.execSQL("ALTER TABLE tbOrder ADD shopCostCompanyTakeFlag INTEGER NOT NULL DEFAULT 0")
            // 회사 준수차감 금액
            database.execSQL("ALTER TABLE tbOrder ADD shopCostCompanyTakeAdditionalAmount INTEGER NOT NULL DEFAULT 0")
        }
    }

    private val MIGRATION_12_TO_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // hide: 1=hide, check: 1=check
            database.execSQL("ALTER TABLE tbOrderCompany ADD isHide INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE tbOrderCompany ADD isCheck INTEGER NOT NULL DEFAULT 0")
        }
    }

    @Singleton
    @Provides
    fun provideDatabase(
        @ApplicationContext appContext: Context
    ) : AppDatabase {
        // The database file name fixes where the data lives on the device; changing it opens a
        // fresh empty database instead of migrating the old one.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "ZenDeliveryDriver4.db"
        )
            .addMigrations(MIGRATION_1_TO_2)
            .addMigrations(MIGRATION_2_TO_3)
            .addMigrations(MIGRATION_3_TO_4)
            .addMigrations(MIGRATION_4_TO_5)
            .addMigrations(MIGRATION_5_TO_6)
            .addMigrations(MIGRATION_6_TO_7)
            .addMigrations(MIGRATION_7_TO_8)
            .addMigrations(MIGRATION_8_TO_9)
            .addMigrations(MIGRATION_9_TO_10)
            .addMigrations(MIGRATION_10_TO_11)
            .addMigrations(MIGRATION_11_TO_12)
            .addMigrations(MIGRATION_12_TO_13)
            .build()
    }

    /**
     * The DAO providers are unscoped, so each injection asks the single database instance for the
     * DAO again.
     */
    @Provides
    fun provideCardPayDao(database: AppDatabase): CardPayDao = database.cardPayDao()

    @Provides
    fun provideOrderDao(database: AppDatabase): OrderDao = database.orderDao()

    @Provides
    fun provideOrderCompanyDao(database: AppDatabase): OrderCompanyDao = database.orderCompanyDao()

    @Provides
    fun provideLocateDao(database: AppDatabase): LocateDao = database.locateDao()

    @Provides
    fun provideDriverControlDao(database: AppDatabase): DriverControlDao = database.driverControlDao()

    @Provides
    fun provideStandardTextDao(database: AppDatabase): StandardTextDao = database.standardTextDao()

    @Provides
    fun provideLocateBookmarkDao(database: AppDatabase): LocateBookmarkDao = database.locateBookmarkDao()
}
