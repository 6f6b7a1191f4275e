/*
 * Wire models for an order's payment approvals, read with kotlinx.serialization. Each JSON key
 * maps by its SerialName to a property with a default, so a key missing from the response leaves 0
 * or an empty string instead of failing the decode. CardPayApprovalList wraps the items under the
 * key "list".
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One card (or cash) payment approval of an order, the item a cancel or a receipt refers to.
 */
@Serializable
data class CardPayApprovalItem(
    @SerialName("nid")
    var nid: Long = 0,
    @SerialName("order_id")
    var orderId: Long = 0,
    @SerialName("pay_type_category")
    var payTypeCategory: String = "",
    @SerialName("pay_request_category_company_id")
    var payRequestCategoryCompanyId: Int = 0,
    @SerialName("pay_request_type_cd")
    var payRequestTypeCd: Int = 0,
    @SerialName("product_name")
    var productName: String = "",
    @SerialName("card_name")
    var cardName: String = "",
    @SerialName("pay_request_amount")
    var payRequestAmount: Int = 0,
    @SerialName("pay_request_tax_free_amount")
    var payRequestTaxFreeAmount: Int = 0,
    @SerialName("pay_request_tax_amount")
    var payRequestTaxAmount: Int = 0,
    @SerialName("product_cost")
    var productCost: Int = 0,
    @SerialName("res_tran_num")
    var resTranNum: String = "",
    @SerialName("res_tran_serial_num")
    var resTranSerialNum: String = "",
    @SerialName("res_tran_type")
    var resTranType: String = "",
    @SerialName("res_acquirer_name")
    var resAcquirerName: String = "",
    @SerialName("res_installment")
    var resInstallment: String = "",
    @SerialName("res_approval_num")
    var resApprovalNum: String = "",
    @SerialName("res_approval_date")
    var resApprovalDate: String = "",
    @SerialName("res_org_approval_num")
    var resOrgApprovalNum: String = "",
    @SerialName("is_use_dup_check")
    var isUseDupCheck: Int = 0,
    @SerialName("dup_key")
    var dupKey: Long = 0,
)

/**
 * With no SerialName the JSON key is the property name "list", and a missing list decodes as
 * empty. The cash approval aliases reuse this same shape.
 */
@Serializable
data class CardPayApprovalList(val list: List<CardPayApprovalItem> = emptyList())
