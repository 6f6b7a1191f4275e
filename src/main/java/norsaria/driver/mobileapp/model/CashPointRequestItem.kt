/*
 * Models one cash point request record for kotlinx.serialization.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input lacking any key still decodes; SerialName maps the
 * snake_case keys.
 */
@Serializable
data class CashPointRequestItem (
    @SerialName("req_id") val reqId: Long = 0,
    @SerialName("account_info") val accountInfo: String = "",
    @SerialName("req_cash_point_amount") val reqCashPointAmount: Int = 0,
    @SerialName("reg_date_time") val regDateTime: String = "",
    @SerialName("proc_state") val procState : Int = 0,
    @SerialName("proc_memo") val procMemo : String = "",
)
