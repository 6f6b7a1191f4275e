/*
 * Defines a company record that is both a kotlinx.serialization type, mapped from snake_case JSON
 * keys, and a Room table row, plus a serializable list wrapper. Records can also be filled from an
 * ObjCompanyList.Item through setData, which copies its fields and clears the two flags it has no
 * value for.
 */
package norsaria.driver.mobileapp.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjCompanyList

class Company {
    @Serializable
    @Entity(
        tableName = "tbOrderCompany",
        primaryKeys = ["companyId"],
        indices = [Index(value = ["isShow", ], unique = false)]
    )
    /**
     * Rows are keyed and replaced by companyId, and the non-unique isShow index speeds filtering
     * on visibility; the "0" column defaults mean false, since Room stores Boolean as INTEGER.
     */
    data class CompanyItem(
        @SerialName("company_level_1_id")
        var companyLevel1Id: Int = 0,
        @SerialName("company_level_1_name")
        var companyLevel1Name: String = "",
        @SerialName("company_id")
        var companyId: Int = -1,
        @SerialName("company_name")
        var companyName: String = "",
        @SerialName("company_num")
        var companyNum: String = "",
        @SerialName("share_config_flag")
        var shareConfigFlag: Int = 0,
        @SerialName("order_click_lock_sec")
        var orderClickLockSec: Int = 0,
        @SerialName("is_show")
        @ColumnInfo(defaultValue = "0")
        var isShow: Boolean      = false,
        @SerialName("is_hide")
        @ColumnInfo(defaultValue = "0")
        var isHide: Boolean      = false,
        @SerialName("is_check")
        @ColumnInfo(defaultValue = "0")
        var isCheck: Boolean     = false,
    )
    {
        /**
         * isHide and isCheck have no source field, so each call resets them to false, discarding
         * earlier values.
         */
        fun setData(data: ObjCompanyList.Item) {
            companyLevel1Id     = data.company_level_1_id
            companyLevel1Name   = data.company_level_1_name
            companyId           = data.company_id
            companyName         = data.company_name
            companyNum          = data.company_num
            shareConfigFlag     = data.share_config_flag
            orderClickLockSec   = data.order_click_lock_sec
            isShow              = data.is_show
            isHide              = false
            isCheck             = false
        }
    }

    /**
     * Defaults to an empty list, so a missing "list" key decodes to no companies.
     */
    @Serializable
    data class CompanyList(val list: ArrayList<CompanyItem> = ArrayList<CompanyItem>())
}
