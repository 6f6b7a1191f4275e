/*
 * Stores tbStandardText rows: insertAll keeps existing keys, the replace inserts overwrite them,
 * and getStandardText streams the whole table as a Flow.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.TypeStandardText

@Dao
interface StandardTextDao {

    // 다중 데이터 추가하기
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(textList: List<TypeStandardText>)
    /**
     * REPLACE deletes a clashing row and inserts the new one, so fields come from the new object
     * rather than the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReplace(textList: List<TypeStandardText>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplace(text: TypeStandardText): Long
    @Query("SELECT * FROM tbStandardText")
    fun getStandardText(): Flow<List<TypeStandardText>>
    @Query("DELETE FROM tbStandardText WHERE `key` = :key") // key 칼럼 백틱(`) 처리
    suspend fun deleteStandardText(key: Int)
}
