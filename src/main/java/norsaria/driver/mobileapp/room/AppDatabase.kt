/*
 * Defines the Room database holding seven entity tables and hands out one DAO per data area; Room
 * generates the concrete class and the body of each abstract accessor.
 */
package norsaria.driver.mobileapp.room

import androidx.room.Database
import androidx.room.RoomDatabase
import norsaria.driver.mobileapp.model.AssignLocate
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.OrderCardPayResult
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateBookmarkDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.dao.StandardTextDao
import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark

/**
 * Version 13 must be raised whenever an entity's columns change, or Room rejects an existing
 * database file whose schema no longer matches; with exportSchema false no schema JSON is written
 * for migration checks.
 */
@Database(entities = [OrderModel.Order::class, AssignLocate::class, Company.CompanyItem::class, DriverControl::class,
        OrderCardPayResult::class, TypeStandardText::class, LocateBookmark::class],
        version = 13, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun locateDao(): LocateDao
    abstract fun orderCompanyDao(): OrderCompanyDao
    abstract fun driverControlDao(): DriverControlDao
    abstract fun cardPayDao() : CardPayDao
    abstract fun standardTextDao() : StandardTextDao
    abstract fun locateBookmarkDao() : LocateBookmarkDao
}
