/*
 * Holds one order's delivery fee, distance, extra-charge and shop-fee figures as a
 * kotlinx-serializable result that extends BaseResult. setDeliveryCost overwrites every field
 * except margin_cost and margin_vat, mutating this instance in place.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx serialization treats each one as optional and decodes a
 * missing key as 0 or an empty string.
 */
@Serializable
data class OrderDeliveryCost(
    var delivery_cost: Int = 0,
    var delivery_cost_tax_amount: Int = 0,
    var delivery_distance: Int = 0,
    var delivery_ratio_distance: Int = 0,
    var cost_info_message: String = "",
    var in_additional_cost_amount: Int = 0,
    var in_additional_cost_memo: String = "",
    var in_additional_company_support_amount: Int = 0,
    var in_additional_shop_order_fee: Int = 0,
    var shop_order_fee: Int = 0,
    var shop_cost_company_take_amount: Int = 0,
    var calculate_info_flag: Int = 0,
    var margin_cost:Int = 0,
    var margin_vat:Int = 0,
) : BaseResult()
{
    // 배달 요금 관련 필드를 한 번에 설정하고 자신을 반환 (margin_cost, margin_vat 는 그대로 유지)
    fun setDeliveryCost(
        deliveryCost:Int = 0,
        deliveryCostTaxAmount:Int = 0,
        deliveryDistance:Int = 0,
        deliveryRatioDistance:Int = 0,
        costInfoMessage:String = "",
        inAdditionalCostAmount:Int = 0,
        inAdditionalCostMemo:String = "",
        inAdditionalCompanySupportAmount:Int = 0,
        inAdditionalShopOrderFee:Int = 0,
        shopOrderFee:Int = 0,
        shopCostCompanyTakeAmount:Int = 0,
        calculateInfoFlag:Int = 0,
    ):OrderDeliveryCost
    {
        // Any argument left out resets its field to the default rather than keeping the old value.
        // For example, setDeliveryCost(deliveryCost = 3000) on an object whose delivery_distance
        // is 1200 leaves delivery_distance at 0.
        this.delivery_cost                          = deliveryCost
        this.delivery_cost_tax_amount               = deliveryCostTaxAmount
        this.delivery_distance                      = deliveryDistance
        this.delivery_ratio_distance                = deliveryRatioDistance
        this.cost_info_message                      = costInfoMessage
        this.in_additional_cost_amount              = inAdditionalCostAmount
        this.in_additional_cost_memo                = inAdditionalCostMemo
        this.in_additional_company_support_amount   = inAdditionalCompanySupportAmount
        this.in_additional_shop_order_fee           = inAdditionalShopOrderFee
        this.shop_order_fee                         = shopOrderFee
        this.shop_cost_company_take_amount          = shopCostCompanyTakeAmount
        this.calculate_info_flag                    = calculateInfoFlag

        // Returns the same mutated instance, not a copy, so callers can chain calls and any other
        // holder of the reference sees the new values.
        return this
    }
}
