package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.DriverControl

/**
 * Other drivers' rows for the control map (tbDriverControl), keyed by driverId.
 */
@Dao
interface DriverControlDao {

    /**
     * Returns the new rowid, or -1 when a row with the same driverId already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIgnore(driverControl: DriverControl): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(driverControl: DriverControl)

    @Query(
        """
            UPDATE tbDriverControl 
                SET companyLevel0Id = :companyLevel0Id,
                    companyLevel1Id = :companyLevel1Id,
                    companyLevel2Id = :companyLevel2Id,
                    companyLevel3Id = :companyLevel3Id, 
                    companyLevel4Id = :companyLevel4Id, 
                    companyParentId = :companyParentId,
                    companyId = :companyId,
                    driverName = :driverName,
                    driverNum = :driverNum,
                    driverContactNum = :driverContactNum,
                    driverDeviceNum = :driverDeviceNum,
                    driverIsLogin = :driverIsLogin
                WHERE driverId = :driverId
            """
    )
    suspend fun update(
        driverId: Int,
        companyLevel0Id: Int,
        companyLevel1Id: Int,
        companyLevel2Id: Int,
        companyLevel3Id: Int,
        companyLevel4Id: Int,
        companyParentId: Int,
        companyId: Int,
        driverName: String,
        driverNum: String,
        driverContactNum: String,
        driverDeviceNum: String,
        driverIsLogin: Int
    )

    /**
     * Insert if not exists, update the driver and company fields if it does. Rows already stored
     * keep their location, counters and flags; the whole list commits or rolls back together.
     */
    @Transaction
    suspend fun insertOrUpdate(driverControl: List<DriverControl>) {
        driverControl.forEach { item ->
            if (insertIgnore(item) == -1L) {
                update(
                    item.driverId,
                    item.companyLevel0Id,
                    item.companyLevel1Id,
                    item.companyLevel2Id,
                    item.companyLevel3Id,
                    item.companyLevel4Id,
                    item.companyParentId,
                    item.companyId,
                    item.driverName,
                    item.driverNum,
                    item.driverContactNum,
                    item.driverDeviceNum,
                    item.driverIsLogin
                )
            }
        }
    }

    @Query("UPDATE tbDriverControl SET isSelected = :isSelected WHERE driverId = :driverId ")
    suspend fun updateSelected(isSelected: Boolean, driverId: Int)

    @Query("DELETE FROM tbDriverControl")
    suspend fun deleteAll()

    // 이번 요청 시간(requestTime)에 받지 못한 기사 삭제
    @Query("DELETE FROM tbDriverControl WHERE requestTime != :requestTime")
    suspend fun deleteList(requestTime: Int)

    @Query("SELECT * FROM tbDriverControl WHERE driverId = :driverId")
    fun getDriverObject(driverId: Int): Flow<DriverControl?>
}
