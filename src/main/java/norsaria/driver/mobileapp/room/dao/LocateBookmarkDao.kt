/*
 * Reads and writes tbLocateBookmark: a Flow streams bookmarks of locateType 0 newest nid first and
 * re-emits after each write, while suspend calls insert, replace, update, delete and retag rows.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.ui.locate.model.LocateBookmark

@Dao
interface LocateBookmarkDao{

    // 즐겨찾기 목록 조회 (최신순)
    @Query("SELECT * FROM tbLocateBookmark WHERE locateType = 0 ORDER BY nid DESC")
    fun getLocateListFlow(): Flow<List<LocateBookmark>>

    // 좌표가 일치하는 즐겨찾기 조회
    @Query("""
        SELECT * FROM tbLocateBookmark
        WHERE ROUND(locateX, 5) = ROUND(:x, 5)
          AND ROUND(locateY, 5) = ROUND(:y, 5)
        LIMIT 1
    """)
    /**
     * Both sides round to five decimal places, so 127.123454 and 127.123449 each become 127.12345
     * and match; one row comes back when several match, and null when none do.
     */
    suspend fun findByCoordinates(x: Double, y: Double): LocateBookmark?

    // 즐겨찾기 삭제 (locateName 기준)
    @Query("DELETE FROM tbLocateBookmark WHERE locateName = :locateName")
    suspend fun deleteLocateName(locateName: String)

    // 즐겨찾기 삭제 (nid 기준)
    @Query("DELETE FROM tbLocateBookmark WHERE nid = :nid")
    suspend fun deleteNid(nid: Int)

    // 즐겨찾기 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(locateItem: LocateBookmark)

    // 즐겨찾기 업데이트
    @Update
    suspend fun updateItem(locateItem: LocateBookmark)

    // 즐겨찾기 목록 일괄 추가
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(locateList: List<LocateBookmark>)

    // locateType 업데이트
    @Query("""
        UPDATE tbLocateBookmark 
        SET locateType = :locateType 
        WHERE nid = :nid
    """)
    /**
     * Returns nothing, so a nid with no row passes silently; moving a row away from locateType 0
     * drops it from getLocateListFlow.
     */
    suspend fun updateLocateType(locateType: Int, nid: Int)
}
