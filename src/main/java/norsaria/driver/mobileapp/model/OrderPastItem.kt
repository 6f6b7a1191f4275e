/*
 * Holds one past order as decoded from JSON by kotlinx.serialization, with @SerialName mapping
 * each snake_case key to its camelCase property and a default on every property, so a key absent
 * from the payload decodes to an empty string or zero instead of raising an error.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderPastItem(
    var date : String = "",
    @SerialName("order_id")
    var orderId : Long = 0,
    @SerialName("order_num")
    var orderNum : String = "",
    @SerialName("state_cd")
    var stateCd : Int = 0,
    @SerialName("shop_cost")
    var shopCost : Int = 0 ,
    @SerialName("shop_cost_tax_amount")
    var shopCostTaxAmount : Int = 0,
    @SerialName("shop_cost_fast_amount")
    var shopCostFastAmount : Int = 0,
    @SerialName("customer_cost")
    var customerCost : Int = 0,
    @SerialName("driver_order_fee")
    var driverOrderFee : Int = 0,
    @SerialName("driver_shop_cost_discount_amount")
    var driverShopCostDiscountAmount : Int = 0,
    @SerialName("customer_pay_type_cd")
    var customerPayTypeCd : Int = 0,
    @SerialName("employment_insurance_amount")
    var employmentInsuranceAmount : Int = 0,
    @SerialName("driver_shop_cost_tax_amount")
    var driverShopCostTaxAmount : Int = 0,
    @SerialName("shop_name")
    var shopName : String = "",
    @SerialName("dpt_locate_name")
    var dptLocateName : String = "",
    @SerialName("arv_locate_name")
    var arvLocateName : String = "",
    @SerialName("req_time")
    var reqTime : String = "",
    @SerialName("done_time")
    var doneTime : String = "",
    var num : String = ""
)
