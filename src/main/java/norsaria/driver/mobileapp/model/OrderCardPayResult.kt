/*
 * Stores one card-payment outcome as a Room row in tbOrderCardPayResult, keyed by nid, and as a
 * kotlinx-serializable object. Values arrive through setData, which copies an
 * ObjOrderCardPayResult field by field, replaces null strings with empty ones and stamps regDate
 * at copy time.
 */
package norsaria.driver.mobileapp.model

import androidx.room.Entity
import androidx.room.Index
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjOrderCardPayResult
import norsaria.driver.mobileapp.tsutility.TsUtil

@Suppress("SpellCheckingInspection")
@Serializable
@Entity(
    tableName = "tbOrderCardPayResult",
    primaryKeys = ["nid"],
    indices = [
        Index("nid")
    ]
)
/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. An instance
 * built that way has nid 0 and empty strings until setData fills it.
 */
data class OrderCardPayResult(
    var activityRequestCode: Int = 0,
    var activityResultCode: Int = 0,
    var activityResultMessage: String = "",

    var resVanId: Int = 0,

    var nid: Long = 0,
    var orderId: Long = 0,
    var payTypeCategory: String = "",
    var payTypeCd: Int = 0,
    var payTypeName: String = "",
    var payAmount: Int = 0,

    var resTranNum: String = "",
    var resTranType: String = "",
    var resCardNum: String = "",
    var resCardName: String = "",
    var resTotalAmount: String = "",
    var resTax: String = "",
    var resTaxFree: String = "",
    var resTip: String = "",
    var resInstallment: String = "",
    var resResultCd: String = "",
    var resResultMsg: String = "",
    var resApprovalNum: String = "",
    var resApprovalDate: String = "",
    var resOrgApprovalNum: String = "",
    var resAcquirerCode: String = "",
    var resAcquirerName: String = "",
    var resOrderNum: String = "",
    var resShopTid: String = "",
    var resShopBizNum: String = "",
    var resShopName: String = "",
    var resShopOwner: String = "",
    var resShopTel: String = "",
    var tranSerialNum: String = "",

    var vanId: Int = 0,
    var regDate: String = ""
) {
    /**
     * Overwrites every column, including the primary key nid, so calling it on a row already
     * loaded from the table makes that row take the source's nid. Integer fields are copied
     * unchanged. Each string field falls back to an empty string when the source value is null, so
     * the non-null String properties can hold it.
     */
    fun setData(data: ObjOrderCardPayResult) {
        activityRequestCode = data.activity_request_code
        activityResultCode = data.activity_result_code
        activityResultMessage = data.activity_result_message ?: ""

        // resVanId and vanId (set below) come from different source fields, res_van_id and
        // m_van_id, and both are stored.
        resVanId = data.res_van_id

        nid = data.nid
        orderId = data.order_id
        payTypeCategory = data.pay_type_category ?: ""
        payTypeCd = data.pay_type_cd
        payTypeName = data.pay_type_name ?: ""
        payAmount = data.pay_amount

        resTranNum = data.res_tran_num ?: ""
        resTranType = data.res_tran_type ?: ""
        resCardNum = data.res_card_num ?: ""
        resCardName = data.res_card_name ?: ""
        resTotalAmount = data.res_total_amount ?: ""
        resTax = data.res_tax ?: ""
        resTaxFree = data.res_tax_free ?: ""
        resTip = data.res_tip ?: ""
        resInstallment = data.res_installment ?: ""
        resResultCd = data.res_result_cd ?: ""
        resResultMsg = data.res_result_msg ?: ""
        resApprovalNum = data.res_approval_num ?: ""
        resApprovalDate = data.res_approval_date ?: ""
        resOrgApprovalNum = data.res_org_approval_num ?: ""
        resAcquirerCode = data.res_acquirer_code ?: ""
        resAcquirerName = data.res_acquirer_name ?: ""
        resOrderNum = data.res_order_num ?: ""
        resShopTid = data.res_shop_tid ?: ""
        resShopBizNum = data.res_shop_biz_num ?: ""
        resShopName = data.res_shop_name ?: ""
        resShopOwner = data.res_shop_owner ?: ""
        resShopTel = data.res_shop_tel ?: ""
        tranSerialNum = data.tran_serial_num ?: ""

        vanId = data.m_van_id
        // regDate records when setData ran, not the approval time, which is carried separately in
        // resApprovalDate.
        regDate = TsUtil.getTimeStampToDateTimeLong(TsUtil.getCurrentTimeStamp())
    }
}
