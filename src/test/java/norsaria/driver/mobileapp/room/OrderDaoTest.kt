/*
 * Uses the database from DatabaseModule.provideDatabase on the Robolectric application and inserts
 * one order. It checks that getOrders, read once with first(), lists the order under state 2 and
 * stops listing it there after updateState moves it to 3.
 */
package norsaria.driver.mobileapp.room

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import norsaria.driver.mobileapp.di.DatabaseModule
import norsaria.driver.mobileapp.model.OrderModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDaoTest {

    @Test
    fun insertedOrderIsOfferedUntilItsStateMoves() = runBlocking {
        val database = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
        val orderDao = DatabaseModule.provideOrderDao(database)
        orderDao.insertReplace(OrderModel.Order().apply { orderId = 7001L; stateCd = 2 })
        assertEquals(listOf(7001L), orderDao.getOrders(2).first().map { it.orderId })

        orderDao.updateState(7001L, 3)
        assertEquals(emptyList<Long>(), orderDao.getOrders(2).first().map { it.orderId })
        // getOrders(4) still returns an order whose state is 3, so its argument is not a plain
        // equality filter on stateCd.
        assertEquals(listOf(7001L), orderDao.getOrders(4).first().map { it.orderId })
        database.close()
    }
}
