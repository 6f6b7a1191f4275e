package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.OrderModel

/**
 * The orders shown by the main and map screens (tbOrder). State codes as in ObjOrder.ORDER_STATE:
 * 2 offered, 3 to 5 running, 6 done.
 */
@Dao
interface OrderDao {

    // 다중 데이터 추가하기
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReplace(itemList: List<OrderModel.Order>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(order: OrderModel.Order)

    /**
     * The running tab asks for 4 and gets every running state, 3 to 5 (ObjOrder.isRunningOrder);
     * any other code lists the orders in exactly that state.
     */
    @Query(
        """
        SELECT * FROM tbOrder
        WHERE CASE WHEN :stateCd = 4 THEN stateCd IN (3, 4, 5) ELSE stateCd = :stateCd END
    """
    )
    fun getOrders(stateCd: Int): Flow<List<OrderModel.Order>>

    // 접수(2) 오더 목록
    @Query("SELECT * FROM tbOrder WHERE stateCd = 2")
    fun getOrderAcceptList(): Flow<List<OrderModel.Order>>

    // 접수(2) 오더 중 출발지가 가까운 순으로 limit 개
    @Query("SELECT * FROM tbOrder WHERE stateCd = 2 ORDER BY dptDistance ASC LIMIT :limit")
    fun getOrderAcceptListUrgency(limit: Int): Flow<List<OrderModel.Order>>

    // 상태별 오더 개수
    @Query("SELECT stateCd, COUNT(*) AS count FROM tbOrder GROUP BY stateCd")
    fun getOrderCount(): Flow<List<OrderModel.OrderCount>>

    @Query("DELETE FROM tbOrder")
    suspend fun deleteAll()

    @Query("DELETE FROM tbOrder WHERE orderId = :orderId")
    suspend fun deleteOrder(orderId: Long)

    /**
     * Removes the offered orders that are no longer in the list; the caller then writes the list.
     */
    @Query("DELETE FROM tbOrder WHERE stateCd = 2 AND orderId NOT IN (:orderIdList)")
    suspend fun deleteAcceptOrder(orderIdList: List<Long>)

    /**
     * Removes the running and done orders (3 to 6) that are no longer in the list.
     */
    @Query("DELETE FROM tbOrder WHERE stateCd IN (3, 4, 5, 6) AND orderId NOT IN (:orderIdList)")
    suspend fun deleteRunningOrder(orderIdList: List<Long>)

    @Query("UPDATE tbOrder SET stateCd = :stateCd WHERE orderId = :orderId")
    suspend fun updateState(orderId: Long, stateCd: Int)

    // 상태 변경과 함께 해당 상태 시각(초) 저장
    @Query("UPDATE tbOrder SET stateCd = :stateCd, dateTicks4 = :dateTicks WHERE orderId = :orderId")
    suspend fun updateState4(orderId: Long, stateCd: Int, dateTicks: Int)

    @Query("UPDATE tbOrder SET stateCd = :stateCd, dateTicks5 = :dateTicks WHERE orderId = :orderId")
    suspend fun updateState5(orderId: Long, stateCd: Int, dateTicks: Int)

    @Query("UPDATE tbOrder SET stateCd = :stateCd, dateTicks6 = :dateTicks WHERE orderId = :orderId")
    suspend fun updateState6(orderId: Long, stateCd: Int, dateTicks: Int)

    @Query("UPDATE tbOrder SET dptDistance = :dptDistance, arvDistance = :arvDistance WHERE orderId = :nid")
    suspend fun updateDistance(nid: Long, dptDistance: Float, arvDistance: Float)

    @Query(
        """
        UPDATE tbOrder SET dptDistance = :dptDistance, arvDistance = :arvDistance,
            bindOrderCount = :bindOrderCount
        WHERE orderId = :nid
    """
    )
    suspend fun updateDistanceWithBindOrderCount(nid: Long, dptDistance: Float, arvDistance: Float, bindOrderCount: Int)

    @Query("UPDATE tbOrder SET bindOrderCount = :bindOrderCount WHERE orderId = :nid")
    suspend fun updateBindOrderCount(nid: Long, bindOrderCount: Int)

    /**
     * Elapsed minutes since receipt (dateTicks2) for every order, from the current time in seconds.
     */
    @Query("UPDATE tbOrder SET passMin = (:curTimeSec - dateTicks2) / 60")
    suspend fun updatePassTime(curTimeSec: Int)

    @Query("UPDATE tbOrder SET driverOrderFlag = :driverFlag WHERE orderId = :nid")
    suspend fun updateDriverFlag(nid: Long, driverFlag: Int)

    // 선택 오더 (1=선택, 0=해제)
    @Query("UPDATE tbOrder SET isSelectedOrder = :select_flag WHERE orderId = :orderId")
    suspend fun updateSelectOrder(orderId: Long, select_flag: Int)
}
