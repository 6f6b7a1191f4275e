package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.AssignLocate

/**
 * The auto-assign preferred places (tbAssignLocate). Not the order-origin bookmarks, which are
 * LocateBookmarkDao's tbLocateBookmark.
 */
@Dao
interface LocateDao {

    @Query("SELECT * FROM tbAssignLocate ORDER BY nid ASC")
    fun getLocateListFlow(): Flow<List<AssignLocate>>

    // nid 0 이면 새 번호로 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(locateItem: AssignLocate)

    @Query("UPDATE tbAssignLocate SET isChecked = :isChecked WHERE nid = :nid")
    suspend fun updateChecked(nid: Int, isChecked: Boolean)

    @Query("DELETE FROM tbAssignLocate WHERE nid = :nid")
    suspend fun deleteNid(nid: Int)
}
