/*
 * Carries a day's count and amount totals, keyed by a date string, between snake_case JSON and
 * Kotlin properties through kotlinx.serialization.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON keys left out decode to an empty date or zero instead of
 * failing.
 */
@Serializable
data class DriverDailyReport(
    var date: String = "",
    @SerialName("total_done_cnt") var totalDoneCnt: Int = 0,
    @SerialName("total_shop_cost") var totalShopCost: Int = 0,
    @SerialName("total_driver_order_fee") var totalDriverOrderFee: Int = 0,
    @SerialName("total_benefit") var totalBenefit: Int = 0,
    @SerialName("total_employment_insurance_amount") var totalEmploymentInsuranceAmount: Int = 0,
    @SerialName("total_accident_insurance_amount") var totalAccidentInsuranceAmount: Int = 0,
    @SerialName("total_driver_shop_cost_tax_amount") var totalDriverShopCostTaxAmount: Int = 0,
    @SerialName("company_shop_cost_company_support_amount") var companyShopCostCompanySupportAmount: Int = 0,
    @SerialName("driver_daily_deduct_amount") var driverDailyDeductAmount: Int = 0,
)
