package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.OrderCardPayResult

/**
 * Card payment results waiting to be sent to the server (tbOrderCardPayResult), taken oldest
 * first and deleted by nid once sent.
 */
@Dao
interface CardPayDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(payResult: OrderCardPayResult)

    @Query("DELETE FROM tbOrderCardPayResult WHERE nid = :nid")
    suspend fun deleteNid(nid: Long)

    @Query("SELECT COUNT(*) FROM tbOrderCardPayResult")
    fun getPayResultCountFlow(): Flow<Int>

    // 가장 오래된 결제 결과 (없으면 null)
    @Query("SELECT * FROM tbOrderCardPayResult ORDER BY nid ASC LIMIT 1")
    fun getPayResultFlow(): Flow<OrderCardPayResult?>

    @Query("SELECT * FROM tbOrderCardPayResult ORDER BY nid ASC")
    fun getPayResultListFlow(): Flow<List<OrderCardPayResult>>
}
