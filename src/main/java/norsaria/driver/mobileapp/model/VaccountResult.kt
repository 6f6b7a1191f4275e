package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bank-account holder check: resultCode "0000" confirms the holder; otherwise accountName is
 * the holder the bank reported and resultMessage says why.
 */
@Serializable
data class VaccountResult(
    @SerialName("result_code") var resultCode: String = "",
    @SerialName("result_message") var resultMessage: String = "",
    @SerialName("account_name") var accountName: String = "",
)
