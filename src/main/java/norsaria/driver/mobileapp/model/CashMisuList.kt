/*
 * Decodes the unsettled cash charge list. Items sit under "list", and every item field has a
 * default, so absent keys decode as 0 or empty.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver's unsettled cash charges (DriverCashMisu list).
 */
@Serializable
data class CashMisuList(
    val list: ArrayList<CashMisuItem> = ArrayList(),
)

/**
 * nid has no SerialName and is read from the key "nid". The charge_tongjnag spelling is the exact
 * key the decoder looks for.
 */
@Serializable
data class CashMisuItem(
    var nid: Long = 0L,
    @SerialName("charge_amount") var chargeAmount: Int = 0,
    @SerialName("charge_tax_amount") var chargeTaxAmount: Int = 0,
    @SerialName("charge_tongjnag_type_cd") var chargeTongjnagTypeCd: Int = 0,
    @SerialName("charge_memo") var chargeMemo: String = "",
    @SerialName("charge_datetime") var chargeDatetime: String = "",
    @SerialName("deposit_user_name") var depositUserName: String = "",
)
