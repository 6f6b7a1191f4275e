/*
 * Models bank account and money fields that kotlinx.serialization maps to and from the snake_case
 * JSON keys named in each SerialName.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any of these keys still decodes, with
 * empty strings and zeros filled in.
 */
@Serializable
data class PaymentInfo(
    @SerialName("bank_code") val bankCode: String = "",
    @SerialName("bank_name") val bankName: String = "",
    @SerialName("account_num") val accountNum: String = "",
    @SerialName("account_onwer") val accountOnwer: String = "",
    @SerialName("payment_info") val paymentInfo: String = "",
    @SerialName("driver_money") val driverMoney: Int = 0,
    @SerialName("withdrawable_money") val withdrawableMoney: Int = 0,
    @SerialName("is_info_update_block") val isInfoUpdateBlock: Int = 0,
    @SerialName("banktransfer_agency_cd") val bankTransferAgencyCode: Int = 0
)
