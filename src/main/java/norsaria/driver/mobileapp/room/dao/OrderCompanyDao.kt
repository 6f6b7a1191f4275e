/*
 * Keeps tbOrderCompany in step with incoming company lists and the driver's choices.
 * upsertCompanies adds new rows and refreshes the listed fields on existing ones without touching
 * isShow or isCheck, updateHideCompanies flags rows absent from the latest list, and the show and
 * selection updates switch which companies are visible. Flows such as getCompanyList and
 * getSelCompanyList re-emit after each write and drop rows with isHide 1.
 */
package norsaria.driver.mobileapp.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import norsaria.driver.mobileapp.model.Company.CompanyItem

@Dao
interface OrderCompanyDao{

    // 다중 데이터 추가하기
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReplace(companyList: List<CompanyItem>)

    /**
     * IGNORE skips rows whose key already exists, so this only adds new companies and leaves
     * stored ones untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIgnore(companyList: List<CompanyItem>)

    @Update
    suspend fun update(company: CompanyItem): Int

    /**
     * Overwrites only these fields and clears isHide, so a company that returns after being hidden
     * shows up again, while isShow and isCheck keep the driver's choice.
     */
    @Query(
        """
        UPDATE tbOrderCompany SET
            companyLevel1Id   = :companyLevel1Id,
            companyLevel1Name = :companyLevel1Name,
            companyName         = :companyName,
            companyNum          = :companyNum,
            shareConfigFlag    = :shareConfigFlag,
            orderClickLockSec = :orderClickLockSec,
            isHide               = 0
        WHERE companyId = :companyId
    """
    )
    suspend fun updateCompanyInfo(
        companyId: Int,
        companyLevel1Id: Int,
        companyLevel1Name: String,
        companyName: String,
        companyNum: String,
        shareConfigFlag: Int,
        orderClickLockSec: Int
    )

    /**
     * 업체 정보 Upsert (Insert if not exists, Update if exists)
     */
    @Transaction
    suspend fun upsertCompanies(companyList: List<CompanyItem>) {
        // An empty list returns early; @Transaction makes the insert and all updates land
        // together, so a failure midway rolls every row back.
        if (companyList.isEmpty()) return

        // 1. 먼저 모든 항목을 Insert 시도 (기존 데이터 있으면 무시)
        insertIgnore(companyList)

        // 2. 그 다음 모든 항목을 Update (새 항목은 Insert 후이므로 업데이트됨)
        companyList.forEach { company ->
            updateCompanyInfo(
                company.companyId,
                company.companyLevel1Id,
                company.companyLevel1Name,
                company.companyName,
                company.companyNum,
                company.shareConfigFlag,
                company.orderClickLockSec
            )
        }
    }

    @Query("UPDATE tbOrderCompany SET isShow = :isShow WHERE companyId = :companyId")
    suspend fun updateShowState(companyId: Int, isShow: Int)

    @Query("UPDATE tbOrderCompany SET isShow = :isShow")
    suspend fun updateAllIsShow(isShow: Int)

    @Query("UPDATE tbOrderCompany SET isShow = :isShow WHERE companyLevel1Id = :myLev1Id")
    suspend fun updateAllOrderCompanyShow(myLev1Id: Int, isShow: Int)

    @Query("UPDATE tbOrderCompany SET isShow = :isShow WHERE companyLevel1Id != :myLev1Id")
    suspend fun updateAllShareCompanyShow(myLev1Id: Int, isShow: Int)

    /**
     * Sets isShow and isCheck to 1 for listed ids and 0 for all others in one statement; for
     * example, ids [3, 7] leave only companies 3 and 7 shown and checked.
     */
    @Query(
        """
        UPDATE tbOrderCompany
        SET isShow = CASE 
            WHEN companyId IN (:companyIds) THEN 1 
            ELSE 0 END,
            isCheck = CASE 
            WHEN companyId IN (:companyIds) THEN 1 
            ELSE 0 END
    """
    )
    suspend fun updateCompanySelection(companyIds: List<Int>)

    @Query(
        """
        UPDATE tbOrderCompany
        SET isShow = 0
    """
    )
    /**
     * Unlike updateCompanySelection, this leaves isCheck as it is.
     */
    suspend fun clearCompanySelection()

    @Query("DELETE FROM tbOrderCompany WHERE companyId = :companyId")
    suspend fun deleteCompany(companyId: Long)

    @Query("DELETE FROM tbOrderCompany")
    suspend fun deleteAll()

    @Query("SELECT * FROM tbOrderCompany WHERE companyId = :companyId")
    fun getCompany(companyId: Int): Flow<CompanyItem?>

    @Query("SELECT * FROM tbOrderCompany WHERE companyLevel1Id = :myLev1Id")
    fun getOrderCompanyList(myLev1Id: Int): Flow<List<CompanyItem>>

    // isShow = 1 이고 isHide = 0 인 업체 목록
    @Query("SELECT * FROM tbOrderCompany WHERE isShow = 1 AND isHide = 0")
    fun getSelCompanyList(): Flow<List<CompanyItem>>

    @Query("SELECT * FROM tbOrderCompany WHERE companyLevel1Id != :myLev1Id")
    fun getShareCompanyList(myLev1Id: Int): Flow<List<CompanyItem>>

    /**
     * Flags every row whose companyId is missing from the list; rows are hidden, not deleted, and
     * updateCompanyInfo clears the flag if the company is upserted again.
     */
    @Query("UPDATE tbOrderCompany \n" + "SET isHide = 1\n" + "WHERE companyId NOT IN (:companyIds)")
    suspend fun updateHideCompanies(companyIds: List<Int>)

    // isHide = 0인 리스트만 가져오기
    @Query("SELECT * FROM tbOrderCompany WHERE isHide = 0")
    fun getCompanyList(): Flow<List<CompanyItem>>
}
